/*
 * Loads and saves the home card arrangement for the MAC from DeviceDao.getLastDeviceMac. getCard
 * reads the shown and hidden lists inside launchIO and posts them to the two LiveData fields;
 * saveData writes both back in one forceSave call.
 */
package com.prinorix.micfit.view.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.storage.HomeCardManager
import com.prinorix.common.storage.model.HomeCardModel

class EditHomeCardViewModel: BaseViewModel() {

    val showData = MutableLiveData<List<HomeCardModel>>()

    val noShowData = MutableLiveData<List<HomeCardModel>>()

    fun getCard(){
        launchIO {
            val mac = DeviceDao.getLastDeviceMac()
            showData.postValue(HomeCardManager.getInstance().getShowCards(mac))
            noShowData.postValue(HomeCardManager.getInstance().getHideCards(mac))
        }
    }

    /**
     * Order and visibility are stored in position. For example, shown [A, B] and hidden [C] become
     * 1, 2 and -1, so the sign marks shown or hidden and the magnitude is the 1-based order.
     */
    fun saveData(date1:List<HomeCardModel>,date2:List<HomeCardModel>){
        launchIO {
            val model = mutableListOf<HomeCardModel>()
            date1.forEachIndexed { index, homeCardModel ->
                homeCardModel.position = index +1
                model.add(homeCardModel)
            }
            date2.forEachIndexed { index, homeCardModel ->
                homeCardModel.position = -(index +1)
                model.add(homeCardModel)
            }
            val mac = DeviceDao.getLastDeviceMac()
            HomeCardManager.getInstance().forceSave(mac,model)
        }
    }
}

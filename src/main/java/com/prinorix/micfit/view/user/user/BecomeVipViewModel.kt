/*
 * Loads a member's VIP profile, the VIP price list and the member agreement text, and submits a
 * VIP purchase, posting each result to its own LiveData for the screen to observe. Every method
 * passes launchOnlyResult two blocks: one that builds the request and one that receives the
 * result. Only openVip passes a third block, for failures. The methods share no state and need no
 * call order; openVip simply takes the kind id, type id and pay type that its caller chooses.
 */
package com.prinorix.micfit.view.user.user

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.user.VipPayModel
import com.prinorix.common.network.entity.user.VipPriceModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import com.prinorix.common.utils.SystemUtils
import com.prinorix.common.utils.ToastUtils

class BecomeVipViewModel: BaseViewModel() {

    //会员用户信息
    val membersUserInfoData: MutableLiveData<UserModel> = MutableLiveData<UserModel>()

    //会员价格列表
    val membersKindListData:MutableLiveData<List<VipPriceModel>> = MutableLiveData<List<VipPriceModel>>()

    //开通会员
    val openVipData:MutableLiveData<VipPayModel> = MutableLiveData()

    //获取会员协议
    val memberAgreementData:MutableLiveData<String> = MutableLiveData()

    //获取会员用户信息
    fun getMembersUserInfo(){
        launchOnlyResult({
            // appTime is the current Unix time in whole seconds, as text; for example, 1234567 ms
            // becomes "1234".
            val appTime = (System.currentTimeMillis() / 1000).toString()
            val language = SystemUtils.getLanguage().language
            RetrofitManager.getInstance().apiUser().getMembersUserInfo(
                BasicRequest.MembersUserInfo(appTime,language)
            )
        },{
            // Assigning value rather than calling postValue means this block must run on the main
            // thread.
            membersUserInfoData.value=it
        })
    }

    //获取会员价格列表
    fun getMembersKindList(){
        launchOnlyResult({
            val appTime = (System.currentTimeMillis() / 1000).toString()
            val language = SystemUtils.getLanguage().language
            // Sends the same MembersUserInfo body as the profile call, built from the same time
            // and language pair.
            RetrofitManager.getInstance().apiUser().getMembersKindList(
                BasicRequest.MembersUserInfo(appTime,language)
            )
        },{
            membersKindListData.value=it
        })
    }

    //购买会员
    fun openVip(membersKindId:Int,membersTypeId: Int,payType:String){
        launchOnlyResult({
            // Unlike the other calls, appTime here stays a Long rather than text, and the map adds
            // the fixed clientType, the chosen ids, payType and the stored user id.
            val map = mapOf(
                "appTime" to System.currentTimeMillis() / 1000,
                "clientType" to 2,
                "locale" to SystemUtils.getLanguage().language,
                "membersKindId" to membersKindId,
                "membersTypeId" to membersTypeId,
                "payType" to payType,
                "userId" to UserDao.getUid()
            )
            RetrofitManager.getInstance().apiUser().openVip(
                map
            )
        },{
            openVipData.value=it
        },{
            // Only this call handles failure, so a failed purchase shows the server's errMsg as a
            // toast.
            ToastUtils.showToast(it.errMsg)
        })
    }

    //获取会员协议
    fun getMemberAgreement(){
        launchOnlyResult({
            val appTime = (System.currentTimeMillis() / 1000).toString()
            val language = SystemUtils.getLanguage().language
            // Also sends the MembersUserInfo body, so the agreement request carries only the time
            // and the language.
            RetrofitManager.getInstance().apiUser().getMemberAgreement (
                BasicRequest.MembersUserInfo(appTime,language)
            )
        },{
            memberAgreementData.value=it
        })
    }
}

/*
 * Edits or creates one alarm clock entry: two wheels pick the hour and minute, a bottom dialog
 * picks weekdays, ClockNameEditActivity edits the label, and a switch sets the remind flag. When a
 * ClockModel extra is passed in, it fills the screen for editing; without it the wheels start at
 * the current time. Saving returns a rebuilt ClockModel plus the position extra, deleting returns
 * only the position, and losing the device connection closes the screen.
 */
package com.prinorix.feature.device.setting.clock

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.contrarywind.view.WheelView
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseBottomDialogFragment
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.temp.model.ClockModel
import com.prinorix.common.utils.DateUtil
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.adapter.ArrayWheelAdapter
import com.prinorix.commonui.utils.CommonUtil
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.device.DeviceState
import com.prinorix.commponent.module.device.DeviceStateListener
import com.prinorix.feature.device.R
import com.prinorix.feature.device.databinding.ActivityClockdetailBinding
import java.util.Date
import java.util.Locale

class ClockDetailActivity : BaseActivity<BaseViewModel, ActivityClockdetailBinding>() {

    /**
     * These lists hold "00".."23" and "00".."59", so each wheel index equals the number it shows;
     * they are filled in initViews and read back in the clockModel getter.
     */
    private val listHour: MutableList<String> = ArrayList()
    private val listMin: MutableList<String> = ArrayList()

    /**
     * Null means the screen is adding a new clock; non-null means it is editing this one, and the
     * delete button is shown.
     */
    private val mClockModel: ClockModel? by lazy {
        intent.getSerializableExtra("clockModel") as ClockModel?
    }
    /**
     * Defaults to 0 when the caller sends no position, and it is passed back unchanged on both
     * save and delete.
     */
    private val position: Int by lazy {
        intent.getIntExtra("position", 0)
    }

    /**
     * Receives the label under the same "param_1" key it was sent with; a cancelled edit leaves
     * the current label in place.
     */
    private val nameLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            mBinding.tvTip.text = result.data!!.getStringExtra("param_1")
        }
    }

    /**
     * Any state other than connected closes the screen without setting a result; it is registered
     * in initViews and removed in onDestroy.
     */
    private val mStateListener: DeviceStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            if (state.state != DeviceState.STATE_CONNECTED) {
                finish()
            }
        }
    }

    private fun initWheelView(wheelView: WheelView) {
        wheelView.setTextColorCenter(resources.getColor(R.color.color_primary))
        wheelView.setTextColorOut(resources.getColor(R.color.color_999999))
        wheelView.setTextSize(30f)
        wheelView.setCyclic(false)
        wheelView.setDividerColor(resources.getColor(R.color.transp))
    }


    /**
     * The repeat string stores the never-repeat flag first and the weekdays last to first, so
     * reversing it puts weekdays 0..6 at indices 0..6 and the flag at index 7, which the bound
     * skips. Example: "01000001" reversed is "10000010", which gives selectWeekList
     * [1,0,0,0,0,0,1].
     */
    override fun initData() {
        // Convert the "1", "0" string to a list
        mClockModel?.let {
            it.repeat.toCharArray().reversed().forEachIndexed { index, charValue ->
                if (index <= 6) {
                    selectWeekList[index] = charValue.digitToInt()
                }
            }
        }
    }

    override fun initViews() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener)
        mBinding.btnDel.visibility = if (mClockModel != null) View.VISIBLE else View.GONE
        initWheelView(mBinding.mWheelViewHour)
        initWheelView(mBinding.mWheelViewMin)
        for (i in 0..23) {
            listHour.add(String.format(Locale.ENGLISH, "%02d", i))
        }
        for (i in 0..59) {
            listMin.add(String.format(Locale.ENGLISH, "%02d", i))
        }
        mBinding.mWheelViewHour.adapter = ArrayWheelAdapter(listHour)
        mBinding.mWheelViewMin.adapter = ArrayWheelAdapter(listMin)

        if (mClockModel != null) {//edit
            // This works because index i of each list holds the value i, so the stored hour and
            // minute are also the wheel positions.
            mBinding.mWheelViewHour.currentItem = mClockModel!!.hour
            mBinding.mWheelViewMin.currentItem = mClockModel!!.min
            val stringBuilder = StringBuilder()
            val first = mClockModel!!.repeat.toCharArray()
            // A leading '1' is the never-repeat flag; otherwise the reversed characters are mapped
            // to weekday names in the order initData uses, with index+1 passed to getWeekStr.
            if (first[0] == '1') {
                stringBuilder.append(context.getString(R.string.device_tip_1049))//Never Repeat
            } else {
                first.reversed().forEachIndexed { index, char ->
                    if(char == '1' && index <= 7) {
                        stringBuilder.append(CommonUtil.getWeekStr(index+1, context))
                    }
                }
            }
            mBinding.tvRepeat.text = stringBuilder.toString()
            mBinding.tvTip.text = mClockModel!!.tip
            mBinding.mySwitch.isChecked = mClockModel!!.remindFlags == 1
        } else {//add
            // New clocks start at the current local hour and minute, parsed from two-digit strings
            // into wheel indices.
            val date = Date()
            mBinding.mWheelViewHour.currentItem =
                DateUtil.toString(date, "HH").toInt()
            mBinding.mWheelViewMin.currentItem =
                DateUtil.toString(date, "mm").toInt()
        }
        initListener()
    }

    private fun initListener() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            // Saving builds a fresh ClockModel from the current widgets through the clockModel
            // getter.
            override fun onClickMenu() {
                val intent = Intent()
                intent.putExtra("clockModel", clockModel)
                intent.putExtra("position", position)
                setResult(RESULT_OK, intent)
                finish()
            }
        })

        mBinding.clRepeat.setOnClickListener {
            showRepeatDialog()
        }

        mBinding.clLabel.setOnClickListener {
            nameLauncher.launch(
                Intent(
                    context,
                    ClockNameEditActivity::class.java
                ).putExtra("param_1", mBinding.tvTip.text.toString())
            )
        }

        // Deleting returns the position with no clockModel extra.
        mBinding.btnDel.setOnClickListener {
            val intent = Intent()
                .putExtra("position", position)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Whether all dates are unselected
     */
    private fun isAllUnselect(): Boolean {
        // An empty list also counts as all unselected, so the method returns true.
        for (week in selectWeekList) {
            if (week == 1) {
                return false
            }
        }
        return true
    }

    private fun showRepeatDialog() {
        // The dialog gets the current selection; on confirm, the whole list is replaced by the
        // dialog's data and the repeat text is rebuilt, with no selected weekdays shown as the
        // never-repeat text.
        val clockBottomDialog = ClockBottomDialogFragment(selectWeekList)
        clockBottomDialog.setListener(object : BaseBottomDialogFragment.OnDialogListener(){
            override fun onConfirmClickListener(data: Any) {
                selectWeekList = data as MutableList<Int>
                if (isAllUnselect()){
                    mBinding.tvRepeat.text = getString(R.string.device_tip_1049)
                } else {
                    val stringBuilder = StringBuilder()
                    for (i in 0 until selectWeekList.size){
                        if (selectWeekList[i]==1){
                            stringBuilder.append(
                                CommonUtil.getWeekStr(i+1,context)
                            )
                        }
                    }
                    mBinding.tvRepeat.text = stringBuilder.toString()
                }
            }
        })
        clockBottomDialog.show(supportFragmentManager, "repeat_dialog")
    }

    /**
     * Holds seven 0/1 flags, one per weekday, where index i is shown by getWeekStr(i+1). Property
     * initializers run at construction, so the list exists before initData writes into it, even
     * though it is declared this far down.
     */
    private var selectWeekList: MutableList<Int> = mutableListOf(0,0,0,0,0,0,0)
    private val clockModel: ClockModel
        /**
         * Current page data
         */
        get() {
            // Parses the two-digit label back to a number, for example "07" becomes 7.
            val hour = listHour[mBinding.mWheelViewHour.currentItem].toFloat().toInt()
            val min = listMin[mBinding.mWheelViewMin.currentItem].toFloat().toInt()
            val repeatList: MutableList<Int> = ArrayList()
            // The flag comes first, then the weekdays reversed, which is the layout initData
            // reads. Example: [1,0,0,0,0,0,1] gives "0" + "1000001" = "01000001"; all zeros give
            // "10000000".
            repeatList.add(if (isAllUnselect()) 1 else 0)
            repeatList.addAll(selectWeekList.reversed())
            val repeatBuilder = StringBuilder()
            repeatList.forEach {
                repeatBuilder.append(it)
            }
            return ClockModel(
                true, hour,
                min, mBinding.tvTip.text.toString(),
                repeatBuilder.toString(),
                if (mBinding.mySwitch.isChecked) 1 else 0, false
            )
        }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in initViews so this activity stops receiving device
        // state changes.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener)
    }

}

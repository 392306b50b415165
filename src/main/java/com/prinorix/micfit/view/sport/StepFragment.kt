/*
 * Sport page that reports type 3 to BaseSportFragment, supplies the sport_tip2 text and, on lazy
 * load, calls AdvManger.loadData with 15.
 */
package com.prinorix.micfit.view.sport

import com.prinorix.commponent.module.manager.AdvManger
import com.prinorix.micfit.R

class StepFragment : BaseSportFragment() {
    override fun lazyLoadData() {
        super.lazyLoadData()
        AdvManger.instance.loadData(requireContext(),"15".toInt())
    }

    override fun getSportType(): Int {
        return 3
    }

    override fun getTipText(): Int {
        return R.string.sport_tip2
    }
}

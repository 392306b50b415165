/*
 * Sport fragment for type 5 with tip string sport_tip4; on lazy load it also calls
 * AdvManger.loadData with 17.
 */
package com.prinorix.micfit.view.sport

import com.prinorix.commponent.module.manager.AdvManger
import com.prinorix.micfit.R

class ClimbingFragment : BaseSportFragment() {

    override fun lazyLoadData() {
        super.lazyLoadData()
        AdvManger.getInstance().loadData(requireContext(), "17".toInt())
    }

    override fun getSportType(): Int {
        return 5
    }

    override fun getTipText(): Int {
        return R.string.sport_tip4
    }

}

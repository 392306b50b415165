/*
 * Sport fragment for type 4 with tip string sport_tip3; on lazy load it also calls
 * AdvManger.loadData with 16.
 */
package com.prinorix.micfit.view.sport

import com.prinorix.commponent.module.manager.AdvManger
import com.prinorix.micfit.R

class CyclingFragment : BaseSportFragment() {

    override fun lazyLoadData() {
        super.lazyLoadData()
        AdvManger.getInstance().loadData(requireContext(), "16".toInt())
    }

    override fun getSportType(): Int {
        return 4
    }

    override fun getTipText(): Int {
        return R.string.sport_tip3
    }

}

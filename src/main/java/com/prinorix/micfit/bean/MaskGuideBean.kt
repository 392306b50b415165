package com.prinorix.micfit.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One page of the first-run guide; itemType is the page (0 to 2) and picks its layout.
 */
data class MaskGuideBean(override val itemType: Int) : MultiItemEntity

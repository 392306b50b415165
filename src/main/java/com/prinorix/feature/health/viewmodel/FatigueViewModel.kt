package com.prinorix.feature.health.viewmodel

import com.prinorix.common.base.BaseViewModel

/**
 * The heart rate share screen's view model; it loads nothing.
 */
class FatigueViewModel : BaseViewModel()

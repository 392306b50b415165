package com.prinorix.micfit

import com.prinorix.commponent.module.main.MainService

/**
 * Adds no members; only MainService's own defaults apply.
 */
class MainServiceImpl : MainService {
}

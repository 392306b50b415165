/*
 * Holds a page of image records and its size, current and total counters, which code outside the
 * class can read but not set.
 */
package com.prinorix.common.network.entity.health

class StepShareBean {

    var size = 0
        private set

    var current = 0
        private set

    var total = 0
        private set

    var records: List<StepShareDetailBean>? = null
        private set

    class StepShareDetailBean {

        val alt: String = ""

        val img: String = ""

        val thumbnail: String = ""

        /**
         * This is the only field of a record that callers can change.
         */
        var select: Boolean = false
    }
}

/*
 * One command: a type label and optional bytes. Because this is a data class, equality compares
 * the bytes array by reference.
 */
package com.prinorix.commponent.module.ble

data class BleOrderModel(
    val type: String,
    val bytes: ByteArray?,
    val isSplit: Boolean = true
)

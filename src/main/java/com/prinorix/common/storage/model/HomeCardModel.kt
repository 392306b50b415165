package com.prinorix.common.storage.model

/**
 * A card of the home page. position > 0 is a shown card in that order, position < 0 a hidden
 * one.
 */
data class HomeCardModel(
    val type: Int,
    var position: Int
)

/*
 * Home menu entry. menuName, img and defaultImg are computed aliases of title, imgUrl and defImg,
 * so each pair always agrees.
 */
package com.prinorix.common.network.entity.other

/**
 * 首页菜单
 */
data class HomeMenuEntity(
    val imgUrl: String = "",
    val jumpH5: String = "",
    val title: String = "",
    val typeName: String = "",
    val jumpParam: String = "",
    val hint: String = "",
    val defImg: Int = 0,
    val name: String = "",
    val angleMarkImg: String = "" //角标文字
) {
    /** 菜单显示的标题 */
    val menuName: String get() = title

    /**
     * Has no backing field; it reads imgUrl on each access.
     */
    val img: String get() = imgUrl

    /** 本地默认图标资源 */
    val defaultImg: Int get() = defImg
}

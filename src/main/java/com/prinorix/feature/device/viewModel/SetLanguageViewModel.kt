/*
 * Holds a fixed table of device languages, each with a Chinese label, a native label and a string
 * id. getLanguageById finds an entry by its numeric id.
 */
package com.prinorix.feature.device.viewModel

import com.prinorix.common.base.BaseViewModel
import com.prinorix.feature.device.bean.Language

class SetLanguageViewModel : BaseViewModel() {
    /**
     * The ids are neither sorted nor contiguous, so an entry cannot be found by its position and
     * lookups must go through getLanguageById.
     */
    val languageList = arrayListOf(
        Language("简体中文", "简体中文", "0"),
        Language("繁體中文", "繁體中文", "7"),
        Language("英语", "English", "1"),
        Language("法语", "Français", "13"),
        Language("德语", "Deutsch", "8"),
        Language("韩语", "한국인", "9"),
        Language("日语", "日本", "6"),
        Language("西班牙语", "Español", "3"),
        Language("意大利语", "Italiano", "2"),
        Language("俄语", "P\u0443\u0441\u0441\u043a\u0438\u0439", "5"),
        Language("葡萄牙语", "Português", "4"),
        Language("土耳其语", "Türk", "12"),
        Language("越南语", "Tiếng Việt", "24"),
        Language("泰语", "ไทย", "10"),
        Language("阿拉伯语", "عربي", "11"),
        Language("波兰语", "Polskie", "14"),
        Language("荷兰语", "Nederlands", "23"),
        Language("希伯来语", "עִבְרִית", "19"),
        Language("波斯语", "فارسی", "17"),
        Language("印尼语", "Bahasa Indonesia", "15"),
        Language("捷克语", "čeština", "20")
    )

    fun getLanguageById(languageId: Int): Language? {
        languageList.forEach {
            // The int is compared by its decimal text, so 7 matches "7", and the first match is
            // returned.
            if (languageId.toString().contentEquals(it.languageId)) {
                return it
            }
        }
        // An id with no entry, such as 16, returns null.
        return null
    }
}

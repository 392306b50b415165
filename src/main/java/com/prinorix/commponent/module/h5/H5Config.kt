/*
 * Holds immutable page settings assembled by a Builder whose setters take nullable strings and
 * store empty text for null. H5Activity loads url when it is non-empty and content otherwise.
 */
package com.prinorix.commponent.module.h5

/**
 * H5 页面配置：标题（及是否显示标题栏）、地址或直接加载的内容，以及注入页面的 JsApi
 */
class H5Config private constructor(
    val title: String,
    val url: String,
    val content: String,
    val apis: List<JsApi>,
    val showTitle: Boolean
) {

    class Builder {
        private var title = ""
        private var url = ""
        private var content = ""
        /**
         * build copies this list, so apis added after build do not reach a config that was already
         * built.
         */
        private val apis = ArrayList<JsApi>()
        private var showTitle = true

        fun setTitle(title: String?) = apply { this.title = title.orEmpty() }

        fun setUrl(url: String?) = apply { this.url = url.orEmpty() }

        fun setContent(content: String?) = apply { this.content = content.orEmpty() }

        fun addApi(api: JsApi) = apply { apis.add(api) }

        fun setShowTitle(showTitle: Boolean) = apply { this.showTitle = showTitle }

        // Each JsApi learns the config of the page it is injected into.
        fun build() = H5Config(title, url, content, apis.toList(), showTitle).also { config ->
            config.apis.forEach { it.mConfig = config }
        }
    }
}

/*
 * Immutable data holders for a payload whose data field wraps a list of ads, each with text,
 * image, link and integer type fields.
 */
package com.dorvivik.tpblast.base.bean.glad

data class GLNativeBean(
    val data: Data
) {
    data class Data(
        val ads: List<Ad>
    )

    data class Ad(
        val actionTitle: String,
        val actionType: Int,
        val body: String,
        val icon: String,
        val id: String,
        val image: String,
        val shortUrl: String,
        val sourceType: Int,
        val title: String,
        val webUrl: String
    )
}

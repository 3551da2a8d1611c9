/*
 * Holds one page of results plus paging numbers, with null-tolerant static helpers that treat a
 * missing body or list as empty.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class PageBody<T> : Body() {

    var list: ArrayList<T>? = null

    var pageNum: Int = 0

    var pageSize: Int = 0

    var pages: Int = 0

    var total: Long = 0

    var nextPageNum = 0

    var prevPageNum = 0

    var hasNext: Boolean = false

    var filterIds: String? = ""

    var startTime: Long = 0L

    companion object {
        @JvmStatic
        fun hasNext(pageBody: PageBody<*>?): Boolean {
            return pageBody?.hasNext ?: false
        }

        @JvmStatic
        fun isNullOrEmpty(pageBody: PageBody<*>?): Boolean {
            // True for a null body, a null list or an empty list; requireNotEmpty is the exact
            // opposite.
            return pageBody?.list.isNullOrEmpty()
        }

        @JvmStatic
        fun requireNotEmpty(pageBody: PageBody<*>?): Boolean {
            return pageBody != null && !pageBody.list.isNullOrEmpty()
        }
    }
}

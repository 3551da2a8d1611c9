/*
 * Holds a quote's id, author and content text.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class QuoteBody : Body() {

    val id: Long = 0L

    val author: String = ""

    val content: String = ""

}

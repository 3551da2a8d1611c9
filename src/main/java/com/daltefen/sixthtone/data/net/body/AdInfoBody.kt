/*
 * Holds two advertisement URL strings, both defaulting to empty.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class AdInfoBody : Body() {
    // 广告URL
    var adUrl: String = ""

    // 广告URL
    var adUrl2: String = ""
}

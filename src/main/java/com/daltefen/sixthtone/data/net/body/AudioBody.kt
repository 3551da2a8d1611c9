/*
 * Audio item with description, URL, and duration as text and number.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class AudioBody : Body() {
    val desc: String = ""
    val duration: String = ""
    val url:String = ""

    var durationNum: Long = 0
        private set


}

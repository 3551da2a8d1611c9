/*
 * Holds a video's cover, urls, watermark and duration, both as text and as a number.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class VideoBody : Body() {

    val coverUrl: String = ""

    val duration: String = ""

    val durationNum: Long = 0L

    val url: String = ""

    val watermark: String = ""

}

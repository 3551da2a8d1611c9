/*
 * Start, end and font colour strings for a gradient, each defaulting to empty.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class GradationColorBody : Body() {
    val startColor: String = ""
    val endColor: String = ""
    val fontColor: String = ""
}

/*
 * Carries a single display time, kept as a string.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class LoadingInfoBody : Body() {

    val displayTime: String = ""

}

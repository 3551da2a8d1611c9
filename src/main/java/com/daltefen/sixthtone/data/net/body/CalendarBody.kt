/*
 * One calendar day entry: day text, month-day text, and an optional node list.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class CalendarBody : Body() {
    val monthDay: String = ""
    val day: String = ""

    var nodeList: ArrayList<NodeBody>? = null
        private set
}

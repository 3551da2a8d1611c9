/*
 * Holds max, min and current DateBody values plus a list of CalendarBody day entries, all
 * nullable.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class DailyTonesCalendarBody : Body() {
    var maxDateInfo: DateBody? = null
        private set
    var minDateInfo: DateBody? = null
        private set
    var dateInfo: DateBody? = null
        private set
    var calendar: ArrayList<CalendarBody>? = null
        private set
}

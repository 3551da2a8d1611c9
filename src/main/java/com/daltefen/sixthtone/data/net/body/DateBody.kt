/*
 * Date parts as strings, with helpers that parse year and month into integers.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class DateBody : Body() {
    val year: String = ""
    val month: String = ""
    val enMonth: String = ""
    val week: String = ""
    val day: String = ""

    var date: String = ""
    var yearMonthDay: String = ""

    var nodeId: Long = 0
        private set

    /**
     * A blank or non-numeric year returns 0, printing the stack trace in the non-numeric case;
     * "12" returns 12.
     */
    fun parseIntByYear(): Int {
        if (year.isNullOrBlank()) return 0
        try {
            return year.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Same rule for month: "7" gives 7, while "July" prints a stack trace and gives 0.
     */
    fun parseIntByMonty(): Int {
        if (month.isNullOrBlank()) return 0
        try {
            return month.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

}

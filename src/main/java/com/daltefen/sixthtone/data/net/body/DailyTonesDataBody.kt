/*
 * Carries a content list with its date info and gradation colours; every field is nullable.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class DailyTonesDataBody : Body() {
    var gradationColor: GradationColorBody? = null
        private set
    var contList: ArrayList<ContentBody>? = null
        private set
    var dateInfo: DateBody? = null
        private set
}

/*
 * Holds version and update details; updateDesc is null, not empty, when the response omits it.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class VersionBody : Body() {

    val address: String = ""

    val updateDesc: ArrayList<String>? = null

    val updateTitle: String = ""

    val updateType: String = ""

    val versionCode: String = ""

    val versionName: String = ""

}

/*
 * Holds a user's profile fields, a contact body and ids.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class UserBody : Body() {

    val contactInfo: ContactBody? = null

    val desc: String = ""

    val mail: String = ""

    var name: String? = ""

    val pic: String = ""

    val position: String = ""

    val shareUrl: String = ""

    val title: String = ""

    val userId: Long = 0L

    /**
     * Defaults to -1, so a response without this key leaves -1.
     */
    val userType: Int = -1

    fun getUserIdString(): String = userId.toString()
}

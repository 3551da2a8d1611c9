/*
 * One contact entry: an account id and a link.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class ContactInfoBody : Body() {
    val id: String = ""
    val link: String = ""
}

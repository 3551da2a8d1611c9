/*
 * Groups a mail address with optional ContactInfoBody entries per social platform; each stays null
 * unless filled, and outside code cannot reassign them.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class ContactBody : Body() {
    val mail: String = ""
    var faceBook: ContactInfoBody? = null
        private set
    var google: ContactInfoBody? = null
        private set
    var linkedin: ContactInfoBody? = null
        private set
    var sinaWeibo: ContactInfoBody? = null
        private set
    var twitter: ContactInfoBody? = null
        private set
    var weChat: ContactInfoBody? = null
        private set
}

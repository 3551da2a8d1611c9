/*
 * Holds a related content id, node id, forward type and name.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class RelationContBody : Body() {

    val contId: Long = 0L

    val forwardType: Int = 0

    val nodeId: Long = 0L

    val name: String = ""

}

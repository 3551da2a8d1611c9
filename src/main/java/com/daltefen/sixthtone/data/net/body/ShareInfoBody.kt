/*
 * Holds what sharing content needs: ids, name, summary, picture, share url and QR code url.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class ShareInfoBody : Body() {

    val contId: Long = 0L

    val name: String = ""

    val nodeId: Long = 0L

    val sharePic: String = ""

    val shareUrl: String = ""

    val summary: String = ""

    val qrCodeShareUrl: String = ""
}

/*
 * Groups the config, loading, address and version bodies into one object; each stays null when
 * absent.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class LoadingBody : Body() {

    val config: ConfigBody? = null

    val loadingInfo: LoadingInfoBody? = null

    val reqAddressInfo: ReqAddressBody? = null

    val versionInfo: VersionBody? = null

}

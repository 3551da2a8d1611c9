/*
 * Holds a set of address strings for pages, policies, rating, launch ad and upgrade; each defaults
 * to an empty string.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class ReqAddressBody : Body() {

    val aboutPage: String = ""

    val agreePrivacyPolicy: String = ""

    val androidRateUsUrl: String = ""

    val iosRateUsUrl: String = ""

    val launchAdUrl: String = ""

    val privacyPolicy: String = ""

    val privacyPolicyPage: String = ""

    val termsOfUsePage: String = ""

    val upgradeUrl: String = ""

}

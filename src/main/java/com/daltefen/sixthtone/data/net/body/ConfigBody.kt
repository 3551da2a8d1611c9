package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

/**
 * grayFlag is a string, "0" or "1", not a boolean, and defaults to "0".
 */
@Keep
class ConfigBody : Body() {
    //是否灰色，0 否，1 设
    val grayFlag: String = "0"
    //android 新闻详情资源路径
    val androidNewsDetailResourcesUrl:String = ""
    //android 新闻详情资源路径md5
    val androidResourceMd5:String = ""
    //android号，代表android资源支持的当前应用最低版本
    var androidResSupportMinVersion: Long = 0
        private set
}

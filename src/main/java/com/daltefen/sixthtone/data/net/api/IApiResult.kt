/*
 * Contract for API responses exposing code, message, body, time and success; declares shared
 * status-code constants.
 */
package com.daltefen.sixthtone.data.net.api

import androidx.annotation.Keep

@Keep
interface IApiResult<T> {
    companion object {
        const val SUCCESS = 200
        const val CACHED = 512
    }

    fun isOk(): Boolean
    fun getApiCode(): Int
    fun getMessage(): String
    fun <T> getBody(): T?
    fun getNanoTime(): Long
}

/*
 * Wraps a response's code, data, message and time; isOk is true only when code equals
 * IApiResult.SUCCESS.
 */
package com.daltefen.sixthtone.data.net.api

import androidx.annotation.Keep

@Keep
class ApiResult<T>(
    val code: Int,
    val data: T?,
    val desc: String? = "",
    val time: Long
) : IApiResult<T> {

    override fun getApiCode(): Int = code

    override fun <T> getBody(): T? = data as? T

    /**
     * A null desc yields an empty message.
     */
    override fun getMessage(): String = desc.orEmpty()

    override fun getNanoTime(): Long = time

    override fun isOk(): Boolean = code == IApiResult.SUCCESS

}

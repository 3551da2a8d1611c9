/*
 * Wraps one shared Gson instance for turning JSON into objects and back. Plain and list parses
 * return null on empty input. The ApiResult parsers build a fallback ApiResult on null or blank
 * input, and otherwise hand Gson a hand-built ParameterizedType so the generic type arguments lost
 * to erasure reach Gson at runtime.
 */
package com.daltefen.sixthtone.data.net.body

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.daltefen.sixthtone.data.net.api.ApiResult

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GsonUtil {

    val gson: Gson
        get() = mGson

    /**
     * HTML escaping is off, so characters such as <, > and & are written as-is rather than as
     * unicode escapes.
     */
    private val mGson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    @JvmStatic
    fun <T> toObject(json: String?, clazz: Class<T>): T? =
        if (TextUtils.isEmpty(json)) null else mGson.fromJson(json, clazz)

    @JvmStatic
    fun <T> toJsonList(json: String?, clazz: Class<T>): List<T>? =
        if (TextUtils.isEmpty(json)) null else mGson.fromJson(json, ArrayParameterizedTypeImpl(clazz))

    @JvmStatic
    fun <T> toApiResultObjectFromJson(json: String?, clazz: Class<T>): ApiResult<T>? {
        if (json == null || json.isBlank()) return ApiResult(
            512,
            null,
            "",
            0
        )
        // Describes ApiResult<clazz>, so ApiResult's type parameter resolves to clazz.
        val type: Type = ApiResultParameterizedTypeImpl(ApiResult::class.java, arrayOf(clazz))
        return mGson.fromJson(json, type)
    }

    @JvmStatic
    fun <T> toApiResultListFromJson(json: String?, clazz: Class<T>): ApiResult<ArrayList<T>>? {
        if (json == null || json.isBlank()) return ApiResult(
            512,
            arrayListOf(),
            "",
            0
        )
        val listType: Type = ApiResultParameterizedTypeImpl(ArrayList::class.java, arrayOf(clazz))
        // Nests the list type inside ApiResult, e.g. clazz UserBody gives
        // ApiResult<ArrayList<UserBody>>.
        val type: Type = ApiResultParameterizedTypeImpl(ApiResult::class.java, arrayOf(listType))
        return mGson.fromJson(json, type)
    }

    @JvmStatic
    fun toJson(any: Any?): String = if (any == null) "" else mGson.toJson(any)

    private class ApiResultParameterizedTypeImpl<T> constructor(
        private val raw: Class<T>,
        private val args: Array<Type>
    ) : ParameterizedType {

        override fun getActualTypeArguments(): Array<Type> = args


        override fun getRawType(): Type = raw


        override fun getOwnerType(): Type? = null
    }

    private class ArrayParameterizedTypeImpl<T> constructor(
        val clazz: Class<T>
    ) : ParameterizedType {

        override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)


        override fun getOwnerType(): Type? = null


        override fun getRawType(): Type = List::class.java
    }
}

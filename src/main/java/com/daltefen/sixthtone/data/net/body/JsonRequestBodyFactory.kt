/*
 * Collects request parameters in a map and turns them into a request body with a JSON media type.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.collection.ArrayMap

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 构造器模式生成统一的post请求参数
 */
class JsonRequestBodyFactory {

    companion object {
        val JSON_MEDIA_TYPE: MediaType? = MediaType.parse("application/json; charset=utf-8")
        const val HAS_NEXT_PAGE = "HAS_NEXT_PAGE"
    }


    class Builder {
        private val parameters = ArrayMap<String, Any>()

        fun put(key: String, value: Any): Builder {
            // Putting an existing key replaces its earlier value.
            parameters[key] = value
            return this
        }

        fun build(): RequestBody {
            // The map is written as a JSON object, e.g. put("page", 1) gives {"page":1}.
            val gson = GsonUtil.toJson(parameters)
            return RequestBody.create(JSON_MEDIA_TYPE, gson ?: "{}")
        }
    }
}

/*
 * Holds a topic's name, description, first character, hot flag, background image and id.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class TopicBody constructor(
    val bgImageUrl: String? = "",
    val des: String? = "",
    val firstChar: String? = "",
    val isHot: Boolean = false,
    val name: String? = "",
    val topicId: Long = 0
) : Body()

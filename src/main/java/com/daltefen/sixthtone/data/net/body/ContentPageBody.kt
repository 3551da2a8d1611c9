/*
 * Bundles node, topic, user and a paged ContentBody list; each may be null.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
class ContentPageBody(
    val nodeInfo: NodeBody? = null,
    val pageInfo: PageBody<ContentBody>? = null,
    val topicInfo: TopicBody? = null,
    val userInfo: UserBody? = null,
) : Body()

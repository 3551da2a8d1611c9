/*
 * Models one content card in a feed, with text fields, nested children, related items, video,
 * author, node and share data, plus local view state such as card position, item view type and
 * autoplay. bindBody ties a card to its node by copying the node's id and forward type onto it,
 * and cloneBody makes a copy by serialising the card to JSON with GsonUtil and parsing it back.
 */
package com.daltefen.sixthtone.data.net.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltefen.sixthtone.bean.AdInfo

import java.util.ArrayList

@Keep
class ContentBody : Body(), Parcelable {
    // 推荐理由
    var name: String = ""
    var adUrl: String = ""
    // 关联内容ids
    val relationIds: String = ""

    // 角标
    val cornerLabelDesc: String = ""

    var contId: String = ""
    val summary: String = ""
    val smallPic: String = ""
    val pic: String = ""
    val link: String = ""
    val watermark: String = ""
    val pubTime: String = ""

    val cardTypeName: String = ""
    // 卡片后翻字段（后缀还原字段），1正1-n ; 2正2-n ;3正3-n 等等；
    val mobForwardType: String = ""

    var childList: ArrayList<ContentBody>? = null
        private set
    var userInfo: UserBody? = null
        private set

    // 视频
    var video: VideoBody? = null
        private set

    var nodeInfo: NodeBody? = null

    var cardMode: String = ""
    var cardType = 0
        private set
    /**
     * Decimal text of cardType, so 3 becomes "3".
     */
    val cardTypeString: String
        get() {
            return cardType.toString();
        }
    var cardPosition: Int = 0
    var itemViewType: Int = 0

    /**
     * Stays -1 until bindBody copies the node's forward type or a caller sets it.
     */
    var forwardType: Int = -1
    var nodeId: Long = 0
    /**
     * Decimal text of nodeId, so 1024 becomes "1024".
     */
    val nodeIdString: String
        get() {
            return nodeId.toString()
        }

    var pubTimeLong: Long = 0
        private set

    var isOutForward: String = ""
    var enterBottom: Boolean = false
    var autoPlay = false
    var relationCont: ContentBody? = null
        private set

    // 关联内容列表
    var relateConts: ArrayList<ContentBody>? = null
        private set

    var userInfoList: ArrayList<UserBody>? = null
        private set

    // 本地变量，插入广告
    var adInfo: AdInfo? = null

    var contType = 0
        private set
    var shareInfo: ShareInfoBody? = null
        private set

    /**
     * Copies the values, not a live link: changing nodeBody's nodeId or forwardType later does not
     * update this card's fields.
     */
    fun bindBody(nodeBody: NodeBody) {
        nodeInfo = nodeBody
        nodeId = nodeBody.nodeId
        forwardType = nodeBody.forwardType
    }

    /**
     * A null or blank JSON string gives null; otherwise the result is a separate ContentBody
     * parsed from that JSON.
     */
    fun cloneBody(): ContentBody? {
        val json = GsonUtil.toJson(this)
        return if (json.isNullOrBlank()) null else GsonUtil.toObject(json, ContentBody::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ContentBody> {
        override fun createFromParcel(parcel: Parcel): ContentBody {
            parcel.readInt()
            return ContentBody()
        }

        override fun newArray(size: Int): Array<ContentBody?> {
            return arrayOfNulls(size)
        }
    }
}

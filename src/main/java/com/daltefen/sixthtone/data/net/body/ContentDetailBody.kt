package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

import com.daltefen.sixthtone.bean.AdInfo

import java.util.ArrayList

import v3.FontSizeStore

@Keep
class ContentDetailBody : Body() {
    var contId: Long = 0

    /**
     * Decimal text of contId, so 1234 becomes "1234".
     */
    val contIdString: String
        get() = contId.toString()

    var contentBodySet: ArrayList<ContentBody>? = null
    val name: String = ""
    val summary: String = ""
    val pubTime: String = ""
    val headPic: String = ""
    var content: String? = ""
    val coverUrl: String = ""
    // app 的html数据 只是正文部分，不是完整的html
    var appHtml: String? = ""
    // appHtml 资源中的图片等 本地路径
    var sourceUrl: String? = ""

    var topicList: ArrayList<TopicBody>? = null
        private set
    var authorList: ArrayList<UserBody>? = null
        private set
    var nodeInfo: NodeBody? = null
        private set
    var video: VideoBody? = null
        private set

    //视频
    var videoList: ArrayList<VideoBody>? = null
        private set
    var audioList: ArrayList<AudioBody>? = null
        private set
    var textImageList: ArrayList<ImageBody>? = null
        private set

    //图集
    var atlasList: ArrayList<ArrayList<ImageBody>>? = null
        private set
    var relateConts: ArrayList<ContentBody>? = null
        private set
    var pubTimeLong: Long = 0
        private set
    var nodeId: Long = 0
        private set
    val isOutForward: String = ""
    var adInfo: AdInfoBody? = null

    // 本地变量 广告实体类
    var adInfo1: AdInfo? = null

    // 本地变量 广告实体类
    var adInfo2: AdInfo? = null
    var quoteList: ArrayList<QuoteBody>? = null
        private set
    var contType = 0
        private set
    var forwardType: Int = 0
    var shareInfo: ShareInfoBody? = null
        private set

    /**
     * A null content yields an empty string.
     */
    fun getContentNotNull() = content ?: ""

    /**
     * A null argument leaves contId unchanged; "1234" sets it to 1234, and non-numeric text makes
     * toLong throw NumberFormatException, which is not caught here.
     */
    fun setConvertContId(contId: String?) {
        contId?.run {
            this@ContentDetailBody.contId = this.toLong()
        }
    }

    fun convertHtmlByBody(path: String, fontSize: String): String {
        sourceUrl = if (path.startsWith("file")) {
            path
        } else {
            "file://$path"
        }
        // The page links CSS and JS under the raw path argument, not sourceUrl, and places appHtml
        // inside a div whose classes are news_detail plus fontSize; a null appHtml returns an
        // empty string.
        return appHtml?.let {
            """
                <html lang="en">
                     <head>
                        <meta charset="UTF-8">
                        <meta name="viewport" content="width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0,user-scalable=no">
                        <link rel="stylesheet" href="$path/dist/css/common.min.css">
                        <link rel="stylesheet" href="file:///android_asset/dist/css/font.css">
                        <script type="text/javascript" src="$path/dist/js/common.min.js"></script>
                     </head>
                      <div class="news_detail $fontSize"> $it </div>
                </html> 
            """.trimIndent()
        } ?: ""
    }

    companion object {
        @JvmStatic
        val fontSize: String
            get() = FontSizeStore.getFontClassName()
    }
}

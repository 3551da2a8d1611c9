/*
 * Holds one entry of a content list as a flat set of mostly string fields and nested objects, and
 * carries it between Android components through a Parcel. Parcel data has no field names, so the
 * protected constructor and writeToParcel must read and write the same fields in the same order.
 * CREATOR is how the framework rebuilds instances, and the constructor also uses it to rebuild
 * nested lists of the same type. equals and hashCode cover nearly every field and descend into
 * child entries, but a small group of card and position fields, plus enterBottom and
 * parentContObject, take no part. clone makes a shallow copy that shares every list and nested
 * object with its source.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Fields are package-private, so classes in this package can assign them directly without the
 * setters. Whatever they hold still flows into equals, hashCode and the parcel exactly as if a
 * setter had been used.
 */
public class ListContObject implements Parcelable, Cloneable {
    /**
     * A primitive boolean that starts as false. In the parcel it is one byte: writeToParcel writes
     * 1 for true and 0 for false, and the reader treats any nonzero byte as true.
     */
    boolean isOffline;//是否是离线数据
    String unzipPath;//解压路径
    /**
     * First value written to and read from the parcel, and the seed of hashCode. A null contId
     * gives a starting hash of 0.
     */
    String contId;
    String topicId;
    String nodeId;
    String commentId;//评论回复的id
    String pubTime;
    String shareUrl;//分享链接地址
    String pic;
    String name;
    String nightPic;
    /**
     * Nested Parcelable fields like this one may be null. writeParcelable records a null marker,
     * and readParcelable turns that marker back into null.
     */
    CommentObject hotQaInfo;
    TopicInfo hotTopic;
    TopicInfo topicInfo;
    String interactionNum;//互动数
    String commentNum;    //评论数
    NodeObject nodeInfo;
    NodeObject channelNodeObject;
    /**
     * Children of this same type. The constructor rebuilds them with this class's own CREATOR, so
     * parceling and equals both walk every child, and each child's own childList, one level at a
     * time.
     */
    ArrayList<ListContObject> childList;
    /**
     * A second same-type child list with its own parcel slot. It is compared and hashed
     * independently of childList.
     */
    ArrayList<ListContObject> childNewsList;
    /**
     * Rebuilt with CommentObject.CREATOR. Its elements must therefore be written with
     * writeTypedList, not as generic values, or the reader would misparse them.
     */
    ArrayList<CommentObject> commentList;
    /**
     * videos and video are two separate VideoObject slots, each with its own parcel position,
     * equals check and hash term. Setting one leaves the other unchanged.
     */
    VideoObject videos;
    ImageObject image;
    VideoObject video;
    String link;//外链地址
    String cornerLabel;
    String cornerLabelDesc;
    String watermark;
    /**
     * Kept as text, so equals matches a code only on identical strings. For example, "1" and "01"
     * make two entries unequal.
     */
    String cardMode;//1：短视频、2：视频号、3：外链、4：活动、5：资讯、6：直播
    String forwordType;//1：转发视讯、2：转发问吧、3：转发所有人
    String forwordNodeId;//forwordType为2时，传问吧id
    String imgCardMode;
    String imageNum;
    String title;
    String parentNodeId;//可能为空，为空代表一级信息，不为空为二级信息（即子问吧）
    String adUrl;
    String duration;//时长
    String isChildList;//是否是截取的子列表。1表示是截取的子列表，0为不是
    String isLoadAdSuccess;//是否成功插入广告到列表
    String isHot;
    String headPic;
    NodeObject floatNode;//float 浮层问吧
    /**
     * A nested entry of this same type. It is written through its own writeToParcel, read back
     * with this class's loader, and compared recursively in equals.
     */
    ListContObject floatCont;//float_cont	浮层问吧下面的内容	对象
    String hitCont;
    AdContInfo adContInfo;
    String liveType;//当前活动状态	1待召开 2进行中 3已结束
    String liveTypeStr;//正在直播
    String praiseTimes;
    String closePraise;//判断是否关闭点赞功能
    /**
     * A boxed Boolean that starts as false but can still become null through setPraised(null) or a
     * parcel that carried null. readValue and writeValue keep that null as null rather than
     * turning it into false.
     */
    Boolean isPraised = false;
    AdInfo adInfo;
    /**
     * A typed list rebuilt with VideoRecom.CREATOR. A null list round-trips as null, not as an
     * empty list.
     */
    ArrayList<VideoRecom> videoRecom;
    NodeObject govAffairsNum;
    String hideVideoFlag;
    String newPic;
    String smallPic;
    String isOutForword;
    GovContObject hotGovInfo;
    String publishTime;//发帖时间
    /**
     * A primitive int that defaults to 0. equals compares it with != and hashCode adds it as its
     * plain value.
     */
    int tabPosition;
    String parentChannelId;
    LiveNodeInfo liveNodeInfo;
    String haveVideo;

    String categoryName;
    String content;
    String hitTitle;
    String hitSummary;

    int itemType;
    /**
     * authorInfo and userInfo are two distinct UserInfo slots, each parceled and compared on its
     * own.
     */
    UserInfo authorInfo;
    UserInfo userInfo;
    String summary;
    String adPic;
    String adPicN;
    String picHeight;
    String picWidth;
    /**
     * equals uses Float.compare on this field, so NaN matches NaN while 0.0f and -0.0f count as
     * different. hashCode still maps both zeros to 0.
     */
    float picScale;
    /**
     * Another nested entry of this class, parceled and compared recursively in the same way as
     * floatCont.
     */
    ListContObject hotSparker;//外层盖楼的数据
    /**
     * A typed list rebuilt with RecTag.CREATOR. It takes part in equals through ArrayList.equals,
     * which compares element by element in order.
     */
    ArrayList<RecTag> recTags;
    int dislikeState;
    /**
     * A long written with writeLong and read with readLong. hashCode folds its two 32-bit halves
     * together.
     */
    long progress;//播放进度
    boolean isFromComment;
    String referer;//推荐接入方
    String isSelfRecommend;// 是否是自推
    String recType;
    String videoSize;//长视频尺寸比例
    String contType;
    String question;//我也有问题
    String answer;//有问必答
    /**
     * A list of plain strings. It is parceled with writeStringList and rebuilt with
     * createStringArrayList, with no CREATOR involved.
     */
    ArrayList<String> titleList;//标签集合
    DateInfo dateInfo;//日期信息
    String logo;//收藏页面展示用的logo
    String naming;//活动的字段 根据liveType判断展示哪一个
    String nightLogo;
    String entranceIcon;//上热搜入口中浮层热点的图标
    String nightEntranceIcon;
    boolean hasShowAnimation;//上热搜入口是否已经播放过动画
    ShareInfo shareInfo;
    /**
     * Has no slot in the parcel and no part in equals or hashCode. An entry rebuilt from a Parcel
     * always has it false, and two entries that differ only here compare equal.
     */
    boolean enterBottom;
    String videoNum;
    boolean toComment;//是否直接跳转到评论，用于通知
    /**
     * Parceled, but left out of equals and hashCode, as are cardTypeName, relationIds, calendar,
     * cardPosition, autoPlay, showPosition and orgPosition. Changing any of these alone changes
     * neither equality nor the hash.
     */
    String cardType;//1用户，3图片，7心声，9提问，11活动，10公告
    String cardTypeName;//1用户卡片，3图片卡片，7心声关注卡片，9提问卡片，11活动公告卡片，10公告卡片
    /**
     * Stored as one string. Nothing in this class splits it into separate ids.
     */
    String relationIds;//关联的用户id，逗号隔开
    /**
     * Rebuilt with UserInfo.CREATOR. Unlike the card fields around it, it does take part in equals
     * and hashCode, as the final term of each.
     */
    ArrayList<UserInfo> userList;//关注用户卡片，关注用户列表
    String calendar;
    int cardPosition;//卡片在列表中的位置，上报数据使用
    boolean autoPlay;//卡片是否允许播放视频
    int showPosition;//用于上报页面停留点
    int orgPosition;//用于上报页面停留点
    /**
     * A reference to another entry of this class. writeParcelable writes that whole entry into
     * this parcel, but equals and hashCode skip it. So a parent whose childList holds this entry
     * does not send comparison or hashing back into the parent.
     */
    ListContObject parentContObject;//用于上报页面停留点

    /**
     * Leaves every field at its default: references null, numbers 0, booleans false, and isPraised
     * false.
     */
    public ListContObject() {
    }

    /**
     * Rebuilds an entry by reading values in exactly the order writeToParcel wrote them. A Parcel
     * only keeps a read position, so adding, removing or reordering one read without the matching
     * write shifts every later field onto the wrong bytes. It is protected, so code outside the
     * package and subclasses goes through CREATOR.
     */
    protected ListContObject(Parcel in) {
        contId = in.readString();
        topicId = in.readString();
        nodeId = in.readString();
        commentId = in.readString();
        pubTime = in.readString();
        pic = in.readString();
        name = in.readString();
        // readParcelable needs a class loader that can find the concrete class named in the
        // parcel. Each call passes the loader of the expected type so that app classes resolve.
        hotQaInfo = in.readParcelable(CommentObject.class.getClassLoader());
        hotTopic = in.readParcelable(TopicInfo.class.getClassLoader());
        topicInfo = in.readParcelable(TopicInfo.class.getClassLoader());
        interactionNum = in.readString();
        commentNum = in.readString();
        nodeInfo = in.readParcelable(NodeObject.class.getClassLoader());
        channelNodeObject = in.readParcelable(NodeObject.class.getClassLoader());
        // createTypedArrayList calls this class's CREATOR for each element, so every child is
        // rebuilt by this same constructor. A list that was written as null reads back as null.
        childList = in.createTypedArrayList(CREATOR);
        childNewsList = in.createTypedArrayList(CREATOR);
        // Must stay paired with writeTypedList(commentList). A typed list carries no class names,
        // so only the matching CREATOR can read it.
        commentList = in.createTypedArrayList(CommentObject.CREATOR);
        image = in.readParcelable(ImageObject.class.getClassLoader());
        video = in.readParcelable(VideoObject.class.getClassLoader());
        link = in.readString();
        cornerLabel = in.readString();
        cornerLabelDesc = in.readString();
        watermark = in.readString();
        cardMode = in.readString();
        forwordType = in.readString();
        forwordNodeId = in.readString();
        imageNum = in.readString();
        title = in.readString();
        parentNodeId = in.readString();
        adUrl = in.readString();
        duration = in.readString();
        isChildList = in.readString();
        isLoadAdSuccess = in.readString();
        isHot = in.readString();
        headPic = in.readString();
        floatNode = in.readParcelable(NodeObject.class.getClassLoader());
        // A same-type nested entry. Reading it runs this constructor again for the nested object
        // before the outer read continues with hitCont.
        floatCont = in.readParcelable(ListContObject.class.getClassLoader());
        hitCont = in.readString();
        videos = in.readParcelable(VideoObject.class.getClassLoader());
        adContInfo = in.readParcelable(AdContInfo.class.getClassLoader());
        liveType = in.readString();
        liveTypeStr = in.readString();
        praiseTimes = in.readString();
        closePraise = in.readString();
        // readValue returns an Object, which is cast to Boolean here. It pairs with writeValue,
        // which stores a type tag, so a null value survives the round trip.
        isPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        adInfo = in.readParcelable(AdInfo.class.getClassLoader());
        videoRecom = in.createTypedArrayList(VideoRecom.CREATOR);
        govAffairsNum = in.readParcelable(NodeObject.class.getClassLoader());
        hideVideoFlag = in.readString();
        newPic = in.readString();
        smallPic = in.readString();
        imgCardMode = in.readString();
        isOutForword = in.readString();
        hotGovInfo = in.readParcelable(GovContObject.class.getClassLoader());
        publishTime = in.readString();
        liveNodeInfo = in.readParcelable(LiveNodeInfo.class.getClassLoader());
        haveVideo = in.readString();
        // The first primitive int in the stream. Ints, floats, longs and the boolean bytes keep
        // fixed positions among the strings just like every other value.
        tabPosition = in.readInt();
        parentChannelId = in.readString();
        categoryName = in.readString();
        content = in.readString();
        hitTitle = in.readString();
        hitSummary = in.readString();
        // The byte written for isOffline. Nonzero means true, matching the 1 or 0 that
        // writeToParcel writes.
        isOffline = in.readByte() != 0;
        unzipPath = in.readString();
        shareUrl = in.readString();
        nightPic = in.readString();
        itemType = in.readInt();
        authorInfo = in.readParcelable(UserInfo.class.getClassLoader());
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        summary = in.readString();
        adPic = in.readString();
        adPicN = in.readString();
        picHeight = in.readString();
        picWidth = in.readString();
        // Read with readFloat to pair with writeFloat. Reading it as an int would consume the same
        // four bytes but give the wrong value.
        picScale = in.readFloat();
        hotSparker = in.readParcelable(ListContObject.class.getClassLoader());
        recTags = in.createTypedArrayList(RecTag.CREATOR);
        dislikeState = in.readInt();
        // Reads eight bytes for the long progress. Writing and reading must both use the long
        // form.
        progress = in.readLong();
        isFromComment = in.readByte() != 0;
        referer = in.readString();
        isSelfRecommend = in.readString();
        recType = in.readString();
        videoSize = in.readString();
        contType = in.readString();
        question = in.readString();
        answer = in.readString();
        // Rebuilds titleList from writeStringList. A null list comes back as null.
        titleList = in.createStringArrayList();
        dateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        logo = in.readString();
        naming = in.readString();
        nightLogo = in.readString();
        entranceIcon = in.readString();
        nightEntranceIcon = in.readString();
        hasShowAnimation = in.readByte() != 0;
        videoNum = in.readString();
        shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        userList = in.createTypedArrayList(UserInfo.CREATOR);
        toComment = in.readByte() != 0;
        cardType = in.readString();
        cardPosition = in.readInt();
        autoPlay = in.readByte() != 0;
        cardTypeName = in.readString();
        relationIds = in.readString();
        showPosition = in.readInt();
        orgPosition = in.readInt();
        // The parent entry is rebuilt in full here, including its own lists and nested entries.
        parentContObject = in.readParcelable(ListContObject.class.getClassLoader());
        // The last read in the stream. A new field is least disruptive when its read goes after
        // this one and its write goes after the final write in writeToParcel, so every existing
        // position stays the same.
        calendar = in.readString();
    }

    /**
     * The static field Parcelable requires. The framework looks it up by name to rebuild
     * instances, and the constructor uses it for childList and childNewsList.
     */
    public static final Creator<ListContObject> CREATOR = new Creator<ListContObject>() {
        @Override
        public ListContObject createFromParcel(Parcel in) {
            return new ListContObject(in);
        }

        @Override
        public ListContObject[] newArray(int size) {
            return new ListContObject[size];
        }
    };

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getRelationIds() {
        return relationIds;
    }

    public void setRelationIds(String relationIds) {
        this.relationIds = relationIds;
    }

    public boolean isEnterBottom() {
        return enterBottom;
    }

    public void setEnterBottom(boolean enterBottom) {
        this.enterBottom = enterBottom;
    }

    /**
     * Returns the stored list itself, not a copy. Changes the caller makes show up in this entry,
     * in equals and in the next parcel.
     */
    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    /**
     * Keeps the caller's list reference as it is. Later changes made through that reference change
     * this entry too.
     */
    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

    public String getNightLogo() {
        return nightLogo;
    }

    public void setNightLogo(String nightLogo) {
        this.nightLogo = nightLogo;
    }

    public String getNaming() {
        return naming;
    }

    public void setNaming(String naming) {
        this.naming = naming;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public ArrayList<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(ArrayList<String> titleList) {
        this.titleList = titleList;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getIsSelfRecommend() {
        return isSelfRecommend;
    }

    public void setIsSelfRecommend(String isSelfRecommend) {
        this.isSelfRecommend = isSelfRecommend;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public boolean isFromComment() {
        return isFromComment;
    }

    public void setFromComment(boolean fromComment) {
        isFromComment = fromComment;
    }

    public String getHitSummary() {
        return hitSummary;
    }

    public void setHitSummary(String hitSummary) {
        this.hitSummary = hitSummary;
    }

    public String getHitTitle() {
        return hitTitle;
    }

    public void setHitTitle(String hitTitle) {
        this.hitTitle = hitTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CommentObject getHotQaInfo() {
        return hotQaInfo;
    }

    public void setHotQaInfo(CommentObject hotQaInfo) {
        this.hotQaInfo = hotQaInfo;
    }

    public TopicInfo getHotTopic() {
        return hotTopic;
    }

    public void setHotTopic(TopicInfo hotTopic) {
        this.hotTopic = hotTopic;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public NodeObject getNodeInfo() {
        return nodeInfo;
    }

    public void setNodeInfo(NodeObject nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public NodeObject getChannelNodeObject() {
        return channelNodeObject;
    }

    public void setChannelNodeObject(NodeObject channelNodeObject) {
        this.channelNodeObject = channelNodeObject;
    }

    /**
     * Returns the live child list. Adding to it changes this entry's equality and hash, which
     * matters if the entry is a key in a hash-based collection.
     */
    public ArrayList<ListContObject> getChildList() {
        return childList;
    }

    /**
     * Stores the reference without copying. Passing a list that contains this same entry would
     * make equals, hashCode and writeToParcel recurse without end.
     */
    public void setChildList(ArrayList<ListContObject> childList) {
        this.childList = childList;
    }

    public ArrayList<ListContObject> getChildNewsList() {
        return childNewsList;
    }

    public void setChildNewsList(ArrayList<ListContObject> childNewsList) {
        this.childNewsList = childNewsList;
    }

    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentObject> commentList) {
        this.commentList = commentList;
    }

    public ImageObject getImage() {
        return image;
    }

    public void setImage(ImageObject image) {
        this.image = image;
    }

    public VideoObject getVideo() {
        return video;
    }

    public void setVideo(VideoObject video) {
        this.video = video;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCornerLabel() {
        return cornerLabel;
    }

    public void setCornerLabel(String cornerLabel) {
        this.cornerLabel = cornerLabel;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public void setCornerLabelDesc(String cornerLabelDesc) {
        this.cornerLabelDesc = cornerLabelDesc;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getCardMode() {
        return cardMode;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public String getForwordNodeId() {
        return forwordNodeId;
    }

    public void setForwordNodeId(String forwordNodeId) {
        this.forwordNodeId = forwordNodeId;
    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentNodeId() {
        return parentNodeId;
    }

    public void setParentNodeId(String parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIsChildList() {
        return isChildList;
    }

    public void setIsChildList(String isChildList) {
        this.isChildList = isChildList;
    }

    public String getIsLoadAdSuccess() {
        return isLoadAdSuccess;
    }

    public void setIsLoadAdSuccess(String isLoadAdSuccess) {
        this.isLoadAdSuccess = isLoadAdSuccess;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public NodeObject getFloatNode() {
        return floatNode;
    }

    public void setFloatNode(NodeObject floatNode) {
        this.floatNode = floatNode;
    }

    public ListContObject getFloatCont() {
        return floatCont;
    }

    /**
     * Must not be this entry itself, since equals, hashCode and writeToParcel all descend into
     * floatCont.
     */
    public void setFloatCont(ListContObject floatCont) {
        this.floatCont = floatCont;
    }

    public String getHitCont() {
        return hitCont;
    }

    public void setHitCont(String hitCont) {
        this.hitCont = hitCont;
    }

    public VideoObject getVideos() {
        return videos;
    }

    public void setVideos(VideoObject videos) {
        this.videos = videos;
    }

    public AdContInfo getAdContInfo() {
        return adContInfo;
    }

    public void setAdContInfo(AdContInfo adContInfo) {
        this.adContInfo = adContInfo;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getLiveTypeStr() {
        return liveTypeStr;
    }

    public void setLiveTypeStr(String liveTypeStr) {
        this.liveTypeStr = liveTypeStr;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    /**
     * Returns the boxed field. After setPraised(null) or unparcelling a null it is null, and
     * unboxing it in an if test or a boolean assignment throws NullPointerException.
     */
    public Boolean isPraised() {
        return isPraised;
    }

    /**
     * Accepts null, which changes the hash: null adds 0, while false adds the Boolean hash 1237.
     */
    public void setPraised(Boolean praised) {
        isPraised = praised;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ArrayList<VideoRecom> getVideoRecom() {
        return videoRecom;
    }

    public void setVideoRecom(ArrayList<VideoRecom> videoRecom) {
        this.videoRecom = videoRecom;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public void setGovAffairsNum(NodeObject govAffairsNum) {
        this.govAffairsNum = govAffairsNum;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    public void setHideVideoFlag(String hideVideoFlag) {
        this.hideVideoFlag = hideVideoFlag;
    }

    public String getNewPic() {
        return newPic;
    }

    public void setNewPic(String newPic) {
        this.newPic = newPic;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getImgCardMode() {
        return imgCardMode;
    }

    public void setImgCardMode(String imgCardMode) {
        this.imgCardMode = imgCardMode;
    }

    public String getIsOutForword() {
        return isOutForword;
    }

    public void setIsOutForword(String isOutForword) {
        this.isOutForword = isOutForword;
    }

    public GovContObject getHotGovInfo() {
        return hotGovInfo;
    }

    public void setHotGovInfo(GovContObject hotGovInfo) {
        this.hotGovInfo = hotGovInfo;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public String getParentChannelId() {
        return parentChannelId;
    }

    public void setParentChannelId(String parentChannelId) {
        this.parentChannelId = parentChannelId;
    }

    public LiveNodeInfo getLiveNodeInfo() {
        return liveNodeInfo;
    }

    public void setLiveNodeInfo(LiveNodeInfo liveNodeInfo) {
        this.liveNodeInfo = liveNodeInfo;
    }

    public String getHaveVideo() {
        return haveVideo;
    }

    public void setHaveVideo(String haveVideo) {
        this.haveVideo = haveVideo;
    }

    /**
     * Reads the same field as isPraised(); the two methods always return the same value.
     */
    public Boolean getPraised() {
        return isPraised;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getNightPic() {
        return nightPic;
    }

    public void setNightPic(String nightPic) {
        this.nightPic = nightPic;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public UserInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(UserInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAdPic() {
        return adPic;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public String getAdPicN() {
        return adPicN;
    }

    public void setAdPicN(String adPicN) {
        this.adPicN = adPicN;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public float getPicScale() {
        return picScale;
    }

    public void setPicScale(float picScale) {
        this.picScale = picScale;
    }

    public ListContObject getHotSparker() {
        return hotSparker;
    }

    /**
     * Must not be this entry itself, for the same reason as floatCont: equals, hashCode and
     * writeToParcel all descend into it.
     */
    public void setHotSparker(ListContObject hotSparker) {
        this.hotSparker = hotSparker;
    }

    public ArrayList<RecTag> getRecTags() {
        return recTags;
    }

    public void setRecTags(ArrayList<RecTag> recTags) {
        this.recTags = recTags;
    }

    public int getDislikeState() {
        return dislikeState;
    }

    public void setDislikeState(int dislikeState) {
        this.dislikeState = dislikeState;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isHasShowAnimation() {
        return hasShowAnimation;
    }

    public void setHasShowAnimation(boolean hasShowAnimation) {
        this.hasShowAnimation = hasShowAnimation;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getEntranceIcon() {
        return entranceIcon;
    }

    public void setEntranceIcon(String entranceIcon) {
        this.entranceIcon = entranceIcon;
    }

    public String getNightEntranceIcon() {
        return nightEntranceIcon;
    }

    public void setNightEntranceIcon(String nightEntranceIcon) {
        this.nightEntranceIcon = nightEntranceIcon;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public int getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    public int getOrgPosition() {
        return orgPosition;
    }

    public void setOrgPosition(int orgPosition) {
        this.orgPosition = orgPosition;
    }

    public ListContObject getParentContObject() {
        return parentContObject;
    }

    /**
     * Changing the parent never changes this entry's equals or hashCode result, because both skip
     * parentContObject. It does change what writeToParcel writes.
     */
    public void setParentContObject(ListContObject parentContObject) {
        this.parentContObject = parentContObject;
    }

    public boolean isToComment() {
        return toComment;
    }

    public void setToComment(boolean toComment) {
        this.toComment = toComment;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns 0 because no field holds a file descriptor. Nested objects are written inline
     * through their own writeToParcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    /**
     * Compares field by field. The classes must match exactly, then primitives are checked, then
     * each reference with a null-safe equals in which two nulls count as equal. Lists use
     * ArrayList.equals, so the walk reaches every child entry. cardType, cardTypeName,
     * relationIds, calendar, cardPosition, autoPlay, showPosition, orgPosition, enterBottom and
     * parentContObject are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        // Returns true for the same reference without walking any nested lists.
        if (this == obj) return true;
        // Comparing with getClass instead of instanceof means an instance of a subclass never
        // equals a plain ListContObject. This keeps equals symmetric in both directions.
        if (obj == null || getClass() != obj.getClass()) return false;

        ListContObject that = (ListContObject) obj;

        // Each primitive costs one comparison, and a mismatch returns false before any string or
        // list is visited.
        if (tabPosition != that.tabPosition) return false;
        if (isOffline != that.isOffline) return false;
        if (itemType != that.itemType) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, both
        // unlike ==.
        if (Float.compare(that.picScale, picScale) != 0) return false;
        if (dislikeState != that.dislikeState) return false;
        if (progress != that.progress) return false;
        if (isFromComment != that.isFromComment) return false;
        if (toComment != that.toComment) return false;
        if (hasShowAnimation != that.hasShowAnimation) return false;
        // Every reference check below follows this pattern: if this side is null, the other side
        // must be null as well; otherwise the field's own equals decides. For example, contId "12"
        // against "12" passes, and "12" against null returns false.
        if (contId != null ? !contId.equals(that.contId) : that.contId != null) return false;
        if (topicId != null ? !topicId.equals(that.topicId) : that.topicId != null) return false;
        if (nodeId != null ? !nodeId.equals(that.nodeId) : that.nodeId != null) return false;
        if (commentId != null ? !commentId.equals(that.commentId) : that.commentId != null)
            return false;
        if (pubTime != null ? !pubTime.equals(that.pubTime) : that.pubTime != null) return false;
        if (pic != null ? !pic.equals(that.pic) : that.pic != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (hotQaInfo != null ? !hotQaInfo.equals(that.hotQaInfo) : that.hotQaInfo != null)
            return false;
        if (hotTopic != null ? !hotTopic.equals(that.hotTopic) : that.hotTopic != null)
            return false;
        if (topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null)
            return false;
        if (interactionNum != null ? !interactionNum.equals(that.interactionNum) : that.interactionNum != null)
            return false;
        if (commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null)
            return false;
        if (nodeInfo != null ? !nodeInfo.equals(that.nodeInfo) : that.nodeInfo != null)
            return false;
        if (channelNodeObject != null ? !channelNodeObject.equals(that.channelNodeObject) : that.channelNodeObject != null)
            return false;
        // ArrayList.equals checks the sizes and then each pair of elements in order. This descends
        // into every child's equals, and the same children in a different order make the entries
        // unequal.
        if (childList != null ? !childList.equals(that.childList) : that.childList != null)
            return false;
        if (childNewsList != null ? !childNewsList.equals(that.childNewsList) : that.childNewsList != null)
            return false;
        if (commentList != null ? !commentList.equals(that.commentList) : that.commentList != null)
            return false;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        if (video != null ? !video.equals(that.video) : that.video != null) return false;
        if (link != null ? !link.equals(that.link) : that.link != null) return false;
        if (cornerLabel != null ? !cornerLabel.equals(that.cornerLabel) : that.cornerLabel != null)
            return false;
        if (cornerLabelDesc != null ? !cornerLabelDesc.equals(that.cornerLabelDesc) : that.cornerLabelDesc != null)
            return false;
        if (watermark != null ? !watermark.equals(that.watermark) : that.watermark != null)
            return false;
        if (cardMode != null ? !cardMode.equals(that.cardMode) : that.cardMode != null)
            return false;
        if (forwordType != null ? !forwordType.equals(that.forwordType) : that.forwordType != null)
            return false;
        if (forwordNodeId != null ? !forwordNodeId.equals(that.forwordNodeId) : that.forwordNodeId != null)
            return false;
        if (imageNum != null ? !imageNum.equals(that.imageNum) : that.imageNum != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (parentNodeId != null ? !parentNodeId.equals(that.parentNodeId) : that.parentNodeId != null)
            return false;
        if (adUrl != null ? !adUrl.equals(that.adUrl) : that.adUrl != null) return false;
        if (duration != null ? !duration.equals(that.duration) : that.duration != null)
            return false;
        if (isChildList != null ? !isChildList.equals(that.isChildList) : that.isChildList != null)
            return false;
        if (isLoadAdSuccess != null ? !isLoadAdSuccess.equals(that.isLoadAdSuccess) : that.isLoadAdSuccess != null)
            return false;
        if (isHot != null ? !isHot.equals(that.isHot) : that.isHot != null) return false;
        if (headPic != null ? !headPic.equals(that.headPic) : that.headPic != null) return false;
        if (floatNode != null ? !floatNode.equals(that.floatNode) : that.floatNode != null)
            return false;
        // A recursive call into the nested entry's equals, including its own lists.
        if (floatCont != null ? !floatCont.equals(that.floatCont) : that.floatCont != null)
            return false;
        if (hitCont != null ? !hitCont.equals(that.hitCont) : that.hitCont != null) return false;
        if (videos != null ? !videos.equals(that.videos) : that.videos != null) return false;
        if (adContInfo != null ? !adContInfo.equals(that.adContInfo) : that.adContInfo != null)
            return false;
        if (liveType != null ? !liveType.equals(that.liveType) : that.liveType != null)
            return false;
        if (liveTypeStr != null ? !liveTypeStr.equals(that.liveTypeStr) : that.liveTypeStr != null)
            return false;
        if (praiseTimes != null ? !praiseTimes.equals(that.praiseTimes) : that.praiseTimes != null)
            return false;
        if (closePraise != null ? !closePraise.equals(that.closePraise) : that.closePraise != null)
            return false;
        // Boolean.equals matches only the same boxed value, so null here differs from false on the
        // other side.
        if (isPraised != null ? !isPraised.equals(that.isPraised) : that.isPraised != null)
            return false;
        if (adInfo != null ? !adInfo.equals(that.adInfo) : that.adInfo != null) return false;
        if (videoRecom != null ? !videoRecom.equals(that.videoRecom) : that.videoRecom != null)
            return false;
        if (govAffairsNum != null ? !govAffairsNum.equals(that.govAffairsNum) : that.govAffairsNum != null)
            return false;
        if (hideVideoFlag != null ? !hideVideoFlag.equals(that.hideVideoFlag) : that.hideVideoFlag != null)
            return false;
        if (newPic != null ? !newPic.equals(that.newPic) : that.newPic != null) return false;
        if (smallPic != null ? !smallPic.equals(that.smallPic) : that.smallPic != null)
            return false;
        if (imgCardMode != null ? !imgCardMode.equals(that.imgCardMode) : that.imgCardMode != null)
            return false;
        if (isOutForword != null ? !isOutForword.equals(that.isOutForword) : that.isOutForword != null)
            return false;
        if (hotGovInfo != null ? !hotGovInfo.equals(that.hotGovInfo) : that.hotGovInfo != null)
            return false;
        if (publishTime != null ? !publishTime.equals(that.publishTime) : that.publishTime != null)
            return false;
        if (liveNodeInfo != null ? !liveNodeInfo.equals(that.liveNodeInfo) : that.liveNodeInfo != null)
            return false;
        if (haveVideo != null ? !haveVideo.equals(that.haveVideo) : that.haveVideo != null)
            return false;
        if (parentChannelId != null ? !parentChannelId.equals(that.parentChannelId) : that.parentChannelId != null)
            return false;
        if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (hitTitle != null ? !hitTitle.equals(that.hitTitle) : that.hitTitle != null)
            return false;
        if (hitSummary != null ? !hitSummary.equals(that.hitSummary) : that.hitSummary != null)
            return false;
        if (unzipPath != null ? !unzipPath.equals(that.unzipPath) : that.unzipPath != null)
            return false;
        if (shareUrl != null ? !shareUrl.equals(that.shareUrl) : that.shareUrl != null)
            return false;
        if (nightPic != null ? !nightPic.equals(that.nightPic) : that.nightPic != null)
            return false;
        if (authorInfo != null ? !authorInfo.equals(that.authorInfo) : that.authorInfo != null)
            return false;
        if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null)
            return false;
        if (summary != null ? !summary.equals(that.summary) : that.summary != null) return false;
        if (adPic != null ? !adPic.equals(that.adPic) : that.adPic != null) return false;
        if (adPicN != null ? !adPicN.equals(that.adPicN) : that.adPicN != null) return false;
        if (picHeight != null ? !picHeight.equals(that.picHeight) : that.picHeight != null)
            return false;
        if (picWidth != null ? !picWidth.equals(that.picWidth) : that.picWidth != null)
            return false;
        // Recurses into the nested entry. This check and floatCont are the places where equals
        // goes into single same-type objects rather than lists.
        if (hotSparker != null ? !hotSparker.equals(that.hotSparker) : that.hotSparker != null)
            return false;
        if (recTags != null ? !recTags.equals(that.recTags) : that.recTags != null) return false;
        if (referer != null ? !referer.equals(that.referer) : that.referer != null) return false;
        if (isSelfRecommend != null ? !isSelfRecommend.equals(that.isSelfRecommend) : that.isSelfRecommend != null)
            return false;
        if (recType != null ? !recType.equals(that.recType) : that.recType != null) return false;
        if (videoSize != null ? !videoSize.equals(that.videoSize) : that.videoSize != null)
            return false;
        if (contType != null ? !contType.equals(that.contType) : that.contType != null)
            return false;
        if (question != null ? !question.equals(that.question) : that.question != null)
            return false;
        if (answer != null ? !answer.equals(that.answer) : that.answer != null) return false;
        if (titleList != null ? !titleList.equals(that.titleList) : that.titleList != null)
            return false;
        if (dateInfo != null ? !dateInfo.equals(that.dateInfo) : that.dateInfo != null)
            return false;
        if (logo != null ? !logo.equals(that.logo) : that.logo != null) return false;
        if (naming != null ? !naming.equals(that.naming) : that.naming != null) return false;
        if (nightLogo != null ? !nightLogo.equals(that.nightLogo) : that.nightLogo != null)
            return false;
        if (entranceIcon != null ? !entranceIcon.equals(that.entranceIcon) : that.entranceIcon != null)
            return false;
        if (nightEntranceIcon != null ? !nightEntranceIcon.equals(that.nightEntranceIcon) : that.nightEntranceIcon != null)
            return false;
        if (videoNum != null ? !videoNum.equals(that.videoNum) : that.videoNum != null)
            return false;
        if (shareInfo != null ? !shareInfo.equals(that.shareInfo) : that.shareInfo != null)
            return false;
        // If every earlier check matched, userList decides the result, and two null lists count as
        // equal.
        return userList != null ? userList.equals(that.userList) : that.userList == null;

    }

    /**
     * Folds the fields that equals compares, in a fixed order, using the usual multiplier of 31,
     * so equal entries always hash alike. Overflow wraps around silently, as int arithmetic does.
     * Adding a term for a field that equals ignores would break the equal-implies-same-hash rule.
     */
    @Override
    public int hashCode() {
        // The seed is contId's hash, or 0 when contId is null. Example: with contId and topicId
        // both null the result is still 0 after two steps, and a following nodeId of "a" (hash 97)
        // gives 0*31+97 = 97.
        int result = contId != null ? contId.hashCode() : 0;
        result = 31 * result + (topicId != null ? topicId.hashCode() : 0);
        result = 31 * result + (nodeId != null ? nodeId.hashCode() : 0);
        result = 31 * result + (commentId != null ? commentId.hashCode() : 0);
        result = 31 * result + (pubTime != null ? pubTime.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (hotQaInfo != null ? hotQaInfo.hashCode() : 0);
        result = 31 * result + (hotTopic != null ? hotTopic.hashCode() : 0);
        result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
        result = 31 * result + (interactionNum != null ? interactionNum.hashCode() : 0);
        result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
        result = 31 * result + (nodeInfo != null ? nodeInfo.hashCode() : 0);
        result = 31 * result + (channelNodeObject != null ? channelNodeObject.hashCode() : 0);
        // List hashes combine each element's hash in order. This calls hashCode on every child
        // entry, so the cost grows with the size of the tree.
        result = 31 * result + (childList != null ? childList.hashCode() : 0);
        result = 31 * result + (childNewsList != null ? childNewsList.hashCode() : 0);
        result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (video != null ? video.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (cornerLabel != null ? cornerLabel.hashCode() : 0);
        result = 31 * result + (cornerLabelDesc != null ? cornerLabelDesc.hashCode() : 0);
        result = 31 * result + (watermark != null ? watermark.hashCode() : 0);
        result = 31 * result + (cardMode != null ? cardMode.hashCode() : 0);
        result = 31 * result + (forwordType != null ? forwordType.hashCode() : 0);
        result = 31 * result + (forwordNodeId != null ? forwordNodeId.hashCode() : 0);
        result = 31 * result + (imageNum != null ? imageNum.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (parentNodeId != null ? parentNodeId.hashCode() : 0);
        result = 31 * result + (adUrl != null ? adUrl.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (isChildList != null ? isChildList.hashCode() : 0);
        result = 31 * result + (isLoadAdSuccess != null ? isLoadAdSuccess.hashCode() : 0);
        result = 31 * result + (isHot != null ? isHot.hashCode() : 0);
        result = 31 * result + (headPic != null ? headPic.hashCode() : 0);
        result = 31 * result + (floatNode != null ? floatNode.hashCode() : 0);
        result = 31 * result + (floatCont != null ? floatCont.hashCode() : 0);
        result = 31 * result + (hitCont != null ? hitCont.hashCode() : 0);
        result = 31 * result + (videos != null ? videos.hashCode() : 0);
        result = 31 * result + (adContInfo != null ? adContInfo.hashCode() : 0);
        result = 31 * result + (liveType != null ? liveType.hashCode() : 0);
        result = 31 * result + (liveTypeStr != null ? liveTypeStr.hashCode() : 0);
        result = 31 * result + (praiseTimes != null ? praiseTimes.hashCode() : 0);
        result = 31 * result + (closePraise != null ? closePraise.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so null and
        // false hash differently, in line with equals.
        result = 31 * result + (isPraised != null ? isPraised.hashCode() : 0);
        result = 31 * result + (adInfo != null ? adInfo.hashCode() : 0);
        result = 31 * result + (videoRecom != null ? videoRecom.hashCode() : 0);
        result = 31 * result + (govAffairsNum != null ? govAffairsNum.hashCode() : 0);
        result = 31 * result + (hideVideoFlag != null ? hideVideoFlag.hashCode() : 0);
        result = 31 * result + (newPic != null ? newPic.hashCode() : 0);
        result = 31 * result + (smallPic != null ? smallPic.hashCode() : 0);
        result = 31 * result + (imgCardMode != null ? imgCardMode.hashCode() : 0);
        result = 31 * result + (isOutForword != null ? isOutForword.hashCode() : 0);
        result = 31 * result + (hotGovInfo != null ? hotGovInfo.hashCode() : 0);
        result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
        result = 31 * result + (liveNodeInfo != null ? liveNodeInfo.hashCode() : 0);
        result = 31 * result + (haveVideo != null ? haveVideo.hashCode() : 0);
        // Int fields are added as their own value, so a tabPosition of 3 adds exactly 3 after the
        // multiply.
        result = 31 * result + tabPosition;
        result = 31 * result + (parentChannelId != null ? parentChannelId.hashCode() : 0);
        result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (hitTitle != null ? hitTitle.hashCode() : 0);
        result = 31 * result + (hitSummary != null ? hitSummary.hashCode() : 0);
        // Each boolean adds 1 when true and 0 when false.
        result = 31 * result + (isOffline ? 1 : 0);
        result = 31 * result + (unzipPath != null ? unzipPath.hashCode() : 0);
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + (nightPic != null ? nightPic.hashCode() : 0);
        result = 31 * result + itemType;
        result = 31 * result + (authorInfo != null ? authorInfo.hashCode() : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (adPic != null ? adPic.hashCode() : 0);
        result = 31 * result + (adPicN != null ? adPicN.hashCode() : 0);
        result = 31 * result + (picHeight != null ? picHeight.hashCode() : 0);
        result = 31 * result + (picWidth != null ? picWidth.hashCode() : 0);
        // Both 0.0f and -0.0f compare equal to +0.0f here, so either zero adds 0. Any other value
        // adds its IEEE bit pattern; for example, 1.0f adds 0x3F800000.
        result = 31 * result + (picScale != +0.0f ? Float.floatToIntBits(picScale) : 0);
        result = 31 * result + (hotSparker != null ? hotSparker.hashCode() : 0);
        result = 31 * result + (recTags != null ? recTags.hashCode() : 0);
        result = 31 * result + dislikeState;
        // Folds the 64-bit progress into 32 bits by XOR-ing its high and low halves. For a
        // progress of 5000 the high half is 0, so the term is exactly 5000.
        result = 31 * result + (int) (progress ^ (progress >>> 32));
        result = 31 * result + (isFromComment ? 1 : 0);
        result = 31 * result + (toComment ? 1 : 0);
        result = 31 * result + (referer != null ? referer.hashCode() : 0);
        result = 31 * result + (isSelfRecommend != null ? isSelfRecommend.hashCode() : 0);
        result = 31 * result + (recType != null ? recType.hashCode() : 0);
        result = 31 * result + (videoSize != null ? videoSize.hashCode() : 0);
        result = 31 * result + (contType != null ? contType.hashCode() : 0);
        result = 31 * result + (question != null ? question.hashCode() : 0);
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        result = 31 * result + (titleList != null ? titleList.hashCode() : 0);
        result = 31 * result + (dateInfo != null ? dateInfo.hashCode() : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (naming != null ? naming.hashCode() : 0);
        result = 31 * result + (nightLogo != null ? nightLogo.hashCode() : 0);
        result = 31 * result + (entranceIcon != null ? entranceIcon.hashCode() : 0);
        result = 31 * result + (nightEntranceIcon != null ? nightEntranceIcon.hashCode() : 0);
        result = 31 * result + (hasShowAnimation ? 1 : 0);
        result = 31 * result + (videoNum != null ? videoNum.hashCode() : 0);
        result = 31 * result + (shareInfo != null ? shareInfo.hashCode() : 0);
        // userList is the last term, matching the final check in equals.
        result = 31 * result + (userList != null ? userList.hashCode() : 0);
        return result;
    }

    /**
     * Makes a shallow copy through Object.clone. Primitives and references are copied, so the copy
     * shares childList, commentList, every nested object and the parent reference with its source.
     * Assigning a field on the copy leaves the source alone, but adding to a shared list changes
     * both.
     */
    @Override
    public ListContObject clone() {
        ListContObject object = null;
        try {
            // Object.clone allocates the copy and copies each field. Because this class implements
            // Cloneable, this call does not throw CloneNotSupportedException.
            object = (ListContObject) super.clone();
        } catch (CloneNotSupportedException e) {
            // On this path object stays null, so the method returns null instead of throwing.
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Writes every parceled field in the order the Parcel constructor reads them. Strings may be
     * null, nested objects go through writeParcelable with the same flags, and lists go through
     * writeTypedList, which records a null list as a marker that reads back as null. enterBottom
     * is never written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contId);
        dest.writeString(topicId);
        dest.writeString(nodeId);
        dest.writeString(commentId);
        dest.writeString(pubTime);
        dest.writeString(pic);
        dest.writeString(name);
        // writeParcelable stores the class name before the object's own data, which is why the
        // reading side needs a class loader. A null object is written as a marker instead.
        dest.writeParcelable(hotQaInfo, flags);
        dest.writeParcelable(hotTopic, flags);
        dest.writeParcelable(topicInfo, flags);
        dest.writeString(interactionNum);
        dest.writeString(commentNum);
        dest.writeParcelable(nodeInfo, flags);
        dest.writeParcelable(channelNodeObject, flags);
        // writeTypedList writes the size and then each element's own data without class names. The
        // reader must use the matching CREATOR, here this class's own.
        dest.writeTypedList(childList);
        dest.writeTypedList(childNewsList);
        dest.writeTypedList(commentList);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(video, flags);
        dest.writeString(link);
        dest.writeString(cornerLabel);
        dest.writeString(cornerLabelDesc);
        dest.writeString(watermark);
        dest.writeString(cardMode);
        dest.writeString(forwordType);
        dest.writeString(forwordNodeId);
        dest.writeString(imageNum);
        dest.writeString(title);
        dest.writeString(parentNodeId);
        dest.writeString(adUrl);
        dest.writeString(duration);
        dest.writeString(isChildList);
        dest.writeString(isLoadAdSuccess);
        dest.writeString(isHot);
        dest.writeString(headPic);
        dest.writeParcelable(floatNode, flags);
        // Calls writeToParcel on the nested entry, so its whole subtree, lists included, goes into
        // this parcel.
        dest.writeParcelable(floatCont, flags);
        dest.writeString(hitCont);
        dest.writeParcelable(videos, flags);
        dest.writeParcelable(adContInfo, flags);
        dest.writeString(liveType);
        dest.writeString(liveTypeStr);
        dest.writeString(praiseTimes);
        dest.writeString(closePraise);
        // writeValue adds a type tag in front of the value. It pairs with readValue and keeps a
        // null isPraised as null.
        dest.writeValue(isPraised);
        dest.writeParcelable(adInfo, flags);
        dest.writeTypedList(videoRecom);
        dest.writeParcelable(govAffairsNum, flags);
        dest.writeString(hideVideoFlag);
        dest.writeString(newPic);
        dest.writeString(smallPic);
        dest.writeString(imgCardMode);
        dest.writeString(isOutForword);
        dest.writeParcelable(hotGovInfo, flags);
        dest.writeString(publishTime);
        dest.writeParcelable(liveNodeInfo, flags);
        dest.writeString(haveVideo);
        // The int slot for tabPosition. Moving this line requires the same move for readInt in the
        // constructor.
        dest.writeInt(tabPosition);
        dest.writeString(parentChannelId);
        dest.writeString(categoryName);
        dest.writeString(content);
        dest.writeString(hitTitle);
        dest.writeString(hitSummary);
        // One byte, 1 or 0, read back by testing for nonzero.
        dest.writeByte((byte) (isOffline ? 1 : 0));
        dest.writeString(unzipPath);
        dest.writeString(shareUrl);
        dest.writeString(nightPic);
        dest.writeInt(itemType);
        dest.writeParcelable(authorInfo, flags);
        dest.writeParcelable(userInfo, flags);
        dest.writeString(summary);
        dest.writeString(adPic);
        dest.writeString(adPicN);
        dest.writeString(picHeight);
        dest.writeString(picWidth);
        // writeFloat pairs with readFloat. Changing the type on one side only would shift every
        // later field.
        dest.writeFloat(picScale);
        dest.writeParcelable(hotSparker, flags);
        dest.writeTypedList(recTags);
        dest.writeInt(dislikeState);
        // Writes eight bytes, matching readLong in the constructor.
        dest.writeLong(progress);
        dest.writeByte((byte) (isFromComment ? 1 : 0));
        dest.writeString(referer);
        dest.writeString(isSelfRecommend);
        dest.writeString(recType);
        dest.writeString(videoSize);
        dest.writeString(contType);
        dest.writeString(question);
        dest.writeString(answer);
        // writeStringList pairs with createStringArrayList, and a null list comes back null.
        dest.writeStringList(titleList);
        dest.writeParcelable(dateInfo, flags);
        dest.writeString(logo);
        dest.writeString(naming);
        dest.writeString(nightLogo);
        dest.writeString(entranceIcon);
        dest.writeString(nightEntranceIcon);
        dest.writeByte((byte) (hasShowAnimation ? 1 : 0));
        dest.writeString(videoNum);
        dest.writeParcelable(shareInfo, flags);
        // Paired with createTypedArrayList(UserInfo.CREATOR), so elements are written without
        // class names.
        dest.writeTypedList(userList);
        dest.writeByte((byte) (toComment ? 1 : 0));
        dest.writeString(cardType);
        dest.writeInt(cardPosition);
        dest.writeByte((byte) (autoPlay ? 1 : 0));
        dest.writeString(cardTypeName);
        dest.writeString(relationIds);
        dest.writeInt(showPosition);
        dest.writeInt(orgPosition);
        // Writes the parent entry in full, including its own lists and nested entries.
        dest.writeParcelable(parentContObject, flags);
        // The final write. It must stay paired with the final read of calendar in the constructor.
        dest.writeString(calendar);
    }
}

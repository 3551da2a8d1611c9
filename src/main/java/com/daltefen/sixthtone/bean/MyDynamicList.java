/*
 * Bundles one page of a user's activity feed: dynamic entries, the user's profile, topic,
 * live-node and content lists, and paging values (next link, total and a more-content flag), all
 * on top of BaseInfo. The Parcel constructor must read fields in the exact order writeToParcel
 * writes them, starting with the BaseInfo part. Three lists use typed writes and one uses the
 * generic writeList, and each reader has to match its writer. equals and hashCode cover every
 * field and include the superclass result first.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicList extends BaseInfo {

    /**
     * Exposed through getDynamicData and setDynamicData rather than accessors named after the
     * field. equals and hashCode read the field directly.
     */
    private List<DynamicData> dataList;
    private UserInfo userInfo;
    private String nextUrl;
    private String recordTotal;
    /**
     * Held as a String, not a boolean, so equals compares its text.
     */
    private String hasMoreSparkerCont;
    private List<UserTopicList> userTopicList;
    private List<LiveNodeInfo> userLiveNodeList;
    private List<ListContObject> userParkerContList;

    public List<LiveNodeInfo> getUserLiveNodeList() {
        return userLiveNodeList;
    }

    public void setUserLiveNodeList(List<LiveNodeInfo> userLiveNodeList) {
        this.userLiveNodeList = userLiveNodeList;
    }

    public List<UserTopicList> getUserTopicList() {
        return userTopicList;
    }

    public void setUserTopicList(List<UserTopicList> userTopicList) {
        this.userTopicList = userTopicList;
    }

    public List<DynamicData> getDynamicData() {
        return dataList;
    }

    public void setDynamicData(List<DynamicData> data) {
        dataList = data;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public List<ListContObject> getUserParkerContList() {
        return userParkerContList;
    }

    public void setUserParkerContList(List<ListContObject> userParkerContList) {
        this.userParkerContList = userParkerContList;
    }

    public String getHasMoreSparkerCont() {
        return hasMoreSparkerCont;
    }

    public void setHasMoreSparkerCont(String hasMoreSparkerCont) {
        this.hasMoreSparkerCont = hasMoreSparkerCont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each element through writeValue with a type tag, so the reader needs a
        // class loader rather than a CREATOR, unlike the three typed lists below.
        dest.writeList(this.dataList);
        // writeParcelable records UserInfo's class name before its contents. readParcelable uses
        // that name with the supplied class loader to rebuild the object, and a null userInfo
        // comes back as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        dest.writeString(this.hasMoreSparkerCont);
        // The three typed lists are written in a fixed order (topic, live-node, content). The
        // constructor must create them with the matching CREATORs in the same order.
        dest.writeTypedList(this.userTopicList);
        dest.writeTypedList(this.userLiveNodeList);
        dest.writeTypedList(this.userParkerContList);
    }

    public MyDynamicList() {
    }

    protected MyDynamicList(Parcel in) {
        super(in);
        // readList appends into an existing list rather than returning one, so a fresh list is
        // created first. The class loader resolves the class names stored for the DynamicData
        // elements.
        this.dataList = new ArrayList<DynamicData>();
        in.readList(this.dataList, DynamicData.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        this.hasMoreSparkerCont = in.readString();
        // Each createTypedArrayList returns null when the matching list was written as null.
        this.userTopicList = in.createTypedArrayList(UserTopicList.CREATOR);
        this.userLiveNodeList = in.createTypedArrayList(LiveNodeInfo.CREATOR);
        this.userParkerContList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    public static final Parcelable.Creator<MyDynamicList> CREATOR = new Parcelable.Creator<MyDynamicList>() {
        @Override
        public MyDynamicList createFromParcel(Parcel source) {
            return new MyDynamicList(source);
        }

        @Override
        public MyDynamicList[] newArray(int size) {
            return new MyDynamicList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyDynamicList)) return false;
        if (!super.equals(o)) return false;

        MyDynamicList that = (MyDynamicList) o;

        // Reads the field rather than calling getDynamicData, which returns the same field, so the
        // result is the same either way.
        if (dataList != null ? !dataList.equals(that.dataList) : that.dataList != null)
            return false;
        if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null)
            return false;
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        if (getHasMoreSparkerCont() != null ? !getHasMoreSparkerCont().equals(that.getHasMoreSparkerCont()) : that.getHasMoreSparkerCont() != null)
            return false;
        if (getUserTopicList() != null ? !getUserTopicList().equals(that.getUserTopicList()) : that.getUserTopicList() != null)
            return false;
        if (getUserLiveNodeList() != null ? !getUserLiveNodeList().equals(that.getUserLiveNodeList()) : that.getUserLiveNodeList() != null)
            return false;
        return getUserParkerContList() != null ? getUserParkerContList().equals(that.getUserParkerContList()) : that.getUserParkerContList() == null;
    }

    @Override
    public int hashCode() {
        // Starts from BaseInfo's hash and folds in each field in the same order as equals,
        // multiplying by 31 at each step. A null field adds 0, so an object whose own eight fields
        // are all null hashes to the superclass hash times 31^8, wrapped to int.
        int result = super.hashCode();
        result = 31 * result + (dataList != null ? dataList.hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getHasMoreSparkerCont() != null ? getHasMoreSparkerCont().hashCode() : 0);
        result = 31 * result + (getUserTopicList() != null ? getUserTopicList().hashCode() : 0);
        result = 31 * result + (getUserLiveNodeList() != null ? getUserLiveNodeList().hashCode() : 0);
        result = 31 * result + (getUserParkerContList() != null ? getUserParkerContList().hashCode() : 0);
        return result;
    }
}

/*
 * Holds one page of live-detail data as a cloneable, parcelable bean: room info, a LiveData list,
 * a next URL, a LiveCont top list, a NodeObject, a TopicInfo and three ad URL strings. Callers
 * fill it through setters or the package-private fields. It travels between Android components by
 * writeToParcel and the Parcel constructor, which both handle the superclass part first. Equality
 * and hashing build on BaseInfo's and cover six fields, leaving out the ad URLs.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LiveDetailPage extends BaseInfo implements Cloneable {

    /**
     * Fields are package-private, so classes in this package can set them without going through
     * the setters.
     */
    LivingRoomInfo liveInfo;

    ArrayList<LiveData> dateList;

    String nextUrl;

    ArrayList<LiveCont> topList;

    NodeObject govAffairsNum;

    TopicInfo topicInfo;


    /**
     * The three ad URL strings are parcelled but take no part in equals or hashCode.
     */
    String stickerAdUrl;

    String floatingAdUrl;

    String winAdUrl;


    public String getStickerAdUrl() {
        return stickerAdUrl;
    }

    public void setStickerAdUrl(String stickerAdUrl) {
        this.stickerAdUrl = stickerAdUrl;
    }

    public String getFloatingAdUrl() {
        return floatingAdUrl;
    }

    public void setFloatingAdUrl(String floatingAdUrl) {
        this.floatingAdUrl = floatingAdUrl;
    }

    public String getWinAdUrl() {
        return winAdUrl;
    }

    public void setWinAdUrl(String winAdUrl) {
        this.winAdUrl = winAdUrl;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public void setGovAffairsNum(NodeObject govAffairsNum) {
        this.govAffairsNum = govAffairsNum;
    }

    public LivingRoomInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LivingRoomInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public ArrayList<LiveData> getDateList() {
        return dateList;
    }

    public void setDateList(ArrayList<LiveData> dateList) {
        this.dateList = dateList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public ArrayList<LiveCont> getTopList() {
        return topList;
    }

    public void setTopList(ArrayList<LiveCont> topList) {
        this.topList = topList;
    }

    public LiveDetailPage() {
    }

    /**
     * Two pages are equal when BaseInfo's equals agrees and each of the six compared fields is
     * null on both sides or equal; the lists compare element by element in order. Pages that
     * differ only in their ad URLs compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveDetailPage)) return false;
        if (!super.equals(o)) return false;

        LiveDetailPage that = (LiveDetailPage) o;

        if (getLiveInfo() != null ? !getLiveInfo().equals(that.getLiveInfo()) : that.getLiveInfo() != null)
            return false;
        if (getDateList() != null ? !getDateList().equals(that.getDateList()) : that.getDateList() != null)
            return false;
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getTopList() != null ? !getTopList().equals(that.getTopList()) : that.getTopList() != null)
            return false;
        if (getGovAffairsNum() != null ? !getGovAffairsNum().equals(that.getGovAffairsNum()) : that.getGovAffairsNum() != null)
            return false;
        return getTopicInfo() != null ? getTopicInfo().equals(that.getTopicInfo()) : that.getTopicInfo() == null;
    }

    /**
     * Starts from BaseInfo's hash and folds in the same six fields as equals, each step being 31
     * times the running value plus the field's hash, or 0 for null, so equal pages get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getLiveInfo() != null ? getLiveInfo().hashCode() : 0);
        result = 31 * result + (getDateList() != null ? getDateList().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getTopList() != null ? getTopList().hashCode() : 0);
        result = 31 * result + (getGovAffairsNum() != null ? getGovAffairsNum().hashCode() : 0);
        result = 31 * result + (getTopicInfo() != null ? getTopicInfo().hashCode() : 0);
        return result;
    }

    /**
     * Copies none of this class's fields itself, so the lists and nested objects are not
     * duplicated here. If CloneNotSupportedException is thrown, the trace is printed and null is
     * returned, so callers must handle a null result.
     */
    @Override
    public LiveDetailPage clone() {
        LiveDetailPage page = null;
        try {
            page = (LiveDetailPage) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must call super(in) first and then read these fields in exactly
        // this order, or every later field comes from the wrong position. A null list is written
        // as length -1 and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.liveInfo, flags);
        dest.writeTypedList(this.dateList);
        dest.writeString(this.nextUrl);
        dest.writeTypedList(this.topList);
        dest.writeParcelable(this.govAffairsNum, flags);
        dest.writeParcelable(this.topicInfo, flags);
        dest.writeString(this.stickerAdUrl);
        dest.writeString(this.floatingAdUrl);
        dest.writeString(this.winAdUrl);
    }

    protected LiveDetailPage(Parcel in) {
        super(in);
        this.liveInfo = in.readParcelable(LivingRoomInfo.class.getClassLoader());
        this.dateList = in.createTypedArrayList(LiveData.CREATOR);
        this.nextUrl = in.readString();
        this.topList = in.createTypedArrayList(LiveCont.CREATOR);
        this.govAffairsNum = in.readParcelable(NodeObject.class.getClassLoader());
        this.topicInfo = in.readParcelable(TopicInfo.class.getClassLoader());
        this.stickerAdUrl = in.readString();
        this.floatingAdUrl = in.readString();
        this.winAdUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild pages from a Parcel and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<LiveDetailPage> CREATOR = new Parcelable.Creator<LiveDetailPage>() {
        @Override
        public LiveDetailPage createFromParcel(Parcel source) {
            return new LiveDetailPage(source);
        }

        @Override
        public LiveDetailPage[] newArray(int size) {
            return new LiveDetailPage[size];
        }
    };
}

/*
 * Holds one page of topics with a next-page link and a record total, extending BaseInfo, and can
 * cross process boundaries as a Parcel. writeToParcel emits the BaseInfo part, then nextUrl,
 * recordTotal and the topic list, and the Parcel constructor reads them in that order. equals and
 * hashCode combine the superclass result with these three fields.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MyTopicCommon extends BaseInfo {
    private String nextUrl;
    private String recordTotal;
    private List<TopicInfo> topicList;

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

    public List<TopicInfo> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicInfo> topicList) {
        this.topicList = topicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        // The topic list goes through the generic writeList, so each element is tagged with its
        // type and read back with a class loader instead of a CREATOR.
        dest.writeList(this.topicList);
    }

    public MyTopicCommon() {
    }

    protected MyTopicCommon(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        // readList fills an existing list, so one is allocated before reading. TopicInfo's class
        // loader resolves the class names stored for each element.
        this.topicList = new ArrayList<TopicInfo>();
        in.readList(this.topicList, TopicInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyTopicCommon> CREATOR = new Parcelable.Creator<MyTopicCommon>() {
        @Override
        public MyTopicCommon createFromParcel(Parcel source) {
            return new MyTopicCommon(source);
        }

        @Override
        public MyTopicCommon[] newArray(int size) {
            return new MyTopicCommon[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyTopicCommon)) return false;
        // Equality also requires the BaseInfo part to match. A subclass instance passes the
        // instanceof check above.
        if (!super.equals(o)) return false;

        MyTopicCommon that = (MyTopicCommon) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        return getTopicList() != null ? getTopicList().equals(that.getTopicList()) : that.getTopicList() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getTopicList() != null ? getTopicList().hashCode() : 0);
        return result;
    }
}

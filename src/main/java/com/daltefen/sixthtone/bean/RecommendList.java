/*
 * Carries a nextUrl string and a list of AppList entries on top of BaseInfo, and flattens them
 * into a Parcel in the same order the Parcel constructor reads them back.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecommendList extends BaseInfo {


    private String nextUrl;
    private List<AppList> appList;

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    /**
     * This accessor pair is named Recommend but reads and writes the appList field; equals and
     * hashCode use that field directly, with the same result.
     */
    public List<AppList> getRecommend() {
        return appList;
    }

    public void setRecommend(List<AppList> appList) {
        this.appList = appList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        // Written as a typed list, so the Parcel constructor must read it with AppList.CREATOR
        // right after nextUrl.
        dest.writeTypedList(this.appList);
    }

    public RecommendList() {
    }

    protected RecommendList(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.appList = in.createTypedArrayList(AppList.CREATOR);
    }

    public static final Parcelable.Creator<RecommendList> CREATOR = new Parcelable.Creator<RecommendList>() {
        @Override
        public RecommendList createFromParcel(Parcel source) {
            return new RecommendList(source);
        }

        @Override
        public RecommendList[] newArray(int size) {
            return new RecommendList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecommendList)) return false;
        if (!super.equals(o)) return false;

        RecommendList that = (RecommendList) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        // Compared after the BaseInfo part and nextUrl; a null list equals only another null list.
        return appList != null ? appList.equals(that.appList) : that.appList == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For a BaseInfo hash of 0 with nextUrl and appList both null, the result is 31 * (31 * 0
        // + 0) + 0 = 0.
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (appList != null ? appList.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

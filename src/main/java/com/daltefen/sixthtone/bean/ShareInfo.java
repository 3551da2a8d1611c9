/*
 * ShareInfo holds six strings for a share card. It writes them to a Parcel and reads them back in
 * one fixed order, and equals and hashCode check the same six values null-aware through the
 * getters. The class has no setters, so values arrive through the Parcel constructor or
 * package-level field access.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Share card data: title, picture, link and summary.
 */
public class ShareInfo implements Parcelable {

    /**
     * Unset fields stay null, and null passes through the Parcel and through equality as null.
     */
    String name;
    String sharePic;
    String shareUrl;
    String summary;
    String title;
    String pic;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, sharePic, shareUrl, summary, title, pic, and the constructor below
        // must read in that same order or values land in the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.sharePic);
        dest.writeString(this.shareUrl);
        dest.writeString(this.summary);
        dest.writeString(this.title);
        dest.writeString(this.pic);
    }

    public ShareInfo() {
    }

    protected ShareInfo(Parcel in) {
        // readString returns null where null was written, so missing share data stays missing.
        this.name = in.readString();
        this.sharePic = in.readString();
        this.shareUrl = in.readString();
        this.summary = in.readString();
        this.title = in.readString();
        this.pic = in.readString();
    }

    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShareInfo)) return false;

        ShareInfo that = (ShareInfo) o;

        // Two nulls match and null against a value does not. The first mismatch returns false.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getSharePic() != null ? !getSharePic().equals(that.getSharePic()) : that.getSharePic() != null)
            return false;
        if (getShareUrl() != null ? !getShareUrl().equals(that.getShareUrl()) : that.getShareUrl() != null)
            return false;
        if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        return getPic() != null ? getPic().equals(that.getPic()) : that.getPic() == null;
    }

    @Override
    public int hashCode() {
        // This uses the 31-multiplier fold over the same fields equals checks, with 0 for null. If
        // only name is "a" (97), the result is 97·31^5 with int wraparound.
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + (getSharePic() != null ? getSharePic().hashCode() : 0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        return result;
    }
}

/*
 * VideoObject extends PPVideoObject with four strings and chains the parent's Parcelable logic, so
 * parent data sits before its own in the Parcel. equals and hashCode mix three inherited getters,
 * getUrl, getHdurl and getVideoSize, with the four local fields. Any parent state not exposed
 * through those three getters plays no part in equality here.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetia.player.source.PPVideoObject;

/**
 * A video's cover pictures, description and duration (seconds, as text); url is in PPVideoObject.
 */
public class VideoObject extends PPVideoObject {

    String pic;
    String coverPic;
    String desc;
    /**
     * duration is stored as text and compared as a string, so "60" and "060" differ.
     */
    String duration;

    public String getPic() {
        return pic;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getDesc() {
        return desc;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calling super first puts the parent's data ahead of these four strings. The constructor
        // reads the parent first through super(in), and swapping either order would misalign the
        // reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pic);
        dest.writeString(this.coverPic);
        dest.writeString(this.desc);
        dest.writeString(this.duration);
    }

    public VideoObject() {
    }

    protected VideoObject(Parcel in) {
        // super(in) must consume exactly what super.writeToParcel wrote before the local strings
        // are read.
        super(in);
        this.pic = in.readString();
        this.coverPic = in.readString();
        this.desc = in.readString();
        this.duration = in.readString();
    }

    public static final Parcelable.Creator<VideoObject> CREATOR = new Parcelable.Creator<VideoObject>() {
        @Override
        public VideoObject createFromParcel(Parcel source) {
            return new VideoObject(source);
        }

        @Override
        public VideoObject[] newArray(int size) {
            return new VideoObject[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // null and non-VideoObject values fail instanceof and compare unequal.
        if (!(o instanceof VideoObject)) return false;

        VideoObject that = (VideoObject) o;

        // The three inherited values are compared first with the same null-aware pattern as the
        // local fields. Two nulls match.
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null)
            return false;
        if (getHdurl() != null ? !getHdurl().equals(that.getHdurl()) : that.getHdurl() != null)
            return false;
        if (getVideoSize() != null ? !getVideoSize().equals(that.getVideoSize()) : that.getVideoSize() != null)
            return false;
        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)
            return false;
        if (getCoverPic() != null ? !getCoverPic().equals(that.getCoverPic()) : that.getCoverPic() != null)
            return false;
        if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null)
            return false;
        return getDuration() != null ? getDuration().equals(that.getDuration()) : that.getDuration() == null;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold over the same seven values equals checks, with 0 for null.
        // If only url is "a" (97), the result is 97·31^6 with int wraparound.
        int result = getUrl() != null ? getUrl().hashCode() : 0;
        result = 31 * result + (getHdurl() != null ? getHdurl().hashCode() : 0);
        result = 31 * result + (getVideoSize() != null ? getVideoSize().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getCoverPic() != null ? getCoverPic().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getDuration() != null ? getDuration().hashCode() : 0);
        return result;
    }
}

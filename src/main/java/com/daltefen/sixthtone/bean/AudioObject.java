package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio clip: play url, description and duration (seconds, as text).
 */
public class AudioObject implements Parcelable {

    String url;
    String desc;
    String duration;
    String durationNum;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationNum() {
        return durationNum;
    }

    public void setDurationNum(String durationNum) {
        this.durationNum = durationNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.desc);
        dest.writeString(this.duration);
        dest.writeString(this.durationNum);
    }

    public AudioObject() {
    }

    protected AudioObject(Parcel in) {
        this.url = in.readString();
        this.desc = in.readString();
        this.duration = in.readString();
        this.durationNum = in.readString();
    }

    public static final Parcelable.Creator<AudioObject> CREATOR = new Parcelable.Creator<AudioObject>() {
        @Override
        public AudioObject createFromParcel(Parcel source) {
            return new AudioObject(source);
        }

        @Override
        public AudioObject[] newArray(int size) {
            return new AudioObject[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioObject)) return false;

        AudioObject that = (AudioObject) o;

        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null)
            return false;
        if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null)
            return false;
        if (getDuration() != null ? !getDuration().equals(that.getDuration()) : that.getDuration() != null)
            return false;
        return getDurationNum() != null ? getDurationNum().equals(that.getDurationNum()) : that.getDurationNum() == null;
    }

    @Override
    public int hashCode() {
        int result = getUrl() != null ? getUrl().hashCode() : 0;
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getDuration() != null ? getDuration().hashCode() : 0);
        result = 31 * result + (getDurationNum() != null ? getDurationNum().hashCode() : 0);
        return result;
    }
}

/*
 * Carries an audio clip's three text fields between components as a Parcelable and compares clips
 * by value. The fields have no setters, so they are set only by the Parcel constructor or by code
 * in this package.
 */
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

    public String getUrl() {
        return url;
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

    /**
     * The write order url, desc, duration must match the read order in the Parcel constructor;
     * changing one side alone shifts values into the wrong fields without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.desc);
        dest.writeString(this.duration);
    }

    public AudioObject() {
    }

    protected AudioObject(Parcel in) {
        this.url = in.readString();
        this.desc = in.readString();
        this.duration = in.readString();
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

    /**
     * Uses instanceof, so a subclass instance can equal an AudioObject; a null field matches only
     * another null, and a non-null field is compared with String.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioObject)) return false;

        AudioObject that = (AudioObject) o;

        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null)
            return false;
        if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null)
            return false;
        return getDuration() != null ? getDuration().equals(that.getDuration()) : that.getDuration() == null;
    }

    /**
     * Mixes the three fields with the usual 31 multiplier and uses 0 for null, so objects that are
     * equal under equals get the same hash.
     */
    @Override
    public int hashCode() {
        int result = getUrl() != null ? getUrl().hashCode() : 0;
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getDuration() != null ? getDuration().hashCode() : 0);
        return result;
    }
}

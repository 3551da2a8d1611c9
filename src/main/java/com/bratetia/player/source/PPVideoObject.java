/*
 * Holds three video strings, a size and two address variants, and makes them Parcelable so Android
 * can pass them between components. writeToParcel and the Parcel constructor must use one field
 * order (hdurl, url, videoSize). CREATOR is the hook Android uses to rebuild instances and arrays.
 */
package com.bratetia.player.source;

import android.os.Parcel;
import android.os.Parcelable;

public class PPVideoObject implements Parcelable {

    protected String videoSize;
    //视频高清版的地址
    protected String hdurl;
    //普通视频的地址
    protected String url;

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getHdurl() {
        return hdurl;
    }

    public void setHdurl(String hdurl) {
        this.hdurl = hdurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public PPVideoObject() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hdurl);
        dest.writeString(this.url);
        dest.writeString(this.videoSize);
    }

    protected PPVideoObject(Parcel in) {
        this.hdurl = in.readString();
        this.url = in.readString();
        this.videoSize = in.readString();
    }

    public static final Creator<PPVideoObject> CREATOR = new Creator<PPVideoObject>() {
        @Override
        public PPVideoObject createFromParcel(Parcel source) {
            return new PPVideoObject(source);
        }

        @Override
        public PPVideoObject[] newArray(int size) {
            return new PPVideoObject[size];
        }
    };

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors, so no special content flags are
        // reported.
        return 0;
    }





}

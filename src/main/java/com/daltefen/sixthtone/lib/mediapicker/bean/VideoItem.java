package com.daltefen.sixthtone.lib.mediapicker.bean;

import android.os.Parcel;

/**
 * One video from the media store, with its duration, media store id and thumbnail file.
 */
public class VideoItem extends ImageItem {

    /**
     * Equality is inherited from ImageItem, so two videos match by path alone.
     */
    public long duration;
    /**
     * The media store id, a plain long that stays 0 until it is set.
     */
    public long id;
    public String thumbPath;

    public VideoItem() {
    }

    public long getId() {
        return id;
    }

    public long getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    /**
     * The media store thumbnail when there is one, else the video file (the loader takes a frame).
     */
    public String getThumbnail() {
        return thumbPath != null ? thumbPath : path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
        dest.writeLong(id);
        dest.writeString(thumbPath);
    }

    protected VideoItem(Parcel in) {
        super(in);
        duration = in.readLong();
        id = in.readLong();
        thumbPath = in.readString();
    }

    /**
     * A separate CREATOR, so unparcelling yields a VideoItem instead of the parent's ImageItem.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}

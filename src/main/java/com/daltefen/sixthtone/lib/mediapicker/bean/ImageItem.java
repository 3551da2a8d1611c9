/*
 * Holds one media-store image's file data and carries it between screens as a Parcelable or
 * Serializable. Its identity is the path, compared without regard to case, so hash sets and list
 * lookups treat "/A.jpg" and "/a.jpg" as the same image.
 */
package com.daltefen.sixthtone.lib.mediapicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One image from the media store; two items are the same image when their paths match.
 */
public class ImageItem implements Parcelable, Serializable {

    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;

    public ImageItem() {
    }

    public String getPath() {
        return path;
    }

    /**
     * What the image loader shows for this item: the file itself.
     */
    public String getSource() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem other = (ImageItem) o;
            // An item whose path is null matches no other item.
            return path != null && path.equalsIgnoreCase(other.path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The path is lower-cased before hashing so that items equal under equalsIgnoreCase get
        // the same hash.
        return path == null ? 0 : path.toLowerCase().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, and VideoItem
        // appends its own fields after these.
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(mimeType);
        dest.writeLong(addTime);
    }

    protected ImageItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        mimeType = in.readString();
        addTime = in.readLong();
    }

    /**
     * Rebuilds items from a parcel through the Parcel constructor, reading the fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}

/*
 * Models one folder of device images (a display name, a path, a cover image and the images in it)
 * and lets it travel through Android Parcels. Two folders are equal when both path and name match
 * ignoring case, and the media loader relies on that when it groups images with contains and
 * indexOf. The parcel constructor reads the fields back in the same order that writeToParcel
 * writes them.
 */
package com.daltefen.sixthtone.lib.mediapicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImageFolder implements Parcelable {

    public String name;      // 当前文件夹的名字
    public String path;      // 当前文件夹的路径
    public ImageItem cover;     // 当前文件夹需要要显示的缩略图文件
    public ArrayList<ImageItem> images;   // 当前文件夹下所有的图片文件集合

    public String getName() {
        return name;
    }

    public ArrayList<ImageItem> getImages() {
        return images;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Only another ImageFolder is compared by path and name. Any other non-null object falls
        // back to Object.equals, which is reference identity.
        if (o instanceof ImageFolder) {
            ImageFolder other = (ImageFolder) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        }
        return super.equals(o);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeParcelable(this.cover, flags);
        // The list is written as a typed list so that the constructor can rebuild it with
        // ImageItem.CREATOR.
        dest.writeTypedList(this.images);
    }

    public ImageFolder() {
    }

    protected ImageFolder(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.cover = in.readParcelable(ImageItem.class.getClassLoader());
        this.images = in.createTypedArrayList(ImageItem.CREATOR);
    }

    public static final Creator<ImageFolder> CREATOR = new Creator<ImageFolder>() {
        @Override
        public ImageFolder createFromParcel(Parcel source) {
            return new ImageFolder(source);
        }

        @Override
        public ImageFolder[] newArray(int size) {
            return new ImageFolder[size];
        }
    };
}

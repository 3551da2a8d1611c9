/*
 * Describes one image by its address, name, description, tags, size and pic string, plus two
 * display flags. The fields are written to a Parcel in a fixed order and read back by the
 * protected constructor in the same order. Equality and hashing cover eight of the nine fields,
 * everything except pic.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageObject implements Parcelable {
    String url;
    String name;
    String desc;
    String tags;
    /**
     * Width and height are kept as strings, so any numeric use has to parse them first.
     */
    String width;
    String height;
    String pic;
    /**
     * Plain booleans default to false, so a new ImageObject counts as neither shown nor first
     * until a setter changes that.
     */
    boolean hasShowed;
    boolean isFirst;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public boolean isHasShowed() {
        return hasShowed;
    }

    public void setHasShowed(boolean hasShowed) {
        this.hasShowed = hasShowed;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public ImageObject() {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageObject)) return false;

        ImageObject that = (ImageObject) o;

        // The two flags are compared first as primitives; pic takes no part, so images that differ
        // only in pic compare equal.
        if (isHasShowed() != that.isHasShowed()) return false;
        if (isFirst() != that.isFirst()) return false;
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null)
            return false;
        if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null)
            return false;
        if (getWidth() != null ? !getWidth().equals(that.getWidth()) : that.getWidth() != null)
            return false;
        return getHeight() != null ? getHeight().equals(that.getHeight()) : that.getHeight() == null;
    }

    @Override
    public int hashCode() {
        int result = getUrl() != null ? getUrl().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
        result = 31 * result + (getWidth() != null ? getWidth().hashCode() : 0);
        result = 31 * result + (getHeight() != null ? getHeight().hashCode() : 0);
        // Each flag adds 1 when set. With all strings null, hasShowed true and isFirst false, the
        // result stays 0 through six fields, then becomes 1, then 31.
        result = 31 * result + (isHasShowed() ? 1 : 0);
        result = 31 * result + (isFirst() ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.tags);
        dest.writeString(this.width);
        dest.writeString(this.height);
        // A Parcel has no boolean write here, so each flag goes out as a byte, 1 or 0, and is read
        // back as true for any nonzero byte.
        dest.writeByte(this.hasShowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
        // pic is written last, after the flags, and the constructor likewise reads it last; the
        // declaration order does not decide the Parcel order.
        dest.writeString(this.pic);
    }

    protected ImageObject(Parcel in) {
        this.url = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.tags = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.hasShowed = in.readByte() != 0;
        this.isFirst = in.readByte() != 0;
        this.pic = in.readString();
    }

    public static final Parcelable.Creator<ImageObject> CREATOR = new Parcelable.Creator<ImageObject>() {
        @Override
        public ImageObject createFromParcel(Parcel source) {
            return new ImageObject(source);
        }

        @Override
        public ImageObject[] newArray(int size) {
            return new ImageObject[size];
        }
    };
}

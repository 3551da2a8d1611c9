/*
 * Pairs a main content object with a list of recommended items on top of the fields that BaseInfo
 * carries. The list is read and written through getListContObjects and setListContObjects, even
 * though the field is named recommendConts. Parceling and equality both defer to BaseInfo first,
 * then cover the two fields added here.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImageAssemble extends BaseInfo implements Parcelable {
    ContentObject content;
    ArrayList<ListContObject> recommendConts;

    public ImageAssemble() {
    }

    public ContentObject getContent() {
        return content;
    }

    public void setContent(ContentObject content) {
        this.content = content;
    }

    public ArrayList<ListContObject> getListContObjects() {
        return recommendConts;
    }

    public void setListContObjects(ArrayList<ListContObject> listContObjects) {
        this.recommendConts = listContObjects;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo writes its fields first, and the Parcel constructor calls super(in) first, so
        // the parent's data always comes before content and the list.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.content, flags);
        // writeTypedList writes the element count and then each item without class names, and a
        // null list is marked so it reads back as null.
        dest.writeTypedList(this.recommendConts);
    }

    protected ImageAssemble(Parcel in) {
        super(in);
        this.content = in.readParcelable(ContentObject.class.getClassLoader());
        // Rebuilds each element with ListContObject.CREATOR, so every list entry must be a
        // ListContObject with its own matching write and read.
        this.recommendConts = in.createTypedArrayList(ListContObject.CREATOR);
    }

    public static final Parcelable.Creator<ImageAssemble> CREATOR = new Parcelable.Creator<ImageAssemble>() {
        @Override
        public ImageAssemble createFromParcel(Parcel source) {
            return new ImageAssemble(source);
        }

        @Override
        public ImageAssemble[] newArray(int size) {
            return new ImageAssemble[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageAssemble)) return false;
        // Fields inherited from BaseInfo must match before the two local fields are compared at
        // all.
        if (!super.equals(o)) return false;

        ImageAssemble that = (ImageAssemble) o;

        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null)
            return false;
        // ArrayList.equals compares size and then each element in order, so the same items in a
        // different order are unequal.
        return recommendConts != null ? recommendConts.equals(that.recommendConts) : that.recommendConts == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (recommendConts != null ? recommendConts.hashCode() : 0);
        return result;
    }
}

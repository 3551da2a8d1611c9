/*
 * UserInfo holds seven strings and a nested ContactInfo. It moves them through a Parcel in one
 * order shared by writeToParcel and the Parcel constructor. equals and hashCode cover all eight
 * values null-aware, and the nested part is judged by ContactInfo's own equals and hashCode. Only
 * name has a setter; the other values come from the Parcel constructor or package-level access.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An author or user as shown on the author page and in content lists.
 */
public class UserInfo implements Parcelable {

    String userId;
    String userType;
    String name;
    String pic;
    String desc;
    String title;
    String shareUrl;
    /**
     * The nested object comes last in the Parcel and may be null.
     */
    ContactInfo contactInfo;

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven strings go first in declaration order, and the constructor reads them in the
        // same order. A change on one side alone misaligns every later field.
        dest.writeString(this.userId);
        dest.writeString(this.userType);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.desc);
        dest.writeString(this.title);
        dest.writeString(this.shareUrl);
        // writeParcelable records the object's class along with its contents, or a null marker, so
        // a missing contactInfo comes back as null.
        dest.writeParcelable(this.contactInfo, flags);
    }

    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
        this.userId = in.readString();
        this.userType = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.desc = in.readString();
        this.title = in.readString();
        this.shareUrl = in.readString();
        // ContactInfo's class loader is passed so that readParcelable can resolve the class name
        // written by writeParcelable.
        this.contactInfo = in.readParcelable(ContactInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserInfo)) return false;

        UserInfo that = (UserInfo) o;

        // Each string comparison counts two nulls as equal and null against a value as unequal.
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null)
            return false;
        if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)
            return false;
        if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getShareUrl() != null ? !getShareUrl().equals(that.getShareUrl()) : that.getShareUrl() != null)
            return false;
        // The nested comparison delegates to ContactInfo.equals, so whatever that class treats as
        // equal decides here.
        return getContactInfo() != null ? getContactInfo().equals(that.getContactInfo()) : that.getContactInfo() == null;
    }

    @Override
    public int hashCode() {
        // This folds eight hashes with multiplier 31 and 0 for null, matching the fields equals
        // compares. If only userId is "a" (97), the result is 97·31^7 with int wraparound.
        int result = getUserId() != null ? getUserId().hashCode() : 0;
        result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        result = 31 * result + (getContactInfo() != null ? getContactInfo().hashCode() : 0);
        return result;
    }
}

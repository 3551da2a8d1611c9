package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The latest app version and its upgrade notes.
 */
public class VersionInfo implements Parcelable {

    String versionCode;
    String versionName;
    String address;
    String updateType;
    String updateTitle;
    ArrayList<String> updateDesc;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public ArrayList<String> getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(ArrayList<String> updateDesc) {
        this.updateDesc = updateDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.address);
        dest.writeString(this.updateType);
        dest.writeString(this.updateTitle);
        dest.writeStringList(this.updateDesc);
    }

    public VersionInfo() {
    }

    protected VersionInfo(Parcel in) {
        this.versionCode = in.readString();
        this.versionName = in.readString();
        this.address = in.readString();
        this.updateType = in.readString();
        this.updateTitle = in.readString();
        this.updateDesc = in.createStringArrayList();
    }

    public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel source) {
            return new VersionInfo(source);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VersionInfo)) return false;

        VersionInfo that = (VersionInfo) o;

        if (getVersionCode() != null ? !getVersionCode().equals(that.getVersionCode()) : that.getVersionCode() != null)
            return false;
        if (getVersionName() != null ? !getVersionName().equals(that.getVersionName()) : that.getVersionName() != null)
            return false;
        if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null)
            return false;
        if (getUpdateType() != null ? !getUpdateType().equals(that.getUpdateType()) : that.getUpdateType() != null)
            return false;
        if (getUpdateTitle() != null ? !getUpdateTitle().equals(that.getUpdateTitle()) : that.getUpdateTitle() != null)
            return false;
        return getUpdateDesc() != null ? getUpdateDesc().equals(that.getUpdateDesc()) : that.getUpdateDesc() == null;
    }

    @Override
    public int hashCode() {
        int result = getVersionCode() != null ? getVersionCode().hashCode() : 0;
        result = 31 * result + (getVersionName() != null ? getVersionName().hashCode() : 0);
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        result = 31 * result + (getUpdateType() != null ? getUpdateType().hashCode() : 0);
        result = 31 * result + (getUpdateTitle() != null ? getUpdateTitle().hashCode() : 0);
        result = 31 * result + (getUpdateDesc() != null ? getUpdateDesc().hashCode() : 0);
        return result;
    }
}

/*
 * Groups profile data as three nested Parcelable objects (user info, red-mark data and a seashell
 * object) on top of BaseInfo. Each is written and read as a whole parcelable after the base
 * fields. equals and hashCode cover all three after BaseInfo's own check.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人中心用户信息
 * UserInfo  用户信息
 * Seashell : 贝壳
 */
public class MineUsers extends BaseInfo {


    /**
     * userInfo is public, so code can read or replace it directly without the setter.
     */
    public UserInfo userInfo;

    /**
     * Declared before redMarkData but parceled after it; writeToParcel sets the order that
     * matters.
     */
    Seashell seashell;


    RedMarkData redMarkData;


    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public RedMarkData getRedMarkData() {
        return redMarkData;
    }

    public void setRedMarkData(RedMarkData redMarkData) {
        this.redMarkData = redMarkData;
    }

    public Seashell getSeashell() {
        return seashell;
    }

    public void setSeashell(Seashell seashell) {
        this.seashell = seashell;
    }

    /**
     * Writes userInfo, redMarkData and seashell in that order after the base fields, and the
     * Parcel constructor reads them in the same order, which differs from the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores each object's class name along with its data, and a null field is
        // written as null and read back as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.redMarkData, flags);
        dest.writeParcelable(this.seashell, flags);
    }

    public MineUsers() {
    }

    /**
     * Each readParcelable passes the class loader of the expected type so that the recorded class
     * can be resolved.
     */
    protected MineUsers(Parcel in) {
        super(in);
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.redMarkData = in.readParcelable(RedMarkData.class.getClassLoader());
        this.seashell = in.readParcelable(Seashell.class.getClassLoader());
    }

    public static final Parcelable.Creator<MineUsers> CREATOR = new Parcelable.Creator<MineUsers>() {
        @Override
        public MineUsers createFromParcel(Parcel source) {
            return new MineUsers(source);
        }

        @Override
        public MineUsers[] newArray(int size) {
            return new MineUsers[size];
        }
    };

    /**
     * Delegates to BaseInfo first, then compares the nested objects with their own equals, so the
     * result depends on how UserInfo, RedMarkData and Seashell define equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MineUsers)) return false;
        if (!super.equals(o)) return false;

        MineUsers that = (MineUsers) o;

        if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null)
            return false;
        if (getRedMarkData() != null ? !getRedMarkData().equals(that.getRedMarkData()) : that.getRedMarkData() != null)
            return false;
        return getSeashell() != null ? getSeashell().equals(that.getSeashell()) : that.getSeashell() == null;

    }

    /**
     * Folds the base hash and then userInfo, redMarkData and seashell; a null object adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getRedMarkData() != null ? getRedMarkData().hashCode() : 0);
        result = 31 * result + (getSeashell() != null ? getSeashell().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries a mail address, a verification code, an integer verType and an optional UserInfo on top
 * of BaseInfo's state. Equality, hashing and Parcel transfer all chain to BaseInfo first, then
 * handle these four fields in one fixed order.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckVerCode extends BaseInfo {
    private String mail;
    private String verCode;
    private int verType;
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    public int getVerType() {
        return verType;
    }

    public void setVerType(int verType) {
        this.verType = verType;
    }

    public CheckVerCode() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mail);
        dest.writeString(this.verCode);
        // Written as an int between the two strings; the constructor reads it back with readInt in
        // the same slot.
        dest.writeInt(this.verType);
        dest.writeParcelable(this.userInfo, flags);
    }

    protected CheckVerCode(Parcel in) {
        super(in);
        this.mail = in.readString();
        this.verCode = in.readString();
        this.verType = in.readInt();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckVerCode)) return false;
        // BaseInfo's state must match before the four local fields are compared.
        if (!super.equals(o)) return false;

        CheckVerCode that = (CheckVerCode) o;

        // verType is a primitive, so it is compared with != and needs no null check.
        if (getVerType() != that.getVerType()) return false;
        if (getMail() != null ? !getMail().equals(that.getMail()) : that.getMail() != null) return false;
        if (getVerCode() != null ? !getVerCode().equals(that.getVerCode()) : that.getVerCode() != null) return false;
        return getUserInfo() != null ? getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getMail() != null ? getMail().hashCode() : 0);
        result = 31 * result + (getVerCode() != null ? getVerCode().hashCode() : 0);
        // The int is added as it is; for example, verType 2 adds 2 after the 31 multiply.
        result = 31 * result + getVerType();
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance through the protected Parcel constructor, which reads fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<CheckVerCode> CREATOR = new Parcelable.Creator<CheckVerCode>() {
        @Override
        public CheckVerCode createFromParcel(Parcel source) {
            return new CheckVerCode(source);
        }

        @Override
        public CheckVerCode[] newArray(int size) {
            return new CheckVerCode[size];
        }
    };
}

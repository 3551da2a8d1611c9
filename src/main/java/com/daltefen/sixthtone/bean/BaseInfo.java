/*
 * Holds the result code, message and cache flag shared by reply beans, carries them through a
 * Parcel and compares them by value. Subclasses such as DataObject call super(in) and
 * super.writeToParcel so these three values come first in the parcel, ahead of their own fields.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common reply fields: resultCode "1" means success; fromCache marks data read back from the cache.
 */
public class BaseInfo implements Parcelable {

    String resultCode;
    String resultMsg;
    boolean fromCache;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resultCode);
        dest.writeString(this.resultMsg);
        // The boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.fromCache ? (byte) 1 : (byte) 0);
    }

    public BaseInfo() {
    }

    /**
     * Protected so that subclass constructors can call it first; it must read the fields in the
     * same order writeToParcel wrote them: code, message, flag.
     */
    protected BaseInfo(Parcel in) {
        this.resultCode = in.readString();
        this.resultMsg = in.readString();
        this.fromCache = in.readByte() != 0;
    }

    public static final Creator<BaseInfo> CREATOR = new Creator<BaseInfo>() {
        @Override
        public BaseInfo createFromParcel(Parcel source) {
            return new BaseInfo(source);
        }

        @Override
        public BaseInfo[] newArray(int size) {
            return new BaseInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseInfo)) return false;

        BaseInfo baseInfo = (BaseInfo) o;

        // Checks the cheap boolean first; for the strings, two nulls count as equal and a null
        // never equals a non-null.
        if (isFromCache() != baseInfo.isFromCache()) return false;
        if (getResultCode() != null ? !getResultCode().equals(baseInfo.getResultCode()) : baseInfo.getResultCode() != null)
            return false;
        return getResultMsg() != null ? getResultMsg().equals(baseInfo.getResultMsg()) : baseInfo.getResultMsg() == null;
    }

    @Override
    public int hashCode() {
        int result = getResultCode() != null ? getResultCode().hashCode() : 0;
        result = 31 * result + (getResultMsg() != null ? getResultMsg().hashCode() : 0);
        // The flag adds 1 or 0 last; for example, with code "1", a null message and the flag
        // false, the result is 961 * 49 = 47089, since "1".hashCode() is 49.
        result = 31 * result + (isFromCache() ? 1 : 0);
        return result;
    }
}

/*
 * Pairs a Credentials object with an OssInfo object and parcels both as nested Parcelables,
 * credentials first and ossInfo second. The Parcel constructor reads them back in the same order,
 * so the two methods must stay aligned.
 */
package com.daltefen.sixthtone.bean.leak;

import android.os.Parcel;
import android.os.Parcelable;

public class OssResp implements Parcelable {

    Credentials credentials;
    OssInfo ossInfo;

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public OssInfo getOssInfo() {
        return ossInfo;
    }

    public void setOssInfo(OssInfo ossInfo) {
        this.ossInfo = ossInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.credentials, flags);
        dest.writeParcelable(this.ossInfo, flags);
    }

    public OssResp() {
    }

    /**
     * Each class loader lets readParcelable locate that type's CREATOR, and a member written as
     * null comes back as null rather than as an empty object.
     */
    protected OssResp(Parcel in) {
        this.credentials = in.readParcelable(Credentials.class.getClassLoader());
        this.ossInfo = in.readParcelable(OssInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<OssResp> CREATOR = new Parcelable.Creator<OssResp>() {
        @Override
        public OssResp createFromParcel(Parcel source) {
            return new OssResp(source);
        }

        @Override
        public OssResp[] newArray(int size) {
            return new OssResp[size];
        }
    };
}

/*
 * Extends BaseInfo with one OssResp member and parcels it after whatever BaseInfo writes. The
 * Parcel constructor reads BaseInfo's part through super(in) and then the OssResp, mirroring that
 * order.
 */
package com.daltefen.sixthtone.bean.leak;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltefen.sixthtone.bean.BaseInfo;

public class LeakInfo extends BaseInfo{
    OssResp ossResp;

    public OssResp getOssResp() {
        return ossResp;
    }

    public void setOssResp(OssResp ossResp) {
        this.ossResp = ossResp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.ossResp, flags);
    }

    public LeakInfo() {
    }

    protected LeakInfo(Parcel in) {
        super(in);
        // readParcelable returns null when writeToParcel stored a null ossResp, so getOssResp may
        // yield null after a round trip.
        this.ossResp = in.readParcelable(OssResp.class.getClassLoader());
    }

    public static final Parcelable.Creator<LeakInfo> CREATOR = new Parcelable.Creator<LeakInfo>() {
        @Override
        public LeakInfo createFromParcel(Parcel source) {
            return new LeakInfo(source);
        }

        @Override
        public LeakInfo[] newArray(int size) {
            return new LeakInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

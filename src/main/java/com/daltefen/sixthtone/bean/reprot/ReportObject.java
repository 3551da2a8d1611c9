/*
 * Parcelable holder for one referer string that records where a report came from, so it can travel
 * in Parcels and Bundles. Instances come from the two factories, which either copy the referer of
 * a ListContObject or fix it to "push".
 */
package com.daltefen.sixthtone.bean.reprot;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltefen.sixthtone.bean.ListContObject;

public class ReportObject implements Parcelable {

    /**
     * 来源
     */
    String referer;

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    /**
     * Protected so outside code builds instances through the factories or a Parcel.
     */
    protected ReportObject() {

    }

    /**
     * Reads fields in the order writeToParcel writes them, so any new field must go at the same
     * place in both methods.
     */
    protected ReportObject(Parcel in) {
        referer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportObject> CREATOR = new Creator<ReportObject>() {
        @Override
        public ReportObject createFromParcel(Parcel in) {
            return new ReportObject(in);
        }

        @Override
        public ReportObject[] newArray(int size) {
            return new ReportObject[size];
        }
    };

    /**
     * 从ListContObject生成一个默认的ReportObject
     */
    public static ReportObject parseListContObject(ListContObject listContObject) {
        // Copies only the referer, and a null argument throws NullPointerException.
        ReportObject reportObject = new ReportObject();
        reportObject.setReferer(listContObject.getReferer());
        return reportObject;
    }

    /**
     * 创建一个来自推送的默认ReportObject
     */
    public static ReportObject createForPush() {
        ReportObject reportObject = new ReportObject();
        reportObject.setReferer("push");
        return reportObject;
    }
}

/*
 * Holds one page of question-and-answer entries, a next-page url and a record total, on top of
 * BaseInfo. Parceling, equality and hashing each chain to BaseInfo first and then handle nextUrl,
 * recordTotal and qaList in that order.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 分页问答列表
 */
public class MineMoreCommon extends BaseInfo {


    /**
     * Declared as List, but restored from a parcel as an ArrayList, because createTypedArrayList
     * builds one.
     */
    private List<QaList> qaList;

    private String nextUrl;
    /**
     * recordTotal is a string, and nothing here checks it against the size of qaList.
     */
    private String recordTotal;

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }


    public List<QaList> getQaList() {
        return qaList;
    }

    public void setQaList(List<QaList> qaList) {
        this.qaList = qaList;
    }



    /**
     * The parcel order is base fields, nextUrl, recordTotal, then qaList, which differs from the
     * declaration order; the Parcel constructor follows this write order, not the field order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        // writeTypedList writes each QaList's own parcel data, and the read side rebuilds the
        // entries through QaList.CREATOR.
        dest.writeTypedList(this.qaList);
    }

    public MineMoreCommon() {
    }

    protected MineMoreCommon(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        this.qaList = in.createTypedArrayList(QaList.CREATOR);
    }

    public static final Parcelable.Creator<MineMoreCommon> CREATOR = new Parcelable.Creator<MineMoreCommon>() {
        @Override
        public MineMoreCommon createFromParcel(Parcel source) {
            return new MineMoreCommon(source);
        }

        @Override
        public MineMoreCommon[] newArray(int size) {
            return new MineMoreCommon[size];
        }
    };

    /**
     * Requires BaseInfo.equals to pass, then compares the two strings and the list element by
     * element with null-safe checks.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MineMoreCommon)) return false;
        if (!super.equals(o)) return false;

        MineMoreCommon that = (MineMoreCommon) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        return getQaList() != null ? getQaList().equals(that.getQaList()) : that.getQaList() == null;

    }

    /**
     * Folds the base hash, nextUrl, recordTotal and qaList in the same order that equals compares
     * them; a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getQaList() != null ? getQaList().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

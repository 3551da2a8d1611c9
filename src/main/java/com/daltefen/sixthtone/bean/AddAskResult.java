/*
 * Parcelable result for a join or ask action that adds a reach-max flag and a join count, both
 * held as strings, to the BaseInfo fields. Parcel writing and reading, equals and hashCode each
 * deal with the BaseInfo part first and then the two strings in the same order.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 加入&提问pojo
 *
 */

public class AddAskResult extends BaseInfo implements Parcelable {

    /**
     * isReachMax : Y
     * joinNums : 999+
     */

    String isReachMax;
    /**
     * The count is held as text and never parsed here, so it is shown exactly as received.
     */
    String joinNums;

    public String getIsReachMax() {
        return isReachMax;
    }

    public void setIsReachMax(String isReachMax) {
        this.isReachMax = isReachMax;
    }

    public String getJoinNums() {
        return joinNums;
    }

    public void setJoinNums(String joinNums) {
        this.joinNums = joinNums;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must be written first, because the parcel constructor calls
        // super(in) before reading these two strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.isReachMax);
        dest.writeString(this.joinNums);
    }

    public AddAskResult() {
    }

    protected AddAskResult(Parcel in) {
        super(in);
        this.isReachMax = in.readString();
        this.joinNums = in.readString();
    }

    public static final Parcelable.Creator<AddAskResult> CREATOR = new Parcelable.Creator<AddAskResult>() {
        @Override
        public AddAskResult createFromParcel(Parcel source) {
            return new AddAskResult(source);
        }

        @Override
        public AddAskResult[] newArray(int size) {
            return new AddAskResult[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddAskResult)) {
            return false;
        }
        // The superclass equality is checked before the two strings, so BaseInfo's fields also
        // decide equality.
        if (!super.equals(o)) {
            return false;
        }

        AddAskResult that = (AddAskResult) o;

        if (getIsReachMax() != null ? !getIsReachMax().equals(that.getIsReachMax()) : that.getIsReachMax() != null) {
            return false;
        }
        return getJoinNums() != null ? getJoinNums().equals(that.getJoinNums()) : that.getJoinNums() == null;

    }

    @Override
    public int hashCode() {
        // The hash starts from BaseInfo's hash and folds in each string with factor 31, and a null
        // string adds 0; for example, with both strings null the result is 961 times the super
        // hash.
        int result = super.hashCode();
        result = 31 * result + (getIsReachMax() != null ? getIsReachMax().hashCode() : 0);
        result = 31 * result + (getJoinNums() != null ? getJoinNums().hashCode() : 0);
        return result;
    }
}

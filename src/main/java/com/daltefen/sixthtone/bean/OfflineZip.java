/*
 * Adds five string fields to whatever BaseInfo carries. The object can be flattened into a Parcel
 * and rebuilt from it. writeToParcel writes the BaseInfo part and then zip, size, zipId,
 * recordTotal and createTime, and the Parcel constructor reads them in that order. equals and
 * hashCode first defer to BaseInfo and then cover the same five fields null-safely.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflineZip extends BaseInfo{
    private String zip;
    /**
     * size, recordTotal and createTime are kept as strings; nothing here parses them as numbers or
     * times.
     */
    private String size;
    private String zipId;
    private String recordTotal;
    private String createTime;

    public OfflineZip() {
    }

    protected OfflineZip(Parcel in) {
        // super(in) must come first because writeToParcel writes the BaseInfo part before these
        // fields.
        super(in);
        // The reads follow writeToParcel's order one for one; a change to one side needs the same
        // change to the other.
        this.zip = in.readString();
        this.size = in.readString();
        this.zipId = in.readString();
        this.recordTotal = in.readString();
        this.createTime = in.readString();
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getZipId() {
        return zipId;
    }

    public void setZipId(String zipId) {
        this.zipId = zipId;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.zip);
        dest.writeString(this.size);
        dest.writeString(this.zipId);
        dest.writeString(this.recordTotal);
        dest.writeString(this.createTime);
    }

    public static final Parcelable.Creator<OfflineZip> CREATOR = new Parcelable.Creator<OfflineZip>() {
        @Override
        public OfflineZip createFromParcel(Parcel source) {
            return new OfflineZip(source);
        }

        @Override
        public OfflineZip[] newArray(int size) {
            return new OfflineZip[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineZip)) return false;
        // Objects whose BaseInfo parts differ are unequal even when all five fields here match.
        if (!super.equals(o)) return false;

        OfflineZip that = (OfflineZip) o;

        if (getZip() != null ? !getZip().equals(that.getZip()) : that.getZip() != null)
            return false;
        if (getSize() != null ? !getSize().equals(that.getSize()) : that.getSize() != null)
            return false;
        if (getZipId() != null ? !getZipId().equals(that.getZipId()) : that.getZipId() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        return getCreateTime() != null ? getCreateTime().equals(that.getCreateTime()) : that.getCreateTime() == null;

    }

    @Override
    public int hashCode() {
        // Starts from BaseInfo's hash and then, for each field, multiplies by 31 and adds the
        // field's hash, or 0 for null. For example, a super hash of 1 and a zip of "a" give 31 +
        // 97 = 128.
        int result = super.hashCode();
        result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
        result = 31 * result + (getSize() != null ? getSize().hashCode() : 0);
        result = 31 * result + (getZipId() != null ? getZipId().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getCreateTime() != null ? getCreateTime().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

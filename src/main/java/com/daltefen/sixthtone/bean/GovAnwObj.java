/*
 * Holds one record of nine text fields plus a nested NodeObject, compares records by value and
 * moves them through Android Parcels. The no-argument constructor leaves every field null until
 * the setters fill it. equals and hashCode read the same ten fields through the getters, so
 * records that are equal also hash alike. writeToParcel and the Parcel constructor must handle the
 * fields in one shared order, and the platform calls CREATOR to rebuild an instance from a Parcel.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GovAnwObj implements Parcelable {
    String ansLableDesc;
    String anwTime;
    String answer;
    String praiseTimes;
    String ansLabel;
    /**
     * The only field that is not a String; it is parcelled as a nested Parcelable rather than as
     * text.
     */
    NodeObject govAffairsNum;
    String pubTime;
    String content;
    String ansType;
    String closePraise;

    public String getAnsLableDesc() {
        return ansLableDesc;
    }

    public void setAnsLableDesc(String ansLableDesc) {
        this.ansLableDesc = ansLableDesc;
    }

    public String getAnwTime() {
        return anwTime;
    }

    public void setAnwTime(String anwTime) {
        this.anwTime = anwTime;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getAnsLabel() {
        return ansLabel;
    }

    public void setAnsLabel(String ansLabel) {
        this.ansLabel = ansLabel;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public void setGovAffairsNum(NodeObject govAffairsNum) {
        this.govAffairsNum = govAffairsNum;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnsType() {
        return ansType;
    }

    public void setAnsType(String ansType) {
        this.ansType = ansType;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    public GovAnwObj() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An instanceof test rejects null and foreign types but lets a subclass instance compare
        // equal when all ten fields match.
        if (!(obj instanceof GovAnwObj)) {
            return false;
        }
        GovAnwObj govAnwObj = (GovAnwObj) obj;
        // Each field check is null-safe: two nulls match, and one null against a value is a
        // mismatch.
        if (getAnsLableDesc() != null ? !getAnsLableDesc().equals(govAnwObj.getAnsLableDesc()) : govAnwObj.getAnsLableDesc() != null)
            return false;
        if (getAnwTime() != null ? !getAnwTime().equals(govAnwObj.getAnwTime()) : govAnwObj.getAnwTime() != null)
            return false;
        if (getAnswer() != null ? !getAnswer().equals(govAnwObj.getAnswer()) : govAnwObj.getAnswer() != null)
            return false;
        if (getPraiseTimes() != null ? !getPraiseTimes().equals(govAnwObj.getPraiseTimes()) : govAnwObj.getPraiseTimes() != null)
            return false;
        if (getAnsLabel() != null ? !getAnsLabel().equals(govAnwObj.getAnsLabel()) : govAnwObj.getAnsLabel() != null)
            return false;
        if (getGovAffairsNum() != null ? !getGovAffairsNum().equals(govAnwObj.getGovAffairsNum()) : govAnwObj.getGovAffairsNum() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(govAnwObj.getPubTime()) : govAnwObj.getPubTime() != null)
            return false;
        if (getContent() != null ? !getContent().equals(govAnwObj.getContent()) : govAnwObj.getContent() != null)
            return false;
        if (getAnsType() != null ? !getAnsType().equals(govAnwObj.getAnsType()) : govAnwObj.getAnsType() != null)
            return false;
        // The last field's comparison is the result itself, so reaching here means the first nine
        // fields already matched.
        return getClosePraise() != null ? getClosePraise().equals(govAnwObj.getClosePraise()) : govAnwObj.getClosePraise() == null;
    }

    @Override
    public int hashCode() {
        // The hash starts from the first field's hash, or 0 when it is null, and each later step
        // multiplies by 31 and adds the next field's hash; a record with all fields null hashes to
        // 0, and large sums simply wrap around in int arithmetic.
        int result = getAnsLableDesc() != null ? getAnsLableDesc().hashCode() : 0;
        result = 31 * result + (getAnwTime() != null ? getAnwTime().hashCode() : 0);
        result = 31 * result + (getAnswer() != null ? getAnswer().hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        result = 31 * result + (getAnsLabel() != null ? getAnsLabel().hashCode() : 0);
        result = 31 * result + (getGovAffairsNum() != null ? getGovAffairsNum().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getAnsType() != null ? getAnsType().hashCode() : 0);
        result = 31 * result + (getClosePraise() != null ? getClosePraise().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes follow a fixed order that the Parcel constructor must read back in exactly the
        // same sequence, or the fields would be shifted into one another.
        dest.writeString(this.ansLableDesc);
        dest.writeString(this.anwTime);
        dest.writeString(this.answer);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.ansLabel);
        // writeParcelable records the object's class name before its contents, so readParcelable
        // can recreate it, and it also accepts null.
        dest.writeParcelable(this.govAffairsNum, flags);
        dest.writeString(this.pubTime);
        dest.writeString(this.content);
        dest.writeString(this.ansType);
        dest.writeString(this.closePraise);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    protected GovAnwObj(Parcel in) {
        this.ansLableDesc = in.readString();
        this.anwTime = in.readString();
        this.answer = in.readString();
        this.praiseTimes = in.readString();
        this.ansLabel = in.readString();
        // NodeObject's class loader is passed so the recorded class name can be resolved when the
        // Parcel is read in another context.
        this.govAffairsNum = in.readParcelable(NodeObject.class.getClassLoader());
        this.pubTime = in.readString();
        this.content = in.readString();
        this.ansType = in.readString();
        this.closePraise = in.readString();
    }

    public static final Creator<GovAnwObj> CREATOR = new Creator<GovAnwObj>() {
        @Override
        public GovAnwObj createFromParcel(Parcel source) {
            return new GovAnwObj(source);
        }

        @Override
        public GovAnwObj[] newArray(int size) {
            // The array comes back filled with nulls for the caller to populate.
            return new GovAnwObj[size];
        }
    };
}

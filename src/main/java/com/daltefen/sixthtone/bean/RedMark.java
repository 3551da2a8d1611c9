/*
 * Holds ten int fields and one long time value, and passes them between components as a Parcelable
 * with no superclass state. writeToParcel and the Parcel constructor handle the fields in
 * declaration order, which differs from the order of the accessors. equals and hashCode cover all
 * eleven fields by value.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedMark implements Parcelable {

    private int letterMark;

    private int replyedMark;

    private int questionMark;

    private int status;

    /**
     * The only long field: it takes eight bytes in the parcel and is folded into the hash
     * differently from the ints.
     */
    private long lastTime;

    private int trackMark;

    private int attendTopicMark;

    private int createdTopicMark;

    private int attendMark;

    private int newLetterMark;

    private int newPushMark;

    /**
     * Accessors start with newLetterMark, but the parcel order follows the field declarations,
     * where newLetterMark is tenth; keep writeToParcel and the Parcel constructor in that
     * declaration order when adding fields.
     */
    public int getNewLetterMark() {
        return newLetterMark;
    }

    public void setNewLetterMark(int newLetterMark) {
        this.newLetterMark = newLetterMark;
    }

    public int getLetterMark() {
        return letterMark;
    }

    public void setLetterMark(int letterMark) {
        this.letterMark = letterMark;
    }

    public int getReplyedMark() {
        return replyedMark;
    }

    public void setReplyedMark(int replyedMark) {
        this.replyedMark = replyedMark;
    }

    public int getQuestionMark() {
        return questionMark;
    }

    public void setQuestionMark(int questionMark) {
        this.questionMark = questionMark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public int getTrackMark() {
        return trackMark;
    }

    public void setTrackMark(int trackMark) {
        this.trackMark = trackMark;
    }

    public int getAttendTopicMark() {
        return attendTopicMark;
    }

    public void setAttendTopicMark(int attendTopicMark) {
        this.attendTopicMark = attendTopicMark;
    }

    public int getCreatedTopicMark() {
        return createdTopicMark;
    }

    public void setCreatedTopicMark(int createdTopicMark) {
        this.createdTopicMark = createdTopicMark;
    }

    public int getAttendMark() {
        return attendMark;
    }

    public void setAttendMark(int attendMark) {
        this.attendMark = attendMark;
    }

    public int getNewPushMark() {
        return newPushMark;
    }

    public void setNewPushMark(int newPushMark) {
        this.newPushMark = newPushMark;
    }

    /**
     * Leaves every field at 0.
     */
    public RedMark() {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RedMark)) return false;

        RedMark redMark = (RedMark) o;

        // Each field is compared by its primitive value, so equality holds only when all eleven
        // match exactly.
        if (getLetterMark() != redMark.getLetterMark()) return false;
        if (getReplyedMark() != redMark.getReplyedMark()) return false;
        if (getQuestionMark() != redMark.getQuestionMark()) return false;
        if (getStatus() != redMark.getStatus()) return false;
        if (getLastTime() != redMark.getLastTime()) return false;
        if (getTrackMark() != redMark.getTrackMark()) return false;
        if (getAttendTopicMark() != redMark.getAttendTopicMark()) return false;
        if (getCreatedTopicMark() != redMark.getCreatedTopicMark()) return false;
        if (getAttendMark() != redMark.getAttendMark()) return false;
        if (getNewLetterMark() != redMark.getNewLetterMark()) return false;
        return getNewPushMark() == redMark.getNewPushMark();

    }

    @Override
    public int hashCode() {
        // Starts from letterMark and applies result = 31 * result + value for each later field, so
        // all-zero fields give 0.
        int result = getLetterMark();
        result = 31 * result + getReplyedMark();
        result = 31 * result + getQuestionMark();
        result = 31 * result + getStatus();
        // The long is folded to an int by XORing its high and low halves, as Long.hashCode does;
        // for lastTime = 4294967296 (2^32) the halves are 1 and 0, giving 1.
        result = 31 * result + (int) (getLastTime() ^ (getLastTime() >>> 32));
        result = 31 * result + getTrackMark();
        result = 31 * result + getAttendTopicMark();
        result = 31 * result + getCreatedTopicMark();
        result = 31 * result + getAttendMark();
        result = 31 * result + getNewLetterMark();
        result = 31 * result + getNewPushMark();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten writeInt calls and one writeLong, in declaration order; the Parcel constructor must
        // read them with the same types in the same order, since reading an int where a long was
        // written misaligns everything after it.
        dest.writeInt(this.letterMark);
        dest.writeInt(this.replyedMark);
        dest.writeInt(this.questionMark);
        dest.writeInt(this.status);
        dest.writeLong(this.lastTime);
        dest.writeInt(this.trackMark);
        dest.writeInt(this.attendTopicMark);
        dest.writeInt(this.createdTopicMark);
        dest.writeInt(this.attendMark);
        dest.writeInt(this.newLetterMark);
        dest.writeInt(this.newPushMark);
    }

    protected RedMark(Parcel in) {
        this.letterMark = in.readInt();
        this.replyedMark = in.readInt();
        this.questionMark = in.readInt();
        this.status = in.readInt();
        this.lastTime = in.readLong();
        this.trackMark = in.readInt();
        this.attendTopicMark = in.readInt();
        this.createdTopicMark = in.readInt();
        this.attendMark = in.readInt();
        this.newLetterMark = in.readInt();
        this.newPushMark = in.readInt();
    }

    /**
     * Framework entry point for rebuilding a RedMark, including when RedMarkData reads one through
     * readParcelable.
     */
    public static final Creator<RedMark> CREATOR = new Creator<RedMark>() {
        @Override
        public RedMark createFromParcel(Parcel source) {
            return new RedMark(source);
        }

        @Override
        public RedMark[] newArray(int size) {
            return new RedMark[size];
        }
    };
}

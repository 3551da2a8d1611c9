/*
 * Holds one task entry: a type, a title and three seashell amounts named current, maximum and
 * single, all kept as strings. It is Parcelable, writing the five strings in declaration order and
 * reading them back in that order. equals and hashCode both compare the same five values through
 * the getters.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskInfos implements Parcelable{
    private String type;
    private String title;
    /**
     * These amounts are text, not numbers, and nothing here parses them. "5" and "05" are
     * therefore different values for equals and hashCode, and any arithmetic needs the caller to
     * parse first.
     */
    private String curSeashells;
    private String maxSeashells;
    private String singleSeashells;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCurSeashells() {
        return curSeashells;
    }

    public void setCurSeashells(String curSeashells) {
        this.curSeashells = curSeashells;
    }

    public String getMaxSeashells() {
        return maxSeashells;
    }

    public void setMaxSeashells(String maxSeashells) {
        this.maxSeashells = maxSeashells;
    }

    public String getSingleSeashells() {
        return singleSeashells;
    }

    public void setSingleSeashells(String singleSeashells) {
        this.singleSeashells = singleSeashells;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the flattened layout, and the Parcel constructor reads the same five
        // strings in the same order; a null string comes back as null.
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.curSeashells);
        dest.writeString(this.maxSeashells);
        dest.writeString(this.singleSeashells);
    }

    public TaskInfos() {
    }

    protected TaskInfos(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.curSeashells = in.readString();
        this.maxSeashells = in.readString();
        this.singleSeashells = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns a null-filled array.
     */
    public static final Creator<TaskInfos> CREATOR = new Creator<TaskInfos>() {
        @Override
        public TaskInfos createFromParcel(Parcel source) {
            return new TaskInfos(source);
        }

        @Override
        public TaskInfos[] newArray(int size) {
            return new TaskInfos[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and lets a subclass instance compare equal when all five getter
        // values match.
        if (!(o instanceof TaskInfos)) return false;

        TaskInfos taskInfos = (TaskInfos) o;

        if (getType() != null ? !getType().equals(taskInfos.getType()) : taskInfos.getType() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(taskInfos.getTitle()) : taskInfos.getTitle() != null)
            return false;
        if (getCurSeashells() != null ? !getCurSeashells().equals(taskInfos.getCurSeashells()) : taskInfos.getCurSeashells() != null)
            return false;
        if (getMaxSeashells() != null ? !getMaxSeashells().equals(taskInfos.getMaxSeashells()) : taskInfos.getMaxSeashells() != null)
            return false;
        return getSingleSeashells() != null ? getSingleSeashells().equals(taskInfos.getSingleSeashells()) : taskInfos.getSingleSeashells() == null;
    }

    @Override
    public int hashCode() {
        // Built from the same five getters as equals, starting with type. For example, type "a"
        // with the rest null gives 97, which is then multiplied by 31 four times with 0 added each
        // time: 97 times 923521 equals 89581537.
        int result = getType() != null ? getType().hashCode() : 0;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getCurSeashells() != null ? getCurSeashells().hashCode() : 0);
        result = 31 * result + (getMaxSeashells() != null ? getMaxSeashells().hashCode() : 0);
        result = 31 * result + (getSingleSeashells() != null ? getSingleSeashells().hashCode() : 0);
        return result;
    }
}

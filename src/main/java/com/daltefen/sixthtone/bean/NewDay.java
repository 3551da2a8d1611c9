/*
 * Describes one calendar day: its day string, a content id and the content entries attached to it.
 * It is parcelable so that NewCalendar can carry it in a typed list.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewDay implements Parcelable {
    /**
     * Fields are package-private, so classes in this package can read them without the getters.
     */
    String day;
    String contId;
    ArrayList<ListContObject> nodeList;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public ArrayList<ListContObject> getNodeList() {
        return nodeList;
    }

    public void setNodeList(ArrayList<ListContObject> nodeList) {
        this.nodeList = nodeList;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a NewDay.
        if (o == null || getClass() != o.getClass()) return false;

        NewDay newDay = (NewDay) o;

        if (day != null ? !day.equals(newDay.day) : newDay.day != null) return false;
        if (contId != null ? !contId.equals(newDay.contId) : newDay.contId != null) return false;
        return nodeList != null ? nodeList.equals(newDay.nodeList) : newDay.nodeList == null;

    }

    @Override
    public int hashCode() {
        // Example: day and contId null with an empty nodeList gives 31*(31*0+0)+1 = 1, since an
        // empty list hashes to 1.
        int result = day != null ? day.hashCode() : 0;
        result = 31 * result + (contId != null ? contId.hashCode() : 0);
        result = 31 * result + (nodeList != null ? nodeList.hashCode() : 0);
        return result;
    }

    /**
     * Reads day, contId and nodeList in the order writeToParcel writes them. Changing one order
     * without the other misaligns every later value.
     */
    protected NewDay(Parcel in) {
        this.day = in.readString();
        this.contId= in.readString();
        // Null here when nodeList was written as null.
        this.nodeList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeString(this.contId);
        dest.writeTypedList(this.nodeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewDay> CREATOR = new Parcelable.Creator<NewDay>() {
        @Override
        public NewDay createFromParcel(Parcel source) {
            return new NewDay(source);
        }

        @Override
        public NewDay[] newArray(int size) {
            return new NewDay[size];
        }
    };
}

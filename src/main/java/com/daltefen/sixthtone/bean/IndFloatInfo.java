/*
 * Carries a node object, a list content object and a picture string, and lets Android pass them
 * between components as a Parcelable; writeToParcel writes the three fields and the Parcel
 * constructor reads them back in the same order.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IndFloatInfo implements Parcelable{

    public ListContObject getFloatCont() {
        return floatCont;
    }

    public void setFloatCont(ListContObject floatCont) {
        this.floatCont = floatCont;
    }

    public NodeObject getFloatNode() {
        return floatNode;
    }

    public void setFloatNode(NodeObject floatNode) {
        this.floatNode = floatNode;
    }

    NodeObject floatNode;
    ListContObject floatCont;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    String pic;

    public IndFloatInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order node, content, pic is the contract with the Parcel constructor; changing it on
        // one side only makes each read land in the wrong field.
        parcel.writeParcelable(floatNode,i);
        parcel.writeParcelable(floatCont,i);
        parcel.writeString(pic);
    }

    protected IndFloatInfo(Parcel in) {
        // The class loader lets readParcelable locate the nested type's creator; a field written
        // as null is read back as null.
        floatNode = in.readParcelable(NodeObject.class.getClassLoader());
        floatCont = in.readParcelable(ListContObject.class.getClassLoader());
        pic = in.readString();
    }

    public static final Creator<IndFloatInfo> CREATOR = new Creator<IndFloatInfo>() {
        @Override
        public IndFloatInfo createFromParcel(Parcel in) {
            return new IndFloatInfo(in);
        }

        @Override
        public IndFloatInfo[] newArray(int size) {
            return new IndFloatInfo[size];
        }
    };
}

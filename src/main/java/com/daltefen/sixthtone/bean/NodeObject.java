/*
 * Holds a node's seven strings (id, name, type, picture, two separate description fields and a
 * lowercase name), carries them through a Parcel and compares nodes by all seven. Only nodeId and
 * name have setters; the others come from the Parcel or from code in this package.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A channel node (tab or section) with its id, type, names and picture.
 */
public class NodeObject implements Parcelable {

    String nodeId;
    String name;
    String nodeType;
    String pic;
    String description;
    String desc;
    String nameLowercase;

    public String getNodeId() {
        return nodeId;
    }

    /**
     * nodeId and name feed both equals and hashCode, so setting either on a node already used as a
     * HashMap key or kept in a HashSet leaves it in the wrong bucket.
     */
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getPic() {
        return pic;
    }

    public String getDescription() {
        return description;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * nameLowercase is a separate stored value; nothing in this class derives it from name or
     * keeps the two in step.
     */
    public String getNameLowercase() {
        return nameLowercase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Seven strings are written in field order, with description before desc; the Parcel
     * constructor must read them in this same order, or the values shift between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nodeId);
        dest.writeString(this.name);
        dest.writeString(this.nodeType);
        dest.writeString(this.pic);
        dest.writeString(this.description);
        dest.writeString(this.desc);
        dest.writeString(this.nameLowercase);
    }

    public NodeObject() {
    }

    /**
     * Reads the seven strings in the order writeToParcel wrote them; a field added to one method
     * must be added at the same position in the other.
     */
    protected NodeObject(Parcel in) {
        this.nodeId = in.readString();
        this.name = in.readString();
        this.nodeType = in.readString();
        this.pic = in.readString();
        this.description = in.readString();
        this.desc = in.readString();
        this.nameLowercase = in.readString();
    }

    public static final Parcelable.Creator<NodeObject> CREATOR = new Parcelable.Creator<NodeObject>() {
        @Override
        public NodeObject createFromParcel(Parcel source) {
            return new NodeObject(source);
        }

        @Override
        public NodeObject[] newArray(int size) {
            return new NodeObject[size];
        }
    };

    /**
     * Compares all seven fields with case-sensitive String.equals, description and desc
     * separately, so a node that differs only in the case of nameLowercase is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NodeObject)) return false;

        NodeObject that = (NodeObject) o;

        if (getNodeId() != null ? !getNodeId().equals(that.getNodeId()) : that.getNodeId() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getNodeType() != null ? !getNodeType().equals(that.getNodeType()) : that.getNodeType() != null)
            return false;
        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null)
            return false;
        return getNameLowercase() != null ? getNameLowercase().equals(that.getNameLowercase()) : that.getNameLowercase() == null;
    }

    /**
     * Folds all seven fields with the 31 multiplier and uses 0 for null; for example, with only
     * nameLowercase set to "a", every earlier step stays 0 and the result is "a".hashCode() = 97.
     */
    @Override
    public int hashCode() {
        int result = getNodeId() != null ? getNodeId().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getNodeType() != null ? getNodeType().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getNameLowercase() != null ? getNameLowercase().hashCode() : 0);
        return result;
    }
}

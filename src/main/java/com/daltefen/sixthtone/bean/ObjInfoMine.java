/*
 * Holds nine string fields, six of which share names with ObjInfo's, though the two classes are
 * not related by type. The object can be flattened into a Parcel and rebuilt from it.
 * writeToParcel writes the nine values in declaration order and the Parcel constructor reads them
 * in that same order; adding a field means changing both at the same position. equals and hashCode
 * cover the same nine fields null-safely, so equal objects hash equal.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjInfoMine implements Parcelable{

    /**
     * The fields are private, so equals and hashCode reach them through the getters, while the
     * parceling code uses them directly.
     */
    private String objectType;
    private String contId;
    private String name;
    private String forwordType;
    /**
     * Stored as a string; nothing in this class parses it as a flag.
     */
    private String isOutForword;
    private String forwordNodeId;
    private String link;
    private String userId;
    private String shareUrl;
    public String getObjectType() {
        return objectType;
    }
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
    public String getContId() {
        return contId;
    }
    public void setContId(String contId) {
        this.contId = contId;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getForwordType() {
        return forwordType;
    }
    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }
    public String getIsOutForword() {
        return isOutForword;
    }
    public void setIsOutForword(String isOutForword) {
        this.isOutForword = isOutForword;
    }
    public String getForwordNodeId() {
        return forwordNodeId;
    }
    public void setForwordNodeId(String forwordNodeId) {
        this.forwordNodeId = forwordNodeId;
    }
    public String getLink() {
        return link;
    }
    public void setLink(String link) {
        this.link = link;
    }
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getShareUrl() {
        return shareUrl;
    }
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // objectType comes first here and must also be read first in the Parcel constructor.
        dest.writeString(this.objectType);
        dest.writeString(this.contId);
        dest.writeString(this.name);
        dest.writeString(this.forwordType);
        dest.writeString(this.isOutForword);
        dest.writeString(this.forwordNodeId);
        dest.writeString(this.link);
        dest.writeString(this.userId);
        dest.writeString(this.shareUrl);
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public ObjInfoMine() {
    }

    protected ObjInfoMine(Parcel in) {
        // The reads mirror writeToParcel one for one; a read out of place would shift every later
        // value into the wrong field.
        this.objectType = in.readString();
        this.contId = in.readString();
        this.name = in.readString();
        this.forwordType = in.readString();
        this.isOutForword = in.readString();
        this.forwordNodeId = in.readString();
        this.link = in.readString();
        this.userId = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * The Parcelable contract requires this static field under the name CREATOR; newArray only
     * allocates an array of null slots.
     */
    public static final Parcelable.Creator<ObjInfoMine> CREATOR = new Parcelable.Creator<ObjInfoMine>() {
        @Override
        public ObjInfoMine createFromParcel(Parcel source) {
            return new ObjInfoMine(source);
        }

        @Override
        public ObjInfoMine[] newArray(int size) {
            return new ObjInfoMine[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also returns false for a null argument.
        if (!(o instanceof ObjInfoMine)) return false;

        ObjInfoMine that = (ObjInfoMine) o;

        // Two nulls count as equal, while a null on only one side ends the comparison with false.
        if (getObjectType() != null ? !getObjectType().equals(that.getObjectType()) : that.getObjectType() != null)
            return false;
        if (getContId() != null ? !getContId().equals(that.getContId()) : that.getContId() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getForwordType() != null ? !getForwordType().equals(that.getForwordType()) : that.getForwordType() != null)
            return false;
        if (getIsOutForword() != null ? !getIsOutForword().equals(that.getIsOutForword()) : that.getIsOutForword() != null)
            return false;
        if (getForwordNodeId() != null ? !getForwordNodeId().equals(that.getForwordNodeId()) : that.getForwordNodeId() != null)
            return false;
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null)
            return false;
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null)
            return false;
        return getShareUrl() != null ? getShareUrl().equals(that.getShareUrl()) : that.getShareUrl() == null;

    }

    @Override
    public int hashCode() {
        // Starts from objectType's hash, since there is no parent state, and then multiplies by 31
        // before adding each later field, using 0 for null. With only shareUrl set to "a", the
        // result is 97; with only userId set to "a", it is 97 * 31 = 3007; with all fields null,
        // it is 0.
        int result = getObjectType() != null ? getObjectType().hashCode() : 0;
        result = 31 * result + (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
        result = 31 * result + (getIsOutForword() != null ? getIsOutForword().hashCode() : 0);
        result = 31 * result + (getForwordNodeId() != null ? getForwordNodeId().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        return result;
    }
}

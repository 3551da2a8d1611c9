/*
 * Carries a list of GovContObject items, a list of NodeObject entries, a single NodeObject and
 * several URL strings, layered over the state BaseInfo holds. equals and hashCode extend
 * BaseInfo's versions with seven of these fields; the three ad URL fields take no part in either.
 * Parcelling always runs BaseInfo's part first and then this class's fields in one fixed order,
 * which the Parcel constructor mirrors step by step.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GovContList extends BaseInfo implements Parcelable {
    String nodeId;
    NodeObject govAffairNum;
    String nextUrl;
    ArrayList<GovContObject> contList;
    ArrayList<NodeObject> recGovAffairsNum;
    String shareUrl;
    String sharePic;
    /**
     * These three fields are written to and read from Parcels but are left out of equals and
     * hashCode, so two instances that differ only in them compare equal.
     */
    String adUrl3;
    String adUrl2;
    String winAdUrl;

    public String getAdUrl3() {
        return adUrl3;
    }

    public void setAdUrl3(String adUrl3) {
        this.adUrl3 = adUrl3;
    }

    public String getAdUrl2() {
        return adUrl2;
    }

    public void setAdUrl2(String adUrl2) {
        this.adUrl2 = adUrl2;
    }

    public String getWinAdUrl() {
        return winAdUrl;
    }

    public void setWinAdUrl(String winAdUrl) {
        this.winAdUrl = winAdUrl;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public NodeObject getGovAffairNum() {
        return govAffairNum;
    }

    public void setGovAffairNum(NodeObject govAffairNum) {
        this.govAffairNum = govAffairNum;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public ArrayList<GovContObject> getContList() {
        return contList;
    }

    public void setContList(ArrayList<GovContObject> contList) {
        this.contList = contList;
    }

    public ArrayList<NodeObject> getRecGovAffairsNum() {
        return recGovAffairsNum;
    }

    public void setRecGovAffairsNum(ArrayList<NodeObject> recGovAffairsNum) {
        this.recGovAffairsNum = recGovAffairsNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GovContList)) return false;
        // BaseInfo's own fields must match before any field declared here is checked.
        if (!super.equals(obj)) return false;
        GovContList that = (GovContList) obj;
        if (getNodeId() != null ? !getNodeId().equals(that.getNodeId()) : that.getNodeId() != null)
            return false;
        if (getGovAffairNum() != null ? !getGovAffairNum().equals(that.getGovAffairNum()) : that.getGovAffairNum() != null)
            return false;
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        // ArrayList.equals compares element by element in order, so this result relies on
        // GovContObject.equals; two null lists match, but null never matches an empty list.
        if (getContList() != null ? !getContList().equals(that.getContList()) : that.getContList() != null)
            return false;
        if (getRecGovAffairsNum() != null ? !getRecGovAffairsNum().equals(that.getRecGovAffairsNum()) : that.getRecGovAffairsNum() != null)
            return false;
        if (getShareUrl() != null ? !getShareUrl().equals(that.getShareUrl()) : that.getShareUrl() != null)
            return false;
        return getSharePic() != null ? getSharePic().equals(that.getSharePic()) : that.getSharePic() == null;
    }

    @Override
    public int hashCode() {
        // Seeding with BaseInfo's hash keeps hashCode consistent with the super.equals call in
        // equals.
        int result = super.hashCode();
        result = 31 * result + (getNodeId() != null ? getNodeId().hashCode() : 0);
        result = 31 * result + (getGovAffairNum() != null ? getGovAffairNum().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getContList() != null ? getContList().hashCode() : 0);
        result = 31 * result + (getRecGovAffairsNum() != null ? getRecGovAffairsNum().hashCode() : 0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        result = 31 * result + (getSharePic() != null ? getSharePic().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's data goes first so the Parcel constructor's super(in) call finds it at the
        // start.
        super.writeToParcel(dest, flags);
        dest.writeString(this.nodeId);
        dest.writeParcelable(this.govAffairNum, flags);
        dest.writeString(this.nextUrl);
        // writeTypedList writes the element count, or -1 for a null list, and then each element
        // without its class name, so each element is read back as exactly the declared type.
        dest.writeTypedList(this.contList);
        dest.writeTypedList(this.recGovAffairsNum);
        dest.writeString(this.shareUrl);
        dest.writeString(this.sharePic);
        dest.writeString(this.adUrl3);
        dest.writeString(this.adUrl2);
        dest.writeString(this.winAdUrl);
    }

    public GovContList() {
    }

    protected GovContList(Parcel in) {
        // super(in) must consume exactly what BaseInfo wrote, or every read below it lands on the
        // wrong data.
        super(in);
        this.nodeId = in.readString();
        this.govAffairNum = in.readParcelable(NodeObject.class.getClassLoader());
        this.nextUrl = in.readString();
        // createTypedArrayList turns a count of -1 back into null, so a null list returns as null
        // and an empty list returns as empty.
        this.contList = in.createTypedArrayList(GovContObject.CREATOR);
        this.recGovAffairsNum = in.createTypedArrayList(NodeObject.CREATOR);
        this.shareUrl = in.readString();
        this.sharePic = in.readString();
        // The ad fields come last, matching their position in writeToParcel.
        this.adUrl3 = in.readString();
        this.adUrl2 = in.readString();
        this.winAdUrl = in.readString();
    }

    public static final Creator<GovContList> CREATOR = new Creator<GovContList>() {
        @Override
        public GovContList createFromParcel(Parcel source) {
            return new GovContList(source);
        }

        @Override
        public GovContList[] newArray(int size) {
            return new GovContList[size];
        }
    };
}

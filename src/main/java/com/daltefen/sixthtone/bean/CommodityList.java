/*
 * Holds seven String attributes and implements Parcelable directly, with no inherited state to
 * write. writeToParcel and the Parcel constructor process those seven strings in one fixed order,
 * because a Parcel is read positionally. equals and hashCode cover the same seven fields
 * null-safely, so objects that compare equal also hash alike.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodityList implements Parcelable {


    /**
     * All seven values, including stock, are Strings; a null marks an unset value, comes back as
     * null from the Parcel, and compares equal only to another null.
     */
    private String cid;
    private String name;
    private String seashell;
    private String pic;
    private String realOrVirtual;
    private String saleMode;
    private String stock;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeashell() {
        return seashell;
    }

    public void setSeashell(String seashell) {
        this.seashell = seashell;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRealOrVirtual() {
        return realOrVirtual;
    }

    public void setRealOrVirtual(String realOrVirtual) {
        this.realOrVirtual = realOrVirtual;
    }

    public String getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(String saleMode) {
        this.saleMode = saleMode;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor; reordering one
        // side only would put, for example, the name into cid.
        dest.writeString(this.cid);
        dest.writeString(this.name);
        dest.writeString(this.seashell);
        dest.writeString(this.pic);
        dest.writeString(this.realOrVirtual);
        dest.writeString(this.saleMode);
        dest.writeString(this.stock);
    }

    public CommodityList() {
    }

    protected CommodityList(Parcel in) {
        // Reads in exactly the order writeToParcel wrote, cid first and stock last.
        this.cid = in.readString();
        this.name = in.readString();
        this.seashell = in.readString();
        this.pic = in.readString();
        this.realOrVirtual = in.readString();
        this.saleMode = in.readString();
        this.stock = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild CommodityList objects, for
     * example from a typed list written by a parent object.
     */
    public static final Parcelable.Creator<CommodityList> CREATOR = new Parcelable.Creator<CommodityList>() {
        @Override
        public CommodityList createFromParcel(Parcel source) {
            return new CommodityList(source);
        }

        @Override
        public CommodityList[] newArray(int size) {
            return new CommodityList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof CommodityList)) return false;

        CommodityList that = (CommodityList) o;

        if (getCid() != null ? !getCid().equals(that.getCid()) : that.getCid() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getSeashell() != null ? !getSeashell().equals(that.getSeashell()) : that.getSeashell() != null)
            return false;
        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)
            return false;
        if (getRealOrVirtual() != null ? !getRealOrVirtual().equals(that.getRealOrVirtual()) : that.getRealOrVirtual() != null)
            return false;
        if (getSaleMode() != null ? !getSaleMode().equals(that.getSaleMode()) : that.getSaleMode() != null)
            return false;
        // The final field's comparison is returned directly; null stock on both sides counts as
        // equal.
        return getStock() != null ? getStock().equals(that.getStock()) : that.getStock() == null;
    }

    @Override
    public int hashCode() {
        // The first field seeds the hash and each later field adds after a multiply by 31. With
        // only cid set and the rest null, the result is cid.hashCode() times 31 six times, that is
        // times 887503681, with int overflow wrapping silently.
        int result = getCid() != null ? getCid().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getSeashell() != null ? getSeashell().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getRealOrVirtual() != null ? getRealOrVirtual().hashCode() : 0);
        result = 31 * result + (getSaleMode() != null ? getSaleMode().hashCode() : 0);
        result = 31 * result + (getStock() != null ? getStock().hashCode() : 0);
        return result;
    }
}

/*
 * Holds one message entry as seven string fields and can be passed between Android components as a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel stores values by position, not by name. CREATOR is how Android rebuilds
 * instances. equals and hashCode compare all seven fields and treat null as a value of its own, so
 * instances can serve as keys in hash-based collections.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgList implements Parcelable {

    private String title;
    private String summary;
    private String link;
    private String linkType;
    private String cid;
    private String outOpen;
    private String pubTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOutOpen() {
        return outOpen;
    }

    public void setOutOpen(String outOpen) {
        this.outOpen = outOpen;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: title, summary, link, linkType, cid, outOpen, pubTime.
        // The Parcel constructor reads them back in exactly this sequence, so adding or moving a
        // field means changing both places together.
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.link);
        dest.writeString(this.linkType);
        dest.writeString(this.cid);
        dest.writeString(this.outOpen);
        dest.writeString(this.pubTime);
    }

    /**
     * Leaves every field null until it is set through the setters.
     */
    public MsgList() {
    }

    /**
     * Reads by position, so each readString picks up the value written by the matching
     * writeString. A null that was written comes back as null.
     */
    protected MsgList(Parcel in) {
        this.title = in.readString();
        this.summary = in.readString();
        this.link = in.readString();
        this.linkType = in.readString();
        this.cid = in.readString();
        this.outOpen = in.readString();
        this.pubTime = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel MsgList. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MsgList> CREATOR = new Parcelable.Creator<MsgList>() {
        @Override
        public MsgList createFromParcel(Parcel source) {
            return new MsgList(source);
        }

        @Override
        public MsgList[] newArray(int size) {
            return new MsgList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this uses instanceof rather than a class check, an instance of a subclass can
        // compare equal when all seven fields match.
        if (!(o instanceof MsgList)) return false;

        MsgList msgList = (MsgList) o;

        // Each check treats two nulls as equal and a null against a non-null as unequal. The first
        // field that differs ends the comparison.
        if (getTitle() != null ? !getTitle().equals(msgList.getTitle()) : msgList.getTitle() != null)
            return false;
        if (getSummary() != null ? !getSummary().equals(msgList.getSummary()) : msgList.getSummary() != null)
            return false;
        if (getLink() != null ? !getLink().equals(msgList.getLink()) : msgList.getLink() != null)
            return false;
        if (getLinkType() != null ? !getLinkType().equals(msgList.getLinkType()) : msgList.getLinkType() != null)
            return false;
        if (getCid() != null ? !getCid().equals(msgList.getCid()) : msgList.getCid() != null)
            return false;
        if (getOutOpen() != null ? !getOutOpen().equals(msgList.getOutOpen()) : msgList.getOutOpen() != null)
            return false;
        return getPubTime() != null ? getPubTime().equals(msgList.getPubTime()) : msgList.getPubTime() == null;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, and each step multiplies by 31 before adding the next field's hash,
        // wrapping on int overflow. Example: with only pubTime set, every earlier step stays 0, so
        // the result is just pubTime's hash.
        int result = getTitle() != null ? getTitle().hashCode() : 0;
        result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getLinkType() != null ? getLinkType().hashCode() : 0);
        result = 31 * result + (getCid() != null ? getCid().hashCode() : 0);
        result = 31 * result + (getOutOpen() != null ? getOutOpen().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        return result;
    }
}

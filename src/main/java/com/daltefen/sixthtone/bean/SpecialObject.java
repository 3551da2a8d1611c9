/*
 * Holds one parsed content payload on top of the fields kept by BaseInfo: an info block, child
 * node, audio and content lists, several ad URLs and ad info objects, three date values and a
 * gradation colour. It implements Parcelable, so an instance can be flattened into an Android
 * Parcel and rebuilt; writeToParcel and the Parcel constructor walk the same fields in the same
 * order, after BaseInfo's own. equals and hashCode combine BaseInfo's result with the fields they
 * list, and each field is compared or hashed null-safely. Getters and setters return and store the
 * references themselves, so a caller that edits a returned list changes this object.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SpecialObject extends BaseInfo implements Parcelable {
    SpecialInfo specialInfo;

    String adUrl;
    ArrayList<NodeObject> childNodeList;
    AdInfo adInfo;
    String nextUrl;
    String stickerAdUrl;
    String floatingAdUrl;//Float bar ad
    String winAdUrl;//Win ad
    ArrayList<AudioObject> audioList;

    DateInfo dateInfo;
    DateInfo maxDateInfo;
    DateInfo minDateInfo;
    GradationColor gradationColor;

    String topAdUrl;
    String bottomAdUrl;
    AdInfo topAdInfo;
    AdInfo bottomAdInfo;
    ArrayList<ListContObject> contList;

    public String getStickerAdUrl() {
        return stickerAdUrl;
    }

    public void setStickerAdUrl(String stickerAdUrl) {
        this.stickerAdUrl = stickerAdUrl;
    }

    public String getFloatingAdUrl() {
        return floatingAdUrl;
    }

    public void setFloatingAdUrl(String floatingAdUrl) {
        this.floatingAdUrl = floatingAdUrl;
    }

    public String getWinAdUrl() {
        return winAdUrl;
    }

    public void setWinAdUrl(String winAdUrl) {
        this.winAdUrl = winAdUrl;
    }

    public SpecialInfo getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(SpecialInfo specialInfo) {
        this.specialInfo = specialInfo;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public ArrayList<NodeObject> getChildNodeList() {
        return childNodeList;
    }

    public void setChildNodeList(ArrayList<NodeObject> childNodeList) {
        this.childNodeList = childNodeList;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public ArrayList<AudioObject> getAudioList() {
        return audioList;
    }

    public void setAudioList(ArrayList<AudioObject> audioList) {
        this.audioList = audioList;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
    }

    public DateInfo getMaxDateInfo() {
        return maxDateInfo;
    }

    public void setMaxDateInfo(DateInfo maxDateInfo) {
        this.maxDateInfo = maxDateInfo;
    }

    public DateInfo getMinDateInfo() {
        return minDateInfo;
    }

    public void setMinDateInfo(DateInfo minDateInfo) {
        this.minDateInfo = minDateInfo;
    }

    public GradationColor getGradationColor() {
        return gradationColor;
    }

    public void setGradationColor(GradationColor gradationColor) {
        this.gradationColor = gradationColor;
    }

    public String getTopAdUrl() {
        return topAdUrl;
    }

    public void setTopAdUrl(String topAdUrl) {
        this.topAdUrl = topAdUrl;
    }

    public String getBottomAdUrl() {
        return bottomAdUrl;
    }

    public void setBottomAdUrl(String bottomAdUrl) {
        this.bottomAdUrl = bottomAdUrl;
    }

    public AdInfo getTopAdInfo() {
        return topAdInfo;
    }

    public void setTopAdInfo(AdInfo topAdInfo) {
        this.topAdInfo = topAdInfo;
    }

    public AdInfo getBottomAdInfo() {
        return bottomAdInfo;
    }

    public void setBottomAdInfo(AdInfo bottomAdInfo) {
        this.bottomAdInfo = bottomAdInfo;
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public void setContList(ArrayList<ListContObject> contList) {
        this.contList = contList;
    }

    public SpecialObject() {
    }

    @Override
    public boolean equals(Object o) {
        // A reference to this same object is equal at once, and no field is compared.
        if (this == o)
            return true;

        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // SpecialObject, even with identical fields; a null argument is unequal.
        if (o == null || getClass() != o.getClass())
            return false;

        // BaseInfo's fields must match too; if the parent reports a difference, no field here is
        // examined.
        if (!super.equals(o)) return false;

        SpecialObject that = (SpecialObject) o;

        // Each check is null-safe: two nulls count as equal, a null against a non-null counts as
        // different, and otherwise the field's own equals decides.
        if (specialInfo != null ? !specialInfo.equals(that.specialInfo) : that.specialInfo != null)
            return false;
        if (adUrl != null ? !adUrl.equals(that.adUrl) : that.adUrl != null)
            return false;
        // ArrayList equality goes element by element in order, so the same nodes in a different
        // order make the two objects unequal.
        if (childNodeList != null ? !childNodeList.equals(that.childNodeList) : that.childNodeList != null)
            return false;
        if (adInfo != null ? !adInfo.equals(that.adInfo) : that.adInfo != null)
            return false;
        if (nextUrl != null ? !nextUrl.equals(that.nextUrl) : that.nextUrl != null)
            return false;
        if (stickerAdUrl != null ? !stickerAdUrl.equals(that.stickerAdUrl) : that.stickerAdUrl != null)
            return false;
        if (floatingAdUrl != null ? !floatingAdUrl.equals(that.floatingAdUrl) : that.floatingAdUrl != null)
            return false;
        if (winAdUrl != null ? !winAdUrl.equals(that.winAdUrl) : that.winAdUrl != null)
            return false;
        if (audioList != null ? !audioList.equals(that.audioList) : that.audioList != null)
            return false;
        if (dateInfo != null ? !dateInfo.equals(that.dateInfo) : that.dateInfo != null)
            return false;
        if (maxDateInfo != null ? !maxDateInfo.equals(that.maxDateInfo) : that.maxDateInfo != null)
            return false;
        if (minDateInfo != null ? !minDateInfo.equals(that.minDateInfo) : that.minDateInfo != null)
            return false;
        if (contList != null ? !contList.equals(that.contList) : that.contList != null)
            return false;

        return gradationColor != null ? gradationColor.equals(that.gradationColor) : that.gradationColor == null;
    }

    @Override
    public int hashCode() {
        // Starts from BaseInfo's hash, as equals also consults the parent. Each step multiplies by
        // 31 and adds one field's hash, with null counting as 0. With all 14 fields null the
        // result is super.hashCode() times 31 to the 14th power, wrapping silently on int
        // overflow.
        int result = super.hashCode();
        result = 31 * result + (specialInfo != null ? specialInfo.hashCode() : 0);
        result = 31 * result + (adUrl != null ? adUrl.hashCode() : 0);
        result = 31 * result + (childNodeList != null ? childNodeList.hashCode() : 0);
        result = 31 * result + (adInfo != null ? adInfo.hashCode() : 0);
        result = 31 * result + (nextUrl != null ? nextUrl.hashCode() : 0);
        result = 31 * result + (stickerAdUrl != null ? stickerAdUrl.hashCode() : 0);
        result = 31 * result + (floatingAdUrl != null ? floatingAdUrl.hashCode() : 0);
        result = 31 * result + (winAdUrl != null ? winAdUrl.hashCode() : 0);
        result = 31 * result + (audioList != null ? audioList.hashCode() : 0);
        result = 31 * result + (dateInfo != null ? dateInfo.hashCode() : 0);
        result = 31 * result + (maxDateInfo != null ? maxDateInfo.hashCode() : 0);
        result = 31 * result + (minDateInfo != null ? minDateInfo.hashCode() : 0);
        result = 31 * result + (gradationColor != null ? gradationColor.hashCode() : 0);
        result = 31 * result + (contList != null ? contList.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's fields go first because the Parcel constructor calls super(in) first, so the
        // two sides stay in step.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.specialInfo, flags);
        dest.writeString(this.adUrl);
        // A null list is written as a length of -1, which createTypedArrayList reads back as null,
        // so null survives the round trip instead of becoming an empty list.
        dest.writeTypedList(this.childNodeList);
        dest.writeParcelable(this.adInfo, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.stickerAdUrl);
        dest.writeString(this.floatingAdUrl);
        dest.writeString(this.winAdUrl);
        dest.writeTypedList(this.audioList);
        dest.writeParcelable(this.dateInfo, flags);
        dest.writeParcelable(this.maxDateInfo, flags);
        dest.writeParcelable(this.minDateInfo, flags);
        // contList is written before gradationColor, unlike the field declarations, and the
        // constructor reads them in this same order. A field added here must be read at the
        // matching spot there, or every later read picks up the wrong data.
        dest.writeTypedList(this.contList);
        dest.writeParcelable(this.gradationColor, flags);
    }

    protected SpecialObject(Parcel in) {
        // Reads back in exactly the order writeToParcel wrote: parent fields first, then each
        // field here one by one.
        super(in);
        // Each nested Parcelable is read with the class loader of its expected type so that its
        // CREATOR can be found; a null written by writeParcelable comes back as null.
        this.specialInfo = in.readParcelable(SpecialInfo.class.getClassLoader());
        this.adUrl = in.readString();
        this.childNodeList = in.createTypedArrayList(NodeObject.CREATOR);
        this.adInfo = in.readParcelable(AdInfo.class.getClassLoader());
        this.nextUrl = in.readString();
        this.stickerAdUrl = in.readString();
        this.floatingAdUrl = in.readString();
        this.winAdUrl = in.readString();
        this.audioList = in.createTypedArrayList(AudioObject.CREATOR);
        this.dateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        this.maxDateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        this.minDateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        this.contList = in.createTypedArrayList(ListContObject.CREATOR);
        this.gradationColor = in.readParcelable(GradationColor.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, for
     * example when a SpecialObject or a typed list of them is read from a Parcel. newArray only
     * allocates a null-filled array of the given size.
     */
    public static final Creator<SpecialObject> CREATOR = new Creator<SpecialObject>() {
        @Override
        public SpecialObject createFromParcel(Parcel source) {
            return new SpecialObject(source);
        }

        @Override
        public SpecialObject[] newArray(int size) {
            return new SpecialObject[size];
        }
    };
}

/*
 * Groups a loading record, a request-address record, a version record, a config record, a list of
 * PreLoadImg entries and a list of IntegralGuideTip entries on top of the state inherited from
 * BaseInfo, and moves them through an Android Parcel. writeToParcel lets BaseInfo write its part
 * first and then appends the six members. The Parcel constructor calls super(in) and reads them
 * back in that same sequence. equals and hashCode also start from the BaseInfo result and then
 * fold in every member, so two instances match only when both the inherited and the local state
 * agree.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WelcomeInfo extends BaseInfo implements Parcelable {
    LoadingInfo loadingInfo;

    ReqAddressInfo reqAddressInfo;

    VersionInfo versionInfo;

    ArrayList<PreLoadImg> preLoadImgs;

    ConfigInfo config;

    ArrayList<IntegralGuideTip> integralGuideTips;

    public LoadingInfo getLoadingInfo() {
        return loadingInfo;
    }

    public void setLoadingInfo(LoadingInfo loadingInfo) {
        this.loadingInfo = loadingInfo;
    }

    public ReqAddressInfo getReqAddressInfo() {
        return reqAddressInfo;
    }

    public void setReqAddressInfo(ReqAddressInfo reqAddressInfo) {
        this.reqAddressInfo = reqAddressInfo;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    public ConfigInfo getConfig() {
        return config;
    }

    public void setConfig(ConfigInfo config) {
        this.config = config;
    }

    public ArrayList<PreLoadImg> getPreLoadImgs() {
        return preLoadImgs;
    }

    public void setPreLoadImgs(ArrayList<PreLoadImg> preLoadImgs) {
        this.preLoadImgs = preLoadImgs;
    }

    public ArrayList<IntegralGuideTip> getIntegralGuideTipses() {
        return integralGuideTips;
    }

    public void setIntegralGuideTipses(ArrayList<IntegralGuideTip> integralGuideTipses) {
        this.integralGuideTips = integralGuideTipses;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's data must come first in the parcel, because the Parcel constructor reads it
        // through super(in) before anything else.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.loadingInfo, flags);
        dest.writeParcelable(this.reqAddressInfo, flags);
        dest.writeParcelable(this.versionInfo, flags);
        dest.writeParcelable(this.config, flags);
        // The two lists go last, after config, even though preLoadImgs is declared earlier. The
        // reading constructor follows this written order, not the declaration order.
        dest.writeTypedList(this.preLoadImgs);
        dest.writeTypedList(this.integralGuideTips);
    }

    public WelcomeInfo() {
    }

    protected WelcomeInfo(Parcel in) {
        super(in);
        this.loadingInfo = in.readParcelable(LoadingInfo.class.getClassLoader());
        this.reqAddressInfo = in.readParcelable(ReqAddressInfo.class.getClassLoader());
        this.versionInfo = in.readParcelable(VersionInfo.class.getClassLoader());
        this.config = in.readParcelable(ConfigInfo.class.getClassLoader());
        // createTypedArrayList rebuilds each element through its CREATOR and yields null when a
        // null list was written, so both list fields may be null after unparceling.
        this.preLoadImgs = in.createTypedArrayList(PreLoadImg.CREATOR);
        this.integralGuideTips = in.createTypedArrayList(IntegralGuideTip.CREATOR);
    }

    public static final Parcelable.Creator<WelcomeInfo> CREATOR = new Parcelable.Creator<WelcomeInfo>() {
        @Override
        public WelcomeInfo createFromParcel(Parcel source) {
            return new WelcomeInfo(source);
        }

        @Override
        public WelcomeInfo[] newArray(int size) {
            return new WelcomeInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance can compare equal here. The
        // BaseInfo part is checked next through super.equals.
        if (!(o instanceof WelcomeInfo)) return false;
        if (!super.equals(o)) return false;

        WelcomeInfo that = (WelcomeInfo) o;

        if (getLoadingInfo() != null ? !getLoadingInfo().equals(that.getLoadingInfo()) : that.getLoadingInfo() != null)
            return false;
        if (getReqAddressInfo() != null ? !getReqAddressInfo().equals(that.getReqAddressInfo()) : that.getReqAddressInfo() != null)
            return false;
        if (getVersionInfo() != null ? !getVersionInfo().equals(that.getVersionInfo()) : that.getVersionInfo() != null)
            return false;
        if (getConfig() != null ? !getConfig().equals(that.getConfig()) : that.getConfig() != null)
            return false;
        // ArrayList.equals compares element by element in order, so the same images in a different
        // order make the objects unequal.
        if (getPreLoadImgs() != null ? !getPreLoadImgs().equals(that.getPreLoadImgs()) : that.getPreLoadImgs() != null)
            return false;
        return integralGuideTips != null ? integralGuideTips.equals(that.integralGuideTips) : that.integralGuideTips == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getLoadingInfo() != null ? getLoadingInfo().hashCode() : 0);
        result = 31 * result + (getReqAddressInfo() != null ? getReqAddressInfo().hashCode() : 0);
        result = 31 * result + (getVersionInfo() != null ? getVersionInfo().hashCode() : 0);
        result = 31 * result + (getConfig() != null ? getConfig().hashCode() : 0);
        result = 31 * result + (getPreLoadImgs() != null ? getPreLoadImgs().hashCode() : 0);
        result = 31 * result + (integralGuideTips != null ? integralGuideTips.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

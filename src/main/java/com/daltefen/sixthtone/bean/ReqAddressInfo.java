/*
 * ReqAddressInfo holds eight address strings and moves them through a Parcel in a fixed order that
 * writeToParcel and the Parcel constructor must share. equals and hashCode cover the same eight
 * values through the getters, treating null as a value of its own. Only the two privacy-policy
 * fields have setters here; the rest are filled by the Parcel constructor or by package-level
 * access.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Addresses handed out by the loading reply: web pages, the upgrade url and the launch ad feed.
 */
public class ReqAddressInfo implements Parcelable {

    /**
     * Each field starts as null until filled, and null is kept as null through the Parcel and
     * through equality.
     */
    String aboutPage;
    String privacyPolicyPage;
    String termsOfUsePage;
    String upgradeUrl;
    String privacyPolicy;
    String agreePrivacyPolicy;
    String launchAdUrl;
    String coverReviewUrl;

    public String getAboutPage() {
        return aboutPage;
    }

    public String getPrivacyPolicyPage() {
        return privacyPolicyPage;
    }

    public void setPrivacyPolicyPage(String privacyPolicyPage) {
        this.privacyPolicyPage = privacyPolicyPage;
    }

    public String getTermsOfUsePage() {
        return termsOfUsePage;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getAgreePrivacyPolicy() {
        return agreePrivacyPolicy;
    }

    public String getLaunchAdUrl() {
        return launchAdUrl;
    }

    public String getCoverReviewUrl() {
        return coverReviewUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go out in declaration order, and the constructor reads them back in exactly
        // this order. A field inserted or moved on only one side shifts every later value into the
        // wrong field.
        dest.writeString(this.aboutPage);
        dest.writeString(this.privacyPolicyPage);
        dest.writeString(this.termsOfUsePage);
        dest.writeString(this.upgradeUrl);
        dest.writeString(this.privacyPolicy);
        dest.writeString(this.agreePrivacyPolicy);
        dest.writeString(this.launchAdUrl);
        dest.writeString(this.coverReviewUrl);
    }

    public ReqAddressInfo() {
    }

    /**
     * Reads are positional. readString gives null wherever writeString was given null, so unset
     * addresses stay unset after the round trip.
     */
    protected ReqAddressInfo(Parcel in) {
        this.aboutPage = in.readString();
        this.privacyPolicyPage = in.readString();
        this.termsOfUsePage = in.readString();
        this.upgradeUrl = in.readString();
        this.privacyPolicy = in.readString();
        this.agreePrivacyPolicy = in.readString();
        this.launchAdUrl = in.readString();
        this.coverReviewUrl = in.readString();
    }

    public static final Parcelable.Creator<ReqAddressInfo> CREATOR = new Parcelable.Creator<ReqAddressInfo>() {
        @Override
        public ReqAddressInfo createFromParcel(Parcel source) {
            return new ReqAddressInfo(source);
        }

        @Override
        public ReqAddressInfo[] newArray(int size) {
            return new ReqAddressInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // null and objects of other types fail the instanceof test, so they are never equal.
        if (!(o instanceof ReqAddressInfo)) return false;

        ReqAddressInfo that = (ReqAddressInfo) o;

        // Each check counts two nulls as a match and null against non-null as a mismatch. The
        // first field that differs returns false.
        if (getAboutPage() != null ? !getAboutPage().equals(that.getAboutPage()) : that.getAboutPage() != null)
            return false;
        if (getPrivacyPolicyPage() != null ? !getPrivacyPolicyPage().equals(that.getPrivacyPolicyPage()) : that.getPrivacyPolicyPage() != null)
            return false;
        if (getTermsOfUsePage() != null ? !getTermsOfUsePage().equals(that.getTermsOfUsePage()) : that.getTermsOfUsePage() != null)
            return false;
        if (getUpgradeUrl() != null ? !getUpgradeUrl().equals(that.getUpgradeUrl()) : that.getUpgradeUrl() != null)
            return false;
        if (getPrivacyPolicy() != null ? !getPrivacyPolicy().equals(that.getPrivacyPolicy()) : that.getPrivacyPolicy() != null)
            return false;
        if (getAgreePrivacyPolicy() != null ? !getAgreePrivacyPolicy().equals(that.getAgreePrivacyPolicy()) : that.getAgreePrivacyPolicy() != null)
            return false;
        if (getLaunchAdUrl() != null ? !getLaunchAdUrl().equals(that.getLaunchAdUrl()) : that.getLaunchAdUrl() != null)
            return false;
        // The last field's comparison is returned directly as the result.
        return getCoverReviewUrl() != null ? getCoverReviewUrl().equals(that.getCoverReviewUrl()) : that.getCoverReviewUrl() == null;
    }

    @Override
    public int hashCode() {
        // This folds the eight hashes with multiplier 31 and uses 0 for a null, so equal objects
        // hash alike. For example, with only aboutPage set to "a" (hash 97), the seven later steps
        // add 0, which gives 97·31^7 wrapped to int.
        int result = getAboutPage() != null ? getAboutPage().hashCode() : 0;
        result = 31 * result + (getPrivacyPolicyPage() != null ? getPrivacyPolicyPage().hashCode() : 0);
        result = 31 * result + (getTermsOfUsePage() != null ? getTermsOfUsePage().hashCode() : 0);
        result = 31 * result + (getUpgradeUrl() != null ? getUpgradeUrl().hashCode() : 0);
        result = 31 * result + (getPrivacyPolicy() != null ? getPrivacyPolicy().hashCode() : 0);
        result = 31 * result + (getAgreePrivacyPolicy() != null ? getAgreePrivacyPolicy().hashCode() : 0);
        result = 31 * result + (getLaunchAdUrl() != null ? getLaunchAdUrl().hashCode() : 0);
        result = 31 * result + (getCoverReviewUrl() != null ? getCoverReviewUrl().hashCode() : 0);
        return result;
    }
}

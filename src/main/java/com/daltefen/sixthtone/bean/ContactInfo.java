package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An author's contact details: a mail address and one entry per social platform.
 */
public class ContactInfo implements Parcelable {

    String mail;
    ContactBean faceBook;
    ContactBean google;
    ContactBean linkedin;
    ContactBean sinaWeibo;
    ContactBean twitter;
    ContactBean weChat;

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public ContactBean getFaceBook() {
        return faceBook;
    }

    public void setFaceBook(ContactBean faceBook) {
        this.faceBook = faceBook;
    }

    public ContactBean getGoogle() {
        return google;
    }

    public void setGoogle(ContactBean google) {
        this.google = google;
    }

    public ContactBean getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(ContactBean linkedin) {
        this.linkedin = linkedin;
    }

    public ContactBean getSinaWeibo() {
        return sinaWeibo;
    }

    public void setSinaWeibo(ContactBean sinaWeibo) {
        this.sinaWeibo = sinaWeibo;
    }

    public ContactBean getTwitter() {
        return twitter;
    }

    public void setTwitter(ContactBean twitter) {
        this.twitter = twitter;
    }

    public ContactBean getWeChat() {
        return weChat;
    }

    public void setWeChat(ContactBean weChat) {
        this.weChat = weChat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mail);
        dest.writeParcelable(this.faceBook, flags);
        dest.writeParcelable(this.google, flags);
        dest.writeParcelable(this.linkedin, flags);
        dest.writeParcelable(this.sinaWeibo, flags);
        dest.writeParcelable(this.twitter, flags);
        dest.writeParcelable(this.weChat, flags);
    }

    public ContactInfo() {
    }

    protected ContactInfo(Parcel in) {
        this.mail = in.readString();
        this.faceBook = in.readParcelable(ContactBean.class.getClassLoader());
        this.google = in.readParcelable(ContactBean.class.getClassLoader());
        this.linkedin = in.readParcelable(ContactBean.class.getClassLoader());
        this.sinaWeibo = in.readParcelable(ContactBean.class.getClassLoader());
        this.twitter = in.readParcelable(ContactBean.class.getClassLoader());
        this.weChat = in.readParcelable(ContactBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContactInfo> CREATOR = new Parcelable.Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel source) {
            return new ContactInfo(source);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactInfo)) return false;

        ContactInfo that = (ContactInfo) o;

        if (getMail() != null ? !getMail().equals(that.getMail()) : that.getMail() != null)
            return false;
        if (getFaceBook() != null ? !getFaceBook().equals(that.getFaceBook()) : that.getFaceBook() != null)
            return false;
        if (getGoogle() != null ? !getGoogle().equals(that.getGoogle()) : that.getGoogle() != null)
            return false;
        if (getLinkedin() != null ? !getLinkedin().equals(that.getLinkedin()) : that.getLinkedin() != null)
            return false;
        if (getSinaWeibo() != null ? !getSinaWeibo().equals(that.getSinaWeibo()) : that.getSinaWeibo() != null)
            return false;
        if (getTwitter() != null ? !getTwitter().equals(that.getTwitter()) : that.getTwitter() != null)
            return false;
        return getWeChat() != null ? getWeChat().equals(that.getWeChat()) : that.getWeChat() == null;
    }

    @Override
    public int hashCode() {
        int result = getMail() != null ? getMail().hashCode() : 0;
        result = 31 * result + (getFaceBook() != null ? getFaceBook().hashCode() : 0);
        result = 31 * result + (getGoogle() != null ? getGoogle().hashCode() : 0);
        result = 31 * result + (getLinkedin() != null ? getLinkedin().hashCode() : 0);
        result = 31 * result + (getSinaWeibo() != null ? getSinaWeibo().hashCode() : 0);
        result = 31 * result + (getTwitter() != null ? getTwitter().hashCode() : 0);
        result = 31 * result + (getWeChat() != null ? getWeChat().hashCode() : 0);
        return result;
    }
}

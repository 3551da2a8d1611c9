/*
 * Wraps a single AboutInfo on top of whatever BaseInfo carries. The object can be flattened into a
 * Parcel as the BaseInfo part followed by aboutInfo, and read back in the same order. equals and
 * hashCode first defer to BaseInfo and then compare or mix aboutInfo null-safely.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PaperAbout extends BaseInfo{
    private AboutInfo aboutInfo;

    public AboutInfo getAboutInfo() {
        return aboutInfo;
    }

    public void setAboutInfo(AboutInfo aboutInfo) {
        this.aboutInfo = aboutInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the concrete class, so the read below can rebuild it; a null
        // aboutInfo comes back as null.
        dest.writeParcelable(this.aboutInfo, flags);
    }

    public PaperAbout() {
    }

    protected PaperAbout(Parcel in) {
        super(in);
        // AboutInfo's class loader lets readParcelable find that class's CREATOR.
        this.aboutInfo = in.readParcelable(AboutInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaperAbout> CREATOR = new Parcelable.Creator<PaperAbout>() {
        @Override
        public PaperAbout createFromParcel(Parcel source) {
            return new PaperAbout(source);
        }

        @Override
        public PaperAbout[] newArray(int size) {
            return new PaperAbout[size];
        }
    };


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaperAbout)) return false;
        if (!super.equals(o)) return false;

        PaperAbout that = (PaperAbout) o;

        return getAboutInfo() != null ? getAboutInfo().equals(that.getAboutInfo()) : that.getAboutInfo() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getAboutInfo() != null ? getAboutInfo().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

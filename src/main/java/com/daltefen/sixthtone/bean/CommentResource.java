/*
 * Wraps one CommentInfo on top of the BaseInfo state and writes both to a Parcel, base fields
 * first, with the Parcel constructor reading them back in that order.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentResource extends BaseInfo {

    CommentInfo commentInfo;

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor, which reads the base fields and
        // only then commentInfo.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.commentInfo, flags);
    }

    public CommentResource() {
    }

    protected CommentResource(Parcel in) {
        super(in);
        // The CommentInfo class loader resolves the class name that writeParcelable stored.
        this.commentInfo = in.readParcelable(CommentInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommentResource> CREATOR = new Parcelable.Creator<CommentResource>() {
        @Override
        public CommentResource createFromParcel(Parcel source) {
            return new CommentResource(source);
        }

        @Override
        public CommentResource[] newArray(int size) {
            return new CommentResource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

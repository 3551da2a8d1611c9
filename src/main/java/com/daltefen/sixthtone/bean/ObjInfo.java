/*
 * Holds six string fields that can be flattened into a Parcel and rebuilt from it. writeToParcel
 * writes them in declaration order and the Parcel constructor reads them in that same order; if
 * the two lists drift apart, values come back in the wrong fields. equals compares all six
 * null-safely and hashCode mixes the same six, so the two stay consistent.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjInfo implements Parcelable{
	String contId;
	String name;
	String forwordType;
	String forwordNodeId;
	String userId;
	String shareUrl;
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
	public String getForwordNodeId() {
		return forwordNodeId;
	}
	public void setForwordNodeId(String forwordNodeId) {
		this.forwordNodeId = forwordNodeId;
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
		// This write order is the read order used by the Parcel constructor below.
		dest.writeString(this.contId);
		dest.writeString(this.name);
		dest.writeString(this.forwordType);
		dest.writeString(this.forwordNodeId);
		dest.writeString(this.userId);
		dest.writeString(this.shareUrl);
	}

	/**
	 * Leaves every field null until the setters are called.
	 */
	public ObjInfo() {
	}

	protected ObjInfo(Parcel in) {
		this.contId = in.readString();
		this.name = in.readString();
		this.forwordType = in.readString();
		this.forwordNodeId = in.readString();
		this.userId = in.readString();
		this.shareUrl = in.readString();
	}

	public static final Parcelable.Creator<ObjInfo> CREATOR = new Parcelable.Creator<ObjInfo>() {
		@Override
		public ObjInfo createFromParcel(Parcel source) {
			return new ObjInfo(source);
		}

		@Override
		public ObjInfo[] newArray(int size) {
			return new ObjInfo[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The instanceof check also returns false for a null argument.
		if (!(o instanceof ObjInfo)) return false;

		ObjInfo objInfo = (ObjInfo) o;

		// Two nulls count as equal; a null on only one side makes the objects unequal.
		if (getContId() != null ? !getContId().equals(objInfo.getContId()) : objInfo.getContId() != null)
			return false;
		if (getName() != null ? !getName().equals(objInfo.getName()) : objInfo.getName() != null)
			return false;
		if (getForwordType() != null ? !getForwordType().equals(objInfo.getForwordType()) : objInfo.getForwordType() != null)
			return false;
		if (getForwordNodeId() != null ? !getForwordNodeId().equals(objInfo.getForwordNodeId()) : objInfo.getForwordNodeId() != null)
			return false;
		if (getUserId() != null ? !getUserId().equals(objInfo.getUserId()) : objInfo.getUserId() != null)
			return false;
		return getShareUrl() != null ? getShareUrl().equals(objInfo.getShareUrl()) : objInfo.getShareUrl() == null;

	}

	@Override
	public int hashCode() {
		// There is no parent state, so the hash starts from contId alone. With only shareUrl set
		// to "a" and the rest null, the result is 97; with only userId set to "a", it is 97 * 31 =
		// 3007.
		int result = getContId() != null ? getContId().hashCode() : 0;
		result = 31 * result + (getName() != null ? getName().hashCode() : 0);
		result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
		result = 31 * result + (getForwordNodeId() != null ? getForwordNodeId().hashCode() : 0);
		result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
		result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
		return result;
	}
}

/*
 * Holds qaList, a list of CommentObject entries, together with a nextUrl string, an ObjInfo and
 * three count strings, and carries them through a Parcel on top of BaseInfo. The BaseInfo part is
 * written and read before this class's six fields. The Parcel constructor reads those fields in
 * exactly the order writeToParcel writes them. equals and hashCode include the BaseInfo result and
 * all six fields, each handled null-safely.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopicQaList extends BaseInfo {
	private String nextUrl;
	private ObjInfo objInfo;
	private String recordTotal;
	private String replyedNum;
	private String waitReplyNum;
	private List<CommentObject> qaList;

	public TopicQaList() {
	}

	/**
	 * Called through CREATOR. Reading must mirror writeToParcel field for field, after super(in)
	 * has consumed the base data.
	 */
	protected TopicQaList(Parcel in) {
		super(in);
		this.nextUrl = in.readString();
		this.objInfo = in.readParcelable(ObjInfo.class.getClassLoader());
		this.recordTotal = in.readString();
		this.replyedNum = in.readString();
		this.waitReplyNum = in.readString();
		// A null list written by writeTypedList reads back as null, and any written list comes
		// back as a new ArrayList even if a different List type was set.
		this.qaList = in.createTypedArrayList(CommentObject.CREATOR);
	}

	public String getNextUrl() {
		return nextUrl;
	}

	public void setNextUrl(String nextUrl) {
		this.nextUrl = nextUrl;
	}

	public ObjInfo getObjInfo() {
		return objInfo;
	}

	public void setObjInfo(ObjInfo objInfo) {
		this.objInfo = objInfo;
	}

	public String getRecordTotal() {
		return recordTotal;
	}

	public void setRecordTotal(String recordTotal) {
		this.recordTotal = recordTotal;
	}

	public String getReplyedNum() {
		return replyedNum;
	}

	public void setReplyedNum(String replyedNum) {
		this.replyedNum = replyedNum;
	}

	public String getWaitReplyNum() {
		return waitReplyNum;
	}

	public void setWaitReplyNum(String waitReplyNum) {
		this.waitReplyNum = waitReplyNum;
	}

	public List<CommentObject> getQaList() {
		return qaList;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through this object and
	 * its equals and hashCode.
	 */
	public void setQaList(List<CommentObject> qaList) {
		this.qaList = qaList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.nextUrl);
		dest.writeParcelable(this.objInfo, flags);
		dest.writeString(this.recordTotal);
		dest.writeString(this.replyedNum);
		dest.writeString(this.waitReplyNum);
		// Written last, matching the final read in the Parcel constructor.
		dest.writeTypedList(this.qaList);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TopicQaList)) return false;
		if (!super.equals(o)) return false;

		TopicQaList that = (TopicQaList) o;

		if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null) return false;
		if (getObjInfo() != null ? !getObjInfo().equals(that.getObjInfo()) : that.getObjInfo() != null) return false;
		if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
			return false;
		if (getReplyedNum() != null ? !getReplyedNum().equals(that.getReplyedNum()) : that.getReplyedNum() != null)
			return false;
		if (getWaitReplyNum() != null ? !getWaitReplyNum().equals(that.getWaitReplyNum()) : that.getWaitReplyNum() != null)
			return false;
		// List.equals compares elements in order using CommentObject.equals.
		return getQaList() != null ? getQaList().equals(that.getQaList()) : that.getQaList() == null;

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
		result = 31 * result + (getObjInfo() != null ? getObjInfo().hashCode() : 0);
		result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
		result = 31 * result + (getReplyedNum() != null ? getReplyedNum().hashCode() : 0);
		result = 31 * result + (getWaitReplyNum() != null ? getWaitReplyNum().hashCode() : 0);
		result = 31 * result + (getQaList() != null ? getQaList().hashCode() : 0);
		return result;
	}

	public static final Parcelable.Creator<TopicQaList> CREATOR = new Parcelable.Creator<TopicQaList>() {
		@Override
		public TopicQaList createFromParcel(Parcel source) {
			return new TopicQaList(source);
		}

		@Override
		public TopicQaList[] newArray(int size) {
			return new TopicQaList[size];
		}
	};
}

/*
 * Holds one comment or answer entry on a topic, with its author as a nested UserInfo, and carries
 * it between Android components through a Parcel. writeToParcel and the Parcel constructor handle
 * the same nine fields in the same order, because a Parcel is read back by position. CREATOR is
 * what the framework calls to rebuild an entry. equals and hashCode cover those same nine fields,
 * each checked null-safely.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicAnwObj implements Parcelable {

	private String commentId;
	private String type;
	private String objectType;
	private String parentId;
	private String content;
	private String praiseTimes;
	private String pubTime;
	private String ansLableDesc;
	private UserInfo userInfo;
	/**
	 * Kept only in memory: it is not written to or read from the Parcel and is not compared in
	 * equals or hashCode, so an entry rebuilt from a Parcel starts with false.
	 */
	private boolean isPraised;

	public boolean isPraised() {
		return isPraised;
	}

	public void setPraised(boolean praised) {
		isPraised = praised;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPraiseTimes() {
		return praiseTimes;
	}

	public void setPraiseTimes(String praiseTimes) {
		this.praiseTimes = praiseTimes;
	}

	public String getPubTime() {
		return pubTime;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public String getAnsLableDesc() {
		return ansLableDesc;
	}

	public void setAnsLableDesc(String ansLableDesc) {
		this.ansLableDesc = ansLableDesc;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the wire format. The Parcel constructor reads the same sequence, so
		// adding or moving a field on one side only shifts every later value into the wrong field.
		dest.writeString(this.commentId);
		dest.writeString(this.type);
		dest.writeString(this.objectType);
		dest.writeString(this.parentId);
		dest.writeString(this.content);
		dest.writeString(this.praiseTimes);
		dest.writeString(this.pubTime);
		dest.writeString(this.ansLableDesc);
		// Written last; the nested UserInfo writes its own fields, and flags are passed through
		// unchanged.
		dest.writeParcelable(this.userInfo, flags);
	}

	/**
	 * No-argument constructor for building an entry and filling it through the setters.
	 */
	public TopicAnwObj() {
	}

	protected TopicAnwObj(Parcel in) {
		this.commentId = in.readString();
		this.type = in.readString();
		this.objectType = in.readString();
		this.parentId = in.readString();
		this.content = in.readString();
		this.praiseTimes = in.readString();
		this.pubTime = in.readString();
		this.ansLableDesc = in.readString();
		// The class loader is used to resolve the class recorded in the Parcel. A UserInfo written
		// as null reads back as null.
		this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
	}

	public static final Parcelable.Creator<TopicAnwObj> CREATOR = new Parcelable.Creator<TopicAnwObj>() {
		@Override
		public TopicAnwObj createFromParcel(Parcel source) {
			return new TopicAnwObj(source);
		}

		@Override
		public TopicAnwObj[] newArray(int size) {
			return new TopicAnwObj[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses instanceof rather than getClass, so a subclass instance can compare equal when all
		// nine fields match.
		if (!(o instanceof TopicAnwObj)) return false;

		TopicAnwObj that = (TopicAnwObj) o;

		if (getCommentId() != null ? !getCommentId().equals(that.getCommentId()) : that.getCommentId() != null)
			return false;
		if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) return false;
		if (getObjectType() != null ? !getObjectType().equals(that.getObjectType()) : that.getObjectType() != null)
			return false;
		if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null)
			return false;
		if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) return false;
		if (getPraiseTimes() != null ? !getPraiseTimes().equals(that.getPraiseTimes()) : that.getPraiseTimes() != null)
			return false;
		if (getPubTime() != null ? !getPubTime().equals(that.getPubTime()) : that.getPubTime() != null) return false;
		if (getAnsLableDesc() != null ? !getAnsLableDesc().equals(that.getAnsLableDesc()) : that.getAnsLableDesc() != null)
			return false;
		return getUserInfo() != null ? getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() == null;

	}

	@Override
	public int hashCode() {
		// Each field is folded in as 31 * result + hash, with 0 for null, and the int wraps on
		// overflow. Because it uses exactly the fields equals compares, equal entries always share
		// a hash.
		int result = getCommentId() != null ? getCommentId().hashCode() : 0;
		result = 31 * result + (getType() != null ? getType().hashCode() : 0);
		result = 31 * result + (getObjectType() != null ? getObjectType().hashCode() : 0);
		result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
		result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
		result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
		result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
		result = 31 * result + (getAnsLableDesc() != null ? getAnsLableDesc().hashCode() : 0);
		result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
		return result;
	}
}

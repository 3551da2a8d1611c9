/*
 * Gathers the data for one topic page and carries it through a Parcel on top of BaseInfo. That
 * data covers the TopicInfo itself, lists of related TopicInfo, ListContObject and LiveNodeInfo
 * items, TopicQaList and CommentList objects, watermark and sort strings, and three ad URLs.
 * BaseInfo's data is written and read before this class's fields, and writeToParcel and the Parcel
 * constructor keep one shared field sequence. equals and hashCode build on the BaseInfo results
 * and cover every field except the three ad URLs.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TopicInfoPage extends BaseInfo implements Parcelable {
	/**
	 * Fields are package-private, so other classes in this package can read and set them without
	 * the accessors.
	 */
	String waterMarkPicUrl;
	String cltWaterMarkFlag;
	TopicInfo topicInfo;
	/**
	 * stickerAdUrl, floatingAdUrl and winAdUrl are parceled but left out of equals and hashCode,
	 * so two pages that differ only in these URLs compare equal.
	 */
	String stickerAdUrl;
	String floatingAdUrl;
	ArrayList<TopicInfo> relateTopics;
	ArrayList<TopicInfo> userTopicList;
	String sort;
	CommentList newCommmentList;
	ArrayList<LiveNodeInfo> userLiveNodeList;
	String winAdUrl;
	String waitReplyNum;
	String replyedNum;
	TopicQaList topicQaList;
	/**
	 * The ArrayList fields are parceled as typed lists, so each element type's CREATOR must be
	 * able to rebuild every item.
	 */
	ArrayList<ListContObject> relateConts;
	CommentList hotCommmentList;
	TopicQaList myTopicQaList;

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

	public TopicInfo getTopicInfo() {
		return topicInfo;
	}

	public void setTopicInfo(TopicInfo topicInfo) {
		this.topicInfo = topicInfo;
	}

	public ArrayList<ListContObject> getRelateConts() {
		return relateConts;
	}

	public void setRelateConts(ArrayList<ListContObject> relateConts) {
		this.relateConts = relateConts;
	}

	public ArrayList<TopicInfo> getRelateTopics() {
		return relateTopics;
	}

	public void setRelateTopics(ArrayList<TopicInfo> relateTopics) {
		this.relateTopics = relateTopics;
	}

	public ArrayList<TopicInfo> getUserTopicList() {
		return userTopicList;
	}

	public void setUserTopicList(ArrayList<TopicInfo> userTopicList) {
		this.userTopicList = userTopicList;
	}

	public ArrayList<LiveNodeInfo> getUserLiveNodeList() {
		return userLiveNodeList;
	}

	public void setUserLiveNodeList(ArrayList<LiveNodeInfo> userLiveNodeList) {
		this.userLiveNodeList = userLiveNodeList;
	}

	public String getWaitReplyNum() {
		return waitReplyNum;
	}

	public void setWaitReplyNum(String waitReplyNum) {
		this.waitReplyNum = waitReplyNum;
	}

	public String getReplyedNum() {
		return replyedNum;
	}

	public void setReplyedNum(String replyedNum) {
		this.replyedNum = replyedNum;
	}

	public String getWaterMarkPicUrl() {
		return waterMarkPicUrl;
	}

	public void setWaterMarkPicUrl(String waterMarkPicUrl) {
		this.waterMarkPicUrl = waterMarkPicUrl;
	}

	public String getCltWaterMarkFlag() {
		return cltWaterMarkFlag;
	}

	public void setCltWaterMarkFlag(String cltWaterMarkFlag) {
		this.cltWaterMarkFlag = cltWaterMarkFlag;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public TopicQaList getTopicQaList() {
		return topicQaList;
	}

	public void setTopicQaList(TopicQaList topicQaList) {
		this.topicQaList = topicQaList;
	}

	public TopicQaList getMyTopicQaList() {
		return myTopicQaList;
	}

	public void setMyTopicQaList(TopicQaList myTopicQaList) {
		this.myTopicQaList = myTopicQaList;
	}

	public CommentList getHotCommmentList() {
		return hotCommmentList;
	}

	public void setHotCommmentList(CommentList hotCommmentList) {
		this.hotCommmentList = hotCommmentList;
	}

	public CommentList getNewCommmentList() {
		return newCommmentList;
	}

	public void setNewCommmentList(CommentList newCommmentList) {
		this.newCommmentList = newCommmentList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * No-argument constructor for building a page and filling it through the setters.
	 */
	public TopicInfoPage() {

	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TopicInfoPage)) return false;
		// BaseInfo is checked first; if the base fields differ, none of this class's fields are
		// compared.
		if (!super.equals(o)) return false;

		TopicInfoPage that = (TopicInfoPage) o;

		if (getTopicInfo() != null ? !getTopicInfo().equals(that.getTopicInfo()) : that.getTopicInfo() != null)
			return false;
		// ArrayList.equals compares element by element in order, so the same items in a different
		// order make the pages unequal.
		if (getRelateConts() != null ? !getRelateConts().equals(that.getRelateConts()) : that.getRelateConts() != null)
			return false;
		if (getRelateTopics() != null ? !getRelateTopics().equals(that.getRelateTopics()) : that.getRelateTopics() != null)
			return false;
		if (getUserTopicList() != null ? !getUserTopicList().equals(that.getUserTopicList()) : that.getUserTopicList() != null)
			return false;
		if (getUserLiveNodeList() != null ? !getUserLiveNodeList().equals(that.getUserLiveNodeList()) : that.getUserLiveNodeList() != null)
			return false;
		if (getWaitReplyNum() != null ? !getWaitReplyNum().equals(that.getWaitReplyNum()) : that.getWaitReplyNum() != null)
			return false;
		if (getReplyedNum() != null ? !getReplyedNum().equals(that.getReplyedNum()) : that.getReplyedNum() != null)
			return false;
		if (getWaterMarkPicUrl() != null ? !getWaterMarkPicUrl().equals(that.getWaterMarkPicUrl()) : that.getWaterMarkPicUrl() != null)
			return false;
		if (getCltWaterMarkFlag() != null ? !getCltWaterMarkFlag().equals(that.getCltWaterMarkFlag()) : that.getCltWaterMarkFlag() != null)
			return false;
		if (getSort() != null ? !getSort().equals(that.getSort()) : that.getSort() != null) return false;
		if (getTopicQaList() != null ? !getTopicQaList().equals(that.getTopicQaList()) : that.getTopicQaList() != null)
			return false;
		if (getMyTopicQaList() != null ? !getMyTopicQaList().equals(that.getMyTopicQaList()) : that.getMyTopicQaList() != null)
			return false;
		if (getHotCommmentList() != null ? !getHotCommmentList().equals(that.getHotCommmentList()) : that.getHotCommmentList() != null)
			return false;
		return getNewCommmentList() != null ? getNewCommmentList().equals(that.getNewCommmentList()) : that.getNewCommmentList() == null;

	}

	@Override
	public int hashCode() {
		// Starts from BaseInfo's hash so the base fields count, which matches the super.equals
		// check in equals.
		int result = super.hashCode();
		result = 31 * result + (getTopicInfo() != null ? getTopicInfo().hashCode() : 0);
		result = 31 * result + (getRelateConts() != null ? getRelateConts().hashCode() : 0);
		result = 31 * result + (getRelateTopics() != null ? getRelateTopics().hashCode() : 0);
		result = 31 * result + (getUserTopicList() != null ? getUserTopicList().hashCode() : 0);
		result = 31 * result + (getUserLiveNodeList() != null ? getUserLiveNodeList().hashCode() : 0);
		result = 31 * result + (getWaitReplyNum() != null ? getWaitReplyNum().hashCode() : 0);
		result = 31 * result + (getReplyedNum() != null ? getReplyedNum().hashCode() : 0);
		result = 31 * result + (getWaterMarkPicUrl() != null ? getWaterMarkPicUrl().hashCode() : 0);
		result = 31 * result + (getCltWaterMarkFlag() != null ? getCltWaterMarkFlag().hashCode() : 0);
		result = 31 * result + (getSort() != null ? getSort().hashCode() : 0);
		result = 31 * result + (getTopicQaList() != null ? getTopicQaList().hashCode() : 0);
		result = 31 * result + (getMyTopicQaList() != null ? getMyTopicQaList().hashCode() : 0);
		result = 31 * result + (getHotCommmentList() != null ? getHotCommmentList().hashCode() : 0);
		result = 31 * result + (getNewCommmentList() != null ? getNewCommmentList().hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base data goes first. The Parcel constructor calls super(in) first too, so both sides
		// agree on where this class's fields begin.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.topicInfo, flags);
		// writeTypedList writes a length followed by each element, or a null marker.
		// createTypedArrayList on the reading side returns null for that marker and a new
		// ArrayList otherwise.
		dest.writeTypedList(this.relateConts);
		dest.writeTypedList(this.relateTopics);
		dest.writeTypedList(this.userTopicList);
		dest.writeTypedList(this.userLiveNodeList);
		dest.writeString(this.waitReplyNum);
		dest.writeString(this.replyedNum);
		dest.writeString(this.waterMarkPicUrl);
		dest.writeString(this.cltWaterMarkFlag);
		dest.writeString(this.sort);
		// These four nested objects are written with their class name, so readParcelable needs a
		// class loader to find the matching CREATOR.
		dest.writeParcelable(this.topicQaList, flags);
		dest.writeParcelable(this.myTopicQaList, flags);
		dest.writeParcelable(this.hotCommmentList, flags);
		dest.writeParcelable(this.newCommmentList, flags);
		// The ad URLs come last on the wire, after the comment lists, even though they are
		// declared earlier. Any new field must go in the same position in both writeToParcel and
		// the Parcel constructor.
		dest.writeString(this.stickerAdUrl);
		dest.writeString(this.floatingAdUrl);
		dest.writeString(this.winAdUrl);
	}

	protected TopicInfoPage(Parcel in) {
		super(in);
		this.topicInfo = in.readParcelable(TopicInfo.class.getClassLoader());
		// The element CREATORs are passed in directly, so list items need no class loader;
		// ListContObject, TopicInfo and LiveNodeInfo must each expose a static CREATOR.
		this.relateConts = in.createTypedArrayList(ListContObject.CREATOR);
		this.relateTopics = in.createTypedArrayList(TopicInfo.CREATOR);
		this.userTopicList = in.createTypedArrayList(TopicInfo.CREATOR);
		this.userLiveNodeList = in.createTypedArrayList(LiveNodeInfo.CREATOR);
		this.waitReplyNum = in.readString();
		this.replyedNum = in.readString();
		this.waterMarkPicUrl = in.readString();
		this.cltWaterMarkFlag = in.readString();
		this.sort = in.readString();
		this.topicQaList = in.readParcelable(TopicQaList.class.getClassLoader());
		this.myTopicQaList = in.readParcelable(TopicQaList.class.getClassLoader());
		this.hotCommmentList = in.readParcelable(CommentList.class.getClassLoader());
		this.newCommmentList = in.readParcelable(CommentList.class.getClassLoader());
		// Read from the same trailing position they were written to.
		this.stickerAdUrl = in.readString();
		this.floatingAdUrl = in.readString();
		this.winAdUrl = in.readString();
	}

	public static final Parcelable.Creator<TopicInfoPage> CREATOR = new Parcelable.Creator<TopicInfoPage>() {
		@Override
		public TopicInfoPage createFromParcel(Parcel source) {
			return new TopicInfoPage(source);
		}

		@Override
		public TopicInfoPage[] newArray(int size) {
			return new TopicInfoPage[size];
		}
	};
}

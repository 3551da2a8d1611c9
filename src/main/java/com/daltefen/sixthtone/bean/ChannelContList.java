/*
 * Holds one channel page's data: text values such as counts and ad addresses, nested objects, and
 * lists of content items, nodes and topics, each reached through a plain getter and setter. Every
 * constructor, equals, hashCode and writeToParcel chains to BaseInfo first, so the inherited state
 * is handled before the 22 fields declared here. Equality and hashing cover all 22 fields with
 * null-safe checks, so equal objects also hash alike. For Android Parcel transfer, writeToParcel
 * and the Parcel constructor walk the fields in one fixed order, and CREATOR depends on that order
 * to rebuild an instance.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The fields have no access modifier, so any class in this package can read or set them directly,
 * bypassing the accessors.
 */
public class ChannelContList extends BaseInfo {

	/**
	 * This count, like recordTotal and updateCount, is kept as a string; nothing in this class
	 * parses or range-checks it.
	 */
	String attendCount;
	/**
	 * 二级广告位
	 */
	String adUrl2;
	/**
	 * 频道页三级广告位
	 */
	String adUrl3;
	String dataType;
	NodeObject extGov;
	/**
	 * 悬浮窗
	 */
	IndFloatInfo indFloatInfo;
	/**
	 * 返回的内容列表
	 */
	ArrayList<ListContObject> contList;
	/**
	 * Typed as NodeObject, like extGov, so both are read back with NodeObject's class loader.
	 */
	NodeObject nodeInfo;
	String nodeId;
	/**
	 * 返回的栏目列表
	 */
	ArrayList<NodeObject> nodeList;
	/**
	 * nodenames
	 */
	String nodeName;
	String nextUrl;
	String recordTotal;
	ScrollConf scrollConf;
	ShareInfo shareInfo;
	SpecialInfo specialNodeInfo;
	ArrayList<TopicInfo> topicList;
	String updateCount;
	UserInfo userInfo;
	VConfig vConfig;
	String winAdUrl;
	AllNodes allNodes;

	public String getAdUrl2() {
		return adUrl2;
	}

	public void setAdUrl2(String adUrl2) {
		this.adUrl2 = adUrl2;
	}

	public NodeObject getExtGov() {
		return extGov;
	}

	public void setExtGov(NodeObject extGov) {
		this.extGov = extGov;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getNextUrl() {
		return nextUrl;
	}

	public void setNextUrl(String nextUrl) {
		this.nextUrl = nextUrl;
	}

	public IndFloatInfo getIndFloatInfo() {
		return indFloatInfo;
	}

	public void setIndFloatInfo(IndFloatInfo indFloatInfo) {
		this.indFloatInfo = indFloatInfo;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
	 * this object's equals and hashCode results.
	 */
	public ArrayList<NodeObject> getNodeList() {
		return nodeList;
	}

	public void setNodeList(ArrayList<NodeObject> nodeList) {
		this.nodeList = nodeList;
	}

	public VConfig getvConfig() {
		return vConfig;
	}

	public void setvConfig(VConfig vConfig) {
		this.vConfig = vConfig;
	}

	public ArrayList<ListContObject> getContList() {
		return contList;
	}

	/**
	 * Stores the given reference as is; null is accepted and is written to a Parcel and read back
	 * as null.
	 */
	public void setContList(ArrayList<ListContObject> contList) {
		this.contList = contList;
	}

	public ScrollConf getScrollConf() {
		return scrollConf;
	}

	public void setScrollConf(ScrollConf scrollConf) {
		this.scrollConf = scrollConf;
	}

	public String getWinAdUrl() {
		return winAdUrl;
	}

	public void setWinAdUrl(String winAdUrl) {
		this.winAdUrl = winAdUrl;
	}

	public String getRecordTotal() {
		return recordTotal;
	}

	public void setRecordTotal(String recordTotal) {
		this.recordTotal = recordTotal;
	}

	public NodeObject getNodeInfo() {
		return nodeInfo;
	}

	public void setNodeInfo(NodeObject nodeInfo) {
		this.nodeInfo = nodeInfo;
	}

	public String getAdUrl3() {
		return adUrl3;
	}

	public void setAdUrl3(String adUrl3) {
		this.adUrl3 = adUrl3;
	}

	public ArrayList<TopicInfo> getTopicList() {
		return topicList;
	}

	public void setTopicList(ArrayList<TopicInfo> topicList) {
		this.topicList = topicList;
	}

	public SpecialInfo getSpecialNodeInfo() {
		return specialNodeInfo;
	}

	public void setSpecialNodeInfo(SpecialInfo specialNodeInfo) {
		this.specialNodeInfo = specialNodeInfo;
	}

	public AllNodes getAllNodes() {
		return allNodes;
	}

	public void setAllNodes(AllNodes allNodes) {
		this.allNodes = allNodes;
	}


	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public ShareInfo getShareInfo() {
		return shareInfo;
	}

	public void setShareInfo(ShareInfo shareInfo) {
		this.shareInfo = shareInfo;
	}

	public String getAttendCount() {
		return attendCount;
	}

	public void setAttendCount(String attendCount) {
		this.attendCount = attendCount;
	}

	public String getUpdateCount() {
		return updateCount;
	}

	public void setUpdateCount(String updateCount) {
		this.updateCount = updateCount;
	}

	/**
	 * All 22 fields declared here stay null until setters fill them.
	 */
	public ChannelContList() {
		super();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// A null argument fails the instanceof test and returns false; a subclass instance passes
		// it.
		if (!(o instanceof ChannelContList)) return false;
		// The BaseInfo fields are compared before any local field, so a base mismatch returns
		// early.
		if (!super.equals(o)) return false;

		ChannelContList that = (ChannelContList) o;

		// Null-safe pattern repeated below: two nulls match, one null does not, and otherwise the
		// field type's equals decides; the lists match only with equal elements in the same order.
		if (getNodeId() != null ? !getNodeId().equals(that.getNodeId()) : that.getNodeId() != null) return false;
		if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null) return false;
		if (getIndFloatInfo() != null ? !getIndFloatInfo().equals(that.getIndFloatInfo()) : that.getIndFloatInfo()
				!= null) return false;
		if (getNodeList() != null ? !getNodeList().equals(that.getNodeList()) : that.getNodeList() != null) return
				false;
		if (getvConfig() != null ? !getvConfig().equals(that.getvConfig()) : that.getvConfig() != null) return false;
		if (getContList() != null ? !getContList().equals(that.getContList()) : that.getContList() != null) return
				false;
		if (getTopicList() != null ? !getTopicList().equals(that.getTopicList()) : that.getTopicList() != null) return
				false;
		if (getScrollConf() != null ? !getScrollConf().equals(that.getScrollConf()) : that.getScrollConf() != null)
				return false;
		if (getWinAdUrl() != null ? !getWinAdUrl().equals(that.getWinAdUrl()) : that.getWinAdUrl() != null) return
				false;
		if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
				return false;
		if (getNodeInfo() != null ? !getNodeInfo().equals(that.getNodeInfo()) : that.getNodeInfo() != null) return
				false;
		if (getAdUrl3() != null ? !getAdUrl3().equals(that.getAdUrl3()) : that.getAdUrl3() != null) return false;
		if (getAdUrl2() != null ? !getAdUrl2().equals(that.getAdUrl2()) : that.getAdUrl2() != null) return false;
		if (getExtGov() != null ? !getExtGov().equals(that.getExtGov()) : that.getExtGov() != null) return false;
		if (getSpecialNodeInfo() != null ? !getSpecialNodeInfo().equals(that.getSpecialNodeInfo()) : that
				.getSpecialNodeInfo() != null) return false;
		if (getAllNodes() != null ? !getAllNodes().equals(that.getAllNodes()) : that.getAllNodes() != null) return
				false;
		if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null) return
				false;
		if (getNodeName() != null ? !getNodeName().equals(that.getNodeName()) : that.getNodeName() != null) return
				false;
		if (getDataType() != null ? !getDataType().equals(that.getDataType()) : that.getDataType() != null) return
				false;
		if (getShareInfo() != null ? !getShareInfo().equals(that.getShareInfo()) : that.getShareInfo() != null)
				return false;
		if (getAttendCount() != null ? !getAttendCount().equals(that.getAttendCount()) : that.getAttendCount() != null)
				return false;
		// The last field's result is returned directly, so every one of the 22 fields must match
		// for true.
		return getUpdateCount() != null ? getUpdateCount().equals(that.getUpdateCount()) : that.getUpdateCount() ==
				null;

	}

	@Override
	public int hashCode() {
		// Starts from the BaseInfo hash and then folds in the same 22 fields that equals compares.
		int result = super.hashCode();
		// Each step is result = 31 * result + fieldHash, with 0 for null; for example, a base hash
		// of 1 and nodeId "a" (hash 97) give 31 * 1 + 97 = 128. Int overflow wraps silently.
		result = 31 * result + (getNodeId() != null ? getNodeId().hashCode() : 0);
		result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
		result = 31 * result + (getIndFloatInfo() != null ? getIndFloatInfo().hashCode() : 0);
		result = 31 * result + (getNodeList() != null ? getNodeList().hashCode() : 0);
		result = 31 * result + (getvConfig() != null ? getvConfig().hashCode() : 0);
		result = 31 * result + (getContList() != null ? getContList().hashCode() : 0);
		result = 31 * result + (getTopicList() != null ? getTopicList().hashCode() : 0);
		result = 31 * result + (getScrollConf() != null ? getScrollConf().hashCode() : 0);
		result = 31 * result + (getWinAdUrl() != null ? getWinAdUrl().hashCode() : 0);
		result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
		result = 31 * result + (getNodeInfo() != null ? getNodeInfo().hashCode() : 0);
		result = 31 * result + (getAdUrl3() != null ? getAdUrl3().hashCode() : 0);
		result = 31 * result + (getAdUrl2() != null ? getAdUrl2().hashCode() : 0);
		result = 31 * result + (getExtGov() != null ? getExtGov().hashCode() : 0);
		result = 31 * result + (getSpecialNodeInfo() != null ? getSpecialNodeInfo().hashCode() : 0);
		result = 31 * result + (getAllNodes() != null ? getAllNodes().hashCode() : 0);
		result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
		result = 31 * result + (getNodeName() != null ? getNodeName().hashCode() : 0);
		result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
		result = 31 * result + (getShareInfo() != null ? getShareInfo().hashCode() : 0);
		result = 31 * result + (getAttendCount() != null ? getAttendCount().hashCode() : 0);
		result = 31 * result + (getUpdateCount() != null ? getUpdateCount().hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// BaseInfo's data is written first because the Parcel constructor calls super(in) first,
		// and both sides must consume the same bytes in order.
		super.writeToParcel(dest, flags);
		// The write order here must match the read order in the Parcel constructor field by field;
		// a new field has to be added at the same position in both methods.
		dest.writeString(this.nodeId);
		dest.writeString(this.nextUrl);
		dest.writeParcelable(this.indFloatInfo, flags);
		// writeTypedList stores the size and then each element's own data without a class name; a
		// null list is written as a marker that createTypedArrayList reads back as null.
		dest.writeTypedList(this.nodeList);
		dest.writeParcelable(this.vConfig, flags);
		dest.writeTypedList(this.contList);
		dest.writeTypedList(this.topicList);
		dest.writeParcelable(this.scrollConf, flags);
		dest.writeString(this.winAdUrl);
		dest.writeString(this.recordTotal);
		dest.writeParcelable(this.nodeInfo, flags);
		dest.writeString(this.adUrl3);
		dest.writeString(this.adUrl2);
		dest.writeParcelable(this.extGov, flags);
		dest.writeParcelable(this.specialNodeInfo, flags);
		dest.writeParcelable(this.allNodes, flags);
		dest.writeString(this.nodeName);
		dest.writeString(this.dataType);
		dest.writeParcelable(this.shareInfo, flags);
		// updateCount is written before attendCount, unlike the field declarations, and the
		// constructor reads them in that same order.
		dest.writeString(this.updateCount);
		dest.writeString(this.attendCount);
		dest.writeParcelable(this.userInfo, flags);
	}

	/**
	 * Reached through CREATOR; it must read values in exactly the sequence writeToParcel wrote
	 * them.
	 */
	protected ChannelContList(Parcel in) {
		super(in);
		this.nodeId = in.readString();
		this.nextUrl = in.readString();
		// readParcelable takes the class name that writeParcelable stored and resolves it through
		// the given class loader.
		this.indFloatInfo = in.readParcelable(IndFloatInfo.class.getClassLoader());
		// Every list element is rebuilt by NodeObject.CREATOR, the element type given here.
		this.nodeList = in.createTypedArrayList(NodeObject.CREATOR);
		this.vConfig = in.readParcelable(VConfig.class.getClassLoader());
		this.contList = in.createTypedArrayList(ListContObject.CREATOR);
		this.topicList = in.createTypedArrayList(TopicInfo.CREATOR);
		this.scrollConf = in.readParcelable(ScrollConf.class.getClassLoader());
		this.winAdUrl = in.readString();
		this.recordTotal = in.readString();
		this.nodeInfo = in.readParcelable(NodeObject.class.getClassLoader());
		this.adUrl3 = in.readString();
		this.adUrl2 = in.readString();
		// Uses NodeObject's loader because extGov has the same declared type as nodeInfo.
		this.extGov = in.readParcelable(NodeObject.class.getClassLoader());
		this.specialNodeInfo = in.readParcelable(SpecialInfo.class.getClassLoader());
		this.allNodes=in.readParcelable(AllNodes.class.getClassLoader());
		this.nodeName = in.readString();
		this.dataType = in.readString();
		this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
		this.updateCount=in.readString();
		this.attendCount=in.readString();
		this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// Zero means the parcelled data holds no file descriptors.
		return 0;
	}

	/**
	 * Android finds this creator through the public static field named CREATOR, so the name and
	 * modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<ChannelContList> CREATOR = new Parcelable.Creator<ChannelContList>() {
		@Override
		public ChannelContList createFromParcel(Parcel source) {
			return new ChannelContList(source);
		}

		@Override
		public ChannelContList[] newArray(int size) {
			// Returns an array of nulls; Parcel code fills the slots.
			return new ChannelContList[size];
		}
	};
}

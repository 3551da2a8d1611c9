/*
 * Holds one page of node content on top of whatever BaseInfo carries: paging values, a node and a
 * node list, a VConfig, content and search lists, an ad URL and a SpecialInfo. The object can be
 * flattened into a Parcel and rebuilt from it. writeToParcel writes the BaseInfo part first and
 * then each field in a fixed order, and the Parcel constructor reads them back in exactly that
 * order, so the two must always be changed together. equals and hashCode both start from
 * BaseInfo's result and then cover the same nine fields null-safely, so objects that are equal
 * also hash equal.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NodeContList extends BaseInfo{

	/**
	 * Kept as strings; nothing in this class parses nextUrl or recordTotal.
	 */
	String nextUrl;
	String recordTotal;
	NodeObject nodeInfo;
	ArrayList<NodeObject> nodeList;

	VConfig vConfig;

	ArrayList<ListContObject> contList;
	String winAdUrl;
	ArrayList<ListContObject> searchList;
	SpecialInfo specialInfo;

	public ArrayList<ListContObject> getSearchList() {
		return searchList;
	}

	public void setSearchList(ArrayList<ListContObject> searchList) {
		this.searchList = searchList;
	}

	public String getNextUrl() {
		return nextUrl;
	}

	public void setNextUrl(String nextUrl) {
		this.nextUrl = nextUrl;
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

	public void setContList(ArrayList<ListContObject> contList) {
		this.contList = contList;
	}

	public String getWinAdUrl() {
		return winAdUrl;
	}

	public void setWinAdUrl(String winAdUrl) {
		this.winAdUrl = winAdUrl;
	}

	public SpecialInfo getSpecialInfo() {
		return specialInfo;
	}

	public void setSpecialInfo(SpecialInfo specialInfo) {
		this.specialInfo = specialInfo;
	}

	public NodeContList(){
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof NodeContList)) return false;
		if (!super.equals(o)) return false;

		NodeContList that = (NodeContList) o;

		// Each check treats two nulls as equal, while a null on only one side makes the objects
		// unequal.
		if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null) return false;
		if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
			return false;
		if (getNodeInfo() != null ? !getNodeInfo().equals(that.getNodeInfo()) : that.getNodeInfo() != null)
			return false;
		if (getNodeList() != null ? !getNodeList().equals(that.getNodeList()) : that.getNodeList() != null)
			return false;
		if (getvConfig() != null ? !getvConfig().equals(that.getvConfig()) : that.getvConfig() != null) return false;
		if (getContList() != null ? !getContList().equals(that.getContList()) : that.getContList() != null)
			return false;
		if (getWinAdUrl() != null ? !getWinAdUrl().equals(that.getWinAdUrl()) : that.getWinAdUrl() != null)
			return false;
		if (getSearchList() != null ? !getSearchList().equals(that.getSearchList()) : that.getSearchList() != null)
			return false;
		return getSpecialInfo() != null ? getSpecialInfo().equals(that.getSpecialInfo()) : that.getSpecialInfo() == null;

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Each step multiplies the running total by 31 and adds the field's hash, or 0 for null.
		// For example, a super hash of 1 and a nextUrl of "a" (hash 97) give 31 + 97 = 128 before
		// recordTotal is mixed in, so swapping two fields' values changes the result.
		result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
		result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
		result = 31 * result + (getNodeInfo() != null ? getNodeInfo().hashCode() : 0);
		result = 31 * result + (getNodeList() != null ? getNodeList().hashCode() : 0);
		result = 31 * result + (getvConfig() != null ? getvConfig().hashCode() : 0);
		result = 31 * result + (getContList() != null ? getContList().hashCode() : 0);
		result = 31 * result + (getWinAdUrl() != null ? getWinAdUrl().hashCode() : 0);
		result = 31 * result + (getSearchList() != null ? getSearchList().hashCode() : 0);
		result = 31 * result + (getSpecialInfo() != null ? getSpecialInfo().hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The BaseInfo part goes first because the Parcel constructor calls super(in) before
		// reading any field here.
		super.writeToParcel(dest, flags);
		dest.writeString(this.nextUrl);
		dest.writeString(this.recordTotal);
		// writeParcelable records the concrete class, so readParcelable can rebuild it; a null
		// field comes back as null.
		dest.writeParcelable(this.nodeInfo, flags);
		// A typed list is written as its size followed by each element without a class name, and a
		// null list comes back as null.
		dest.writeTypedList(this.nodeList);
		dest.writeParcelable(this.vConfig, flags);
		dest.writeTypedList(this.contList);
		dest.writeString(this.winAdUrl);
		dest.writeTypedList(this.searchList);
		dest.writeParcelable(this.specialInfo, flags);
	}

	protected NodeContList(Parcel in) {
		super(in);
		this.nextUrl = in.readString();
		this.recordTotal = in.readString();
		this.nodeInfo = in.readParcelable(NodeObject.class.getClassLoader());
		// createTypedArrayList builds each element with NodeObject.CREATOR, so elements must be
		// written by NodeObject's own writeToParcel.
		this.nodeList = in.createTypedArrayList(NodeObject.CREATOR);
		this.vConfig = in.readParcelable(VConfig.class.getClassLoader());
		this.contList = in.createTypedArrayList(ListContObject.CREATOR);
		this.winAdUrl = in.readString();
		this.searchList = in.createTypedArrayList(ListContObject.CREATOR);
		this.specialInfo = in.readParcelable(SpecialInfo.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// Returning 0 declares no file descriptors in the flattened contents.
		return 0;
	}

	/**
	 * The Parcelable contract requires this static field under the name CREATOR; it rebuilds an
	 * object through the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<NodeContList> CREATOR = new Parcelable.Creator<NodeContList>() {
		@Override
		public NodeContList createFromParcel(Parcel source) {
			return new NodeContList(source);
		}

		@Override
		public NodeContList[] newArray(int size) {
			return new NodeContList[size];
		}
	};
}

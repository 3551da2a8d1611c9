/*
 * Parcelable page of tag nodes that adds a NodeObject list, a SparkerTopic, a sparker flag string
 * and a next-page URL to BaseInfo. writeToParcel and the parcel constructor must keep the same
 * field order, and equals and hashCode both cover all four fields plus the BaseInfo part.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 所有标签下面的pojo
 *
 */

public class AllNodes extends BaseInfo implements Parcelable {

    /**
     * nodeList : [{"description":"《哪吒》票房超越《变形金刚5》，成为全球动画票房冠军，也是北美和全球排名第七的票房影片，同时，在中国成为最快、最卖座的一部原创动画电影。8月20日刷新中国影史票房纪录后，截至27日9时25分。它的票房达39.5亿元。\u200B","fullName":"哪吒票房","name":"哪吒票房","nodeId":"3988786","nodeImage":"http://127.0.0.1:8093/imagecloud//882/122/169/24.jpeg","nodeUrl":"/node_3988786","status":"Y","verifyStatus":"N"},{"description":"《哪吒》票房超越《变形金刚5》，成为全球动画票房冠军，也是北美和全球排名第七的票房影片，同时，在中国成为最快、最卖座的一部原创动画电影。8月20日刷新中国影史票房纪录后，截至27日9时25分。它的票房达39.5亿元。\u200B","fullName":"哪吒票房","name":"哪吒票房","nodeId":"3987854","nodeImage":"http://127.0.0.1:8093/imagecloud//676/669/149/321.jpeg","nodeUrl":"/node_3987854","status":"Y","verifyStatus":"N"},{"description":"","fullName":"哪吒票房","name":"","nodeId":"3997289","nodeImage":"","nodeUrl":"/node_3997289","status":"Y","verifyStatus":"N"},{"description":"","fullName":"哪吒票房","name":"哪吒","nodeId":"3990582","nodeImage":"","nodeUrl":"/node_3990582","status":"Y","verifyStatus":"N"},{"description":"《哪吒》票房超越《变形金刚5》，成为全球动画票房冠军，也是北美和全球排名第七的票房影片，同时，在中国成为最快、最卖座的一部原创动画电影。8月20日刷新中国影史票房纪录后，截至27日9时25分。它的票房达39.5亿元。\u200B","fullName":"哪吒票房","name":"哪吒票房","nodeId":"3988786","nodeImage":"http://127.0.0.1:8093/imagecloud//882/122/169/24.jpeg","nodeUrl":"/node_3988786","status":"Y","verifyStatus":"N"}]
     * sparkerTopic : {"status":"Y","topicDescription":"","topicId":"10005","topicImage":"","topicName":"哪吒票房"}
     * isSparker : N
     * nextUrl :
     */

    ArrayList<NodeObject> nodeList;
    /**
     * Written to and read from the parcel as a nested Parcelable, so SparkerTopic must itself
     * implement Parcelable with a matching CREATOR.
     */
    SparkerTopic sparkerTopic;
    String isSparker;
    String nextUrl;

    public ArrayList<NodeObject> getNodeList() {
        return nodeList;
    }

    public void setNodeList(ArrayList<NodeObject> nodeList) {
        this.nodeList = nodeList;
    }

    public SparkerTopic getSparkerTopic() {
        return sparkerTopic;
    }

    public void setSparkerTopic(SparkerTopic sparkerTopic) {
        this.sparkerTopic = sparkerTopic;
    }

    public String getIsSparker() {
        return isSparker;
    }

    public void setIsSparker(String isSparker) {
        this.isSparker = isSparker;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order BaseInfo, list, topic, flag, URL is fixed here; the parcel constructor reads
        // the same sequence, and any change must be made on both sides or every later field is
        // misread.
        super.writeToParcel(dest, flags);
        // Each NodeObject is written through its own writeToParcel and rebuilt through
        // NodeObject.CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.nodeList);
        // The topic is written with its class name and resolved on reading with SparkerTopic's
        // class loader.
        dest.writeParcelable(this.sparkerTopic, flags);
        dest.writeString(this.isSparker);
        dest.writeString(this.nextUrl);
    }

    public AllNodes() {
    }

    protected AllNodes(Parcel in) {
        super(in);
        this.nodeList = in.createTypedArrayList(NodeObject.CREATOR);
        this.sparkerTopic = in.readParcelable(SparkerTopic.class.getClassLoader());
        this.isSparker = in.readString();
        this.nextUrl = in.readString();
    }

    public static final Parcelable.Creator<AllNodes> CREATOR = new Parcelable.Creator<AllNodes>() {
        @Override
        public AllNodes createFromParcel(Parcel source) {
            return new AllNodes(source);
        }

        @Override
        public AllNodes[] newArray(int size) {
            return new AllNodes[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllNodes)) {
            return false;
        }
        // The superclass equality is checked before any of this class's own fields are compared.
        if (!super.equals(o)) {
            return false;
        }

        AllNodes allNodes = (AllNodes) o;

        if (getIsSparker() != null ? !getIsSparker().equals(allNodes.getIsSparker()) : allNodes.getIsSparker() != null) {
            return false;
        }
        if (getSparkerTopic() != null ? !getSparkerTopic().equals(allNodes.getSparkerTopic()) : allNodes.getSparkerTopic() != null) {
            return false;
        }
        if (getNextUrl() != null ? !getNextUrl().equals(allNodes.getNextUrl()) : allNodes.getNextUrl() != null) {
            return false;
        }
        // ArrayList equality compares element by element with NodeObject.equals, so two lists
        // holding the same nodes in a different order are not equal.
        return getNodeList() != null ? getNodeList().equals(allNodes.getNodeList()) : allNodes.getNodeList() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Fields are folded in with factor 31, and a null field adds 0; with every field null the
        // result is 31 to the fourth power, 923521, times the super hash.
        result = 31 * result + (getNodeList() != null ? getNodeList().hashCode() : 0);
        result = 31 * result + (getSparkerTopic() != null ? getSparkerTopic().hashCode() : 0);
        result = 31 * result + (getIsSparker() != null ? getIsSparker().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        return result;
    }
}

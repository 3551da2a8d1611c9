/*
 * Carries paging values, a regular and a hot list of CommentObject entries with their matching
 * string lists, and several attached page objects, and converts all of it to and from an Android
 * Parcel on top of the BaseInfo state. A Parcel is read by position, so writeToParcel and the
 * Parcel constructor must handle the base state first and then these fields in the same order.
 * CREATOR is the hook the platform uses to rebuild instances from a Parcel. equals and hashCode
 * both start from BaseInfo's result and then fold in all thirteen fields null-safely, which keeps
 * the two consistent.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentList extends BaseInfo {

    String nextUrl;
    /**
     * The count and paging values are held as String rather than numbers, so any arithmetic on
     * them needs parsing first and must allow for null.
     */
    String recordTotal;
    String pageidx;
    String pagesize;
    ObjInfo objInfo;
    /**
     * Written with writeTypedList and read back through CommentObject.CREATOR, so entries carry no
     * per-item class name and the list's order is preserved and matters to equals.
     */
    ArrayList<CommentObject> commentList;
    /**
     * String lists go through writeStringList and createStringArrayList, so both lists keep their
     * order across the Parcel.
     */
    ArrayList<String> floorInfo;
    ArrayList<String> hotFloorInfo;
    ArrayList<CommentObject> hotCommentList;
    String showedLevelNum;
    String expandLevelNum;
    ContDetailPage contDetailPage;
    LiveDetailPage mLiveDetailPage;// 直播详情中的评论信息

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

    public String getPageidx() {
        return pageidx;
    }

    public void setPageidx(String pageidx) {
        this.pageidx = pageidx;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public ObjInfo getObjInfo() {
        return objInfo;
    }

    public void setObjInfo(ObjInfo objInfo) {
        this.objInfo = objInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that mutates it changes this object
     * and its equals and hashCode results.
     */
    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentObject> commentList) {
        this.commentList = commentList;
    }

    public ArrayList<String> getFloorInfo() {
        return floorInfo;
    }

    public void setFloorInfo(ArrayList<String> floorInfo) {
        this.floorInfo = floorInfo;
    }

    public ArrayList<String> getHotFloorInfo() {
        return hotFloorInfo;
    }

    public void setHotFloorInfo(ArrayList<String> hotFloorInfo) {
        this.hotFloorInfo = hotFloorInfo;
    }

    public ArrayList<CommentObject> getHotCommentList() {
        return hotCommentList;
    }

    public void setHotCommentList(ArrayList<CommentObject> hotCommentList) {
        this.hotCommentList = hotCommentList;
    }

    public String getShowedLevelNum() {
        return showedLevelNum;
    }

    public void setShowedLevelNum(String showedLevelNum) {
        this.showedLevelNum = showedLevelNum;
    }

    public String getExpandLevelNum() {
        return expandLevelNum;
    }

    public void setExpandLevelNum(String expandLevelNum) {
        this.expandLevelNum = expandLevelNum;
    }

    public ContDetailPage getContDetailPage() {
        return contDetailPage;
    }

    public void setContDetailPage(ContDetailPage contDetailPage) {
        this.contDetailPage = contDetailPage;
    }

    public LiveDetailPage getLiveDetailPage() {
        return mLiveDetailPage;
    }

    public void setLiveDetailPage(LiveDetailPage mLiveDetailPage) {
        this.mLiveDetailPage = mLiveDetailPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading
        // anything here; swapping the two would shift every value read back.
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        dest.writeString(this.pageidx);
        dest.writeString(this.pagesize);
        // writeParcelable records the object's class name along with it, which is why the reading
        // side has to supply a class loader.
        dest.writeParcelable(this.objInfo, flags);
        // Paired with createTypedArrayList in the constructor; the two calls must use the same
        // element type or the bytes are misread.
        dest.writeTypedList(commentList);
        dest.writeStringList(this.floorInfo);
        dest.writeStringList(this.hotFloorInfo);
        dest.writeTypedList(this.hotCommentList);
        dest.writeString(this.showedLevelNum);
        dest.writeString(this.expandLevelNum);
        dest.writeParcelable(this.contDetailPage, flags);
        dest.writeParcelable(this.mLiveDetailPage, flags);
    }

    public CommentList() {
    }

    /**
     * Mirrors writeToParcel field for field. Adding a field means inserting it at the same
     * position in both methods; if it is added to only one, every later value lands in the wrong
     * field, for example showedLevelNum would receive expandLevelNum's string.
     */
    protected CommentList(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        this.pageidx = in.readString();
        this.pagesize = in.readString();
        // The ObjInfo class loader is needed to resolve the class name that writeParcelable
        // stored.
        this.objInfo = in.readParcelable(ObjInfo.class.getClassLoader());
        commentList = in.createTypedArrayList(CommentObject.CREATOR);
        this.floorInfo = in.createStringArrayList();
        this.hotFloorInfo = in.createStringArrayList();
        this.hotCommentList = in.createTypedArrayList(CommentObject.CREATOR);
        this.showedLevelNum = in.readString();
        this.expandLevelNum = in.readString();
        this.contDetailPage = in.readParcelable(ContDetailPage.class.getClassLoader());
        this.mLiveDetailPage = in.readParcelable(LiveDetailPage.class.getClassLoader());
    }

    /**
     * Android finds this public static field by its name CREATOR when it unparcels a CommentList,
     * including inside lists of parent objects.
     */
    public static final Parcelable.Creator<CommentList> CREATOR = new Parcelable.Creator<CommentList>() {
        @Override
        public CommentList createFromParcel(Parcel source) {
            return new CommentList(source);
        }

        @Override
        public CommentList[] newArray(int size) {
            // Returns an array of nulls of the requested size; the platform fills it in
            // afterwards.
            return new CommentList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentList)) return false;
        // Runs after the type check so that BaseInfo's own fields must also match before any field
        // here is compared.
        if (!super.equals(o)) return false;

        CommentList that = (CommentList) o;

        // Each check treats two nulls as equal and null against non-null as different, so no null
        // field can throw here.
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        if (getPageidx() != null ? !getPageidx().equals(that.getPageidx()) : that.getPageidx() != null)
            return false;
        if (getPagesize() != null ? !getPagesize().equals(that.getPagesize()) : that.getPagesize() != null)
            return false;
        if (getObjInfo() != null ? !getObjInfo().equals(that.getObjInfo()) : that.getObjInfo() != null)
            return false;
        // ArrayList.equals compares element by element in order, so two lists holding the same
        // comments in a different order are not equal.
        if (getCommentList() != null ? !getCommentList().equals(that.getCommentList()) : that.getCommentList() != null)
            return false;
        if (getFloorInfo() != null ? !getFloorInfo().equals(that.getFloorInfo()) : that.getFloorInfo() != null)
            return false;
        if (getHotFloorInfo() != null ? !getHotFloorInfo().equals(that.getHotFloorInfo()) : that.getHotFloorInfo() != null)
            return false;
        if (getHotCommentList() != null ? !getHotCommentList().equals(that.getHotCommentList()) : that.getHotCommentList() != null)
            return false;
        if (getShowedLevelNum() != null ? !getShowedLevelNum().equals(that.getShowedLevelNum()) : that.getShowedLevelNum() != null)
            return false;
        if (getExpandLevelNum() != null ? !getExpandLevelNum().equals(that.getExpandLevelNum()) : that.getExpandLevelNum() != null)
            return false;
        if (getContDetailPage() != null ? !getContDetailPage().equals(that.getContDetailPage()) : that.getContDetailPage() != null)
            return false;
        // The last field's comparison is returned directly instead of being tested with an if.
        return getLiveDetailPage() != null ? getLiveDetailPage().equals(that.getLiveDetailPage()) : that.getLiveDetailPage() == null;
    }

    @Override
    public int hashCode() {
        // Seeded with BaseInfo's hash to match equals, which also defers to the base class; each
        // field then adds its hash after multiplying by 31, and a null field adds 0.
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getPageidx() != null ? getPageidx().hashCode() : 0);
        result = 31 * result + (getPagesize() != null ? getPagesize().hashCode() : 0);
        result = 31 * result + (getObjInfo() != null ? getObjInfo().hashCode() : 0);
        result = 31 * result + (getCommentList() != null ? getCommentList().hashCode() : 0);
        result = 31 * result + (getFloorInfo() != null ? getFloorInfo().hashCode() : 0);
        result = 31 * result + (getHotFloorInfo() != null ? getHotFloorInfo().hashCode() : 0);
        result = 31 * result + (getHotCommentList() != null ? getHotCommentList().hashCode() : 0);
        result = 31 * result + (getShowedLevelNum() != null ? getShowedLevelNum().hashCode() : 0);
        result = 31 * result + (getExpandLevelNum() != null ? getExpandLevelNum().hashCode() : 0);
        result = 31 * result + (getContDetailPage() != null ? getContDetailPage().hashCode() : 0);
        result = 31 * result + (getLiveDetailPage() != null ? getLiveDetailPage().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that no file descriptors are among the parceled fields.
        return 0;
    }
}

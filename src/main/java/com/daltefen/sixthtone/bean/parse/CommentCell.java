/*
 * Holds a type code given at construction, plus integer counters, two indexes, a list of
 * CommentObject entries and an optional nested CommentCell that it quotes. It has no behavior
 * beyond accessors, equality, hashing and cloning, so callers fill it in through setters, and
 * every int field stays 0 until set. equals and clone treat the list differently from the nested
 * cell, which matters when copies are compared or modified.
 */
package com.daltefen.sixthtone.bean.parse;

import com.daltefen.sixthtone.bean.CommentObject;

import java.util.ArrayList;

public class CommentCell implements Cloneable {

    private int type;
    private int height;
    private int unfoldNum;
    private int maxNum;
    private int unfoldPosition;
    private int showedNum;
    private int expandNum;
    private int index;
    private ArrayList<CommentObject> commentList;
    private int shareIndex = 0;

    /**
     * Equality and hashing recurse into this nested cell, so a chain of quoted cells is compared
     * link by link.
     */
    private CommentCell quoteCommentCell;

    public CommentCell(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getHeight() {
        return height;
    }

    public int getUnfoldNum() {
        return unfoldNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getUnfoldPosition() {
        return unfoldPosition;
    }

    public int getShowedNum() {
        return showedNum;
    }

    public int getExpandNum() {
        return expandNum;
    }

    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    public int getIndex() {
        return index;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUnfoldNum(int unfoldNum) {
        this.unfoldNum = unfoldNum;
    }

    public void setUnfoldPosition(int unfoldPosition) {
        this.unfoldPosition = unfoldPosition;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setShowedNum(int showedNum) {
        this.showedNum = showedNum;
    }

    public void setExpandNum(int expandNum) {
        this.expandNum = expandNum;
    }

    public void setCommentList(ArrayList<CommentObject> commentList) {
        this.commentList = commentList;
    }

    public int getShareIndex() {
        return shareIndex;
    }

    public void setShareIndex(int shareIndex) {
        this.shareIndex = shareIndex;
    }

    public CommentCell getQuoteCommentCell() {
        return quoteCommentCell;
    }

    public void setQuoteCommentCell(CommentCell quoteCommentCell) {
        this.quoteCommentCell = quoteCommentCell;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentCell)) return false;

        CommentCell that = (CommentCell) o;

        if (getType() != that.getType()) return false;
        if (getHeight() != that.getHeight()) return false;
        if (getUnfoldNum() != that.getUnfoldNum()) return false;
        if (getUnfoldPosition() != that.getUnfoldPosition()) return false;
        if (getMaxNum() != that.getMaxNum()) return false;
        if (getShowedNum() != that.getShowedNum()) return false;
        if (getExpandNum() != that.getExpandNum()) return false;
        if (getIndex() != that.getIndex()) return false;
        // The comment list is compared by reference, so two cells holding distinct lists with
        // identical contents are unequal. hashCode's content-based list hash still agrees with
        // this, because one list reference always hashes alike.
        if (getCommentList() != that.getCommentList()) return false;
        if (getShareIndex() != that.getShareIndex()) return false;
        return getQuoteCommentCell() != null ? getQuoteCommentCell().equals(that.getQuoteCommentCell()) : that.getQuoteCommentCell() == null;

    }

    @Override
    public int hashCode() {
        // A fresh CommentCell(2) with nothing else set hashes to 2 multiplied by 31 ten times,
        // because every other int is 0 and both references are null.
        int result = getType();
        result = 31 * result + getHeight();
        result = 31 * result + getUnfoldNum();
        result = 31 * result + getUnfoldPosition();
        result = 31 * result + getMaxNum();
        result = 31 * result + getShowedNum();
        result = 31 * result + getExpandNum();
        result = 31 * result + getIndex();
        result = 31 * result + (getCommentList() != null ? getCommentList().hashCode() : 0);
        result = 31 * result + getShareIndex();
        result = 31 * result + (getQuoteCommentCell() != null ? getQuoteCommentCell().hashCode() : 0);
        return result;
    }

    @Override
    public CommentCell clone() {
        // Object.clone makes a shallow copy, so the clone shares the same commentList and
        // quoteCommentCell instances. The two copies therefore compare equal, and a change to the
        // list shows in both.
        CommentCell s = null;
        try {
            s = (CommentCell) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable. The catch only satisfies the
            // checked exception, and s would stay null if it ran.
            e.printStackTrace();
        }
        return s;
    }
}

/*
 * Carries three count values, topicNum, askNums and answerNums, as strings through a Parcel, with
 * null-safe equals and hashCode over all three. The only constructor takes a Parcel, so an
 * instance is built from parcel data through CREATOR and can then be changed through the setters.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicStatDetail implements Parcelable {
    String topicNum;
    String askNums;
    String answerNums;

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one side alone
     * swaps values between fields.
     */
    protected TopicStatDetail(Parcel in) {
        topicNum = in.readString();
        askNums = in.readString();
        answerNums = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicNum);
        dest.writeString(askNums);
        dest.writeString(answerNums);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopicStatDetail> CREATOR = new Creator<TopicStatDetail>() {
        @Override
        public TopicStatDetail createFromParcel(Parcel in) {
            return new TopicStatDetail(in);
        }

        @Override
        public TopicStatDetail[] newArray(int size) {
            return new TopicStatDetail[size];
        }
    };

    public String getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(String topicNum) {
        this.topicNum = topicNum;
    }

    public String getAskNums() {
        return askNums;
    }

    public void setAskNums(String askNums) {
        this.askNums = askNums;
    }

    public String getAnswerNums() {
        return answerNums;
    }

    public void setAnswerNums(String answerNums) {
        this.answerNums = answerNums;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance with equal fields also compares equal.
        if (!(o instanceof TopicStatDetail)) return false;

        TopicStatDetail that = (TopicStatDetail) o;

        if (getTopicNum() != null ? !getTopicNum().equals(that.getTopicNum()) : that.getTopicNum() != null)
            return false;
        if (getAskNums() != null ? !getAskNums().equals(that.getAskNums()) : that.getAskNums() != null) return false;
        return getAnswerNums() != null ? getAnswerNums().equals(that.getAnswerNums()) : that.getAnswerNums() == null;

    }

    @Override
    public int hashCode() {
        // Null fields count as 0. For example, topicNum "1" (hash 49) with the other two fields
        // null gives 49, then 49 * 31 = 1519, then 1519 * 31 = 47089.
        int result = getTopicNum() != null ? getTopicNum().hashCode() : 0;
        result = 31 * result + (getAskNums() != null ? getAskNums().hashCode() : 0);
        result = 31 * result + (getAnswerNums() != null ? getAnswerNums().hashCode() : 0);
        return result;
    }
}

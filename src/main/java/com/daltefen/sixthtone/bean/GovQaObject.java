/*
 * Holds one question-and-answer item as plain fields: 26 of them text, three nested objects
 * (poster, node, answer) and a three-state praise flag. Instances are filled through setters or
 * rebuilt from a Parcel. writeToParcel and the Parcel constructor handle all 27 fields in
 * declaration order, so the two must change together. equals and hashCode cover those same 27
 * fields, making the object usable as a value key in sets and maps.
 */
package com.daltefen.sixthtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GovQaObject implements Parcelable {

    /**
     * Fields are package-private, so other classes in this package can set them directly without
     * going through the setters.
     */
    String id;
    String quesId;
    String contId;
    String content;
    /**
     * Counts, limits and hours are kept as text, so equals compares them literally: "5" and "05"
     * make two objects unequal.
     */
    String praiseTimes;
    String name;
    String joinNums;
    String joinLimit;
    String isJoin;
    String pubTime;
    String ansLimitHour;
    String ansEndHour;
    /**
     * Nested objects may be null; writeParcelable and readParcelable carry that null through a
     * Parcel unchanged.
     */
    UserInfo userinfo;
    String cornerLabelDesc;
    NodeObject govAffairsNum;
    String isAnswer;
    String sortNum;
    String answerNums;
    String parentId;
    String interactionNum;
    String contType;
    String cardMode;
    GovAnwObj answerObj;
    String forwordType;
    String forwordNodeId;
    String sortNums;
    /**
     * A Boolean object rather than a primitive, so it can be true, false or null, where null means
     * the value was never set.
     */
    Boolean isPraised;

    /**
     * Leaves all 27 fields null until a setter or field assignment fills them.
     */
    public GovQaObject() {
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJoinNums() {
        return joinNums;
    }

    public void setJoinNums(String joinNums) {
        this.joinNums = joinNums;
    }

    public String getJoinLimit() {
        return joinLimit;
    }

    public void setJoinLimit(String joinLimit) {
        this.joinLimit = joinLimit;
    }

    public String getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getAnsLimitHour() {
        return ansLimitHour;
    }

    public void setAnsLimitHour(String ansLimitHour) {
        this.ansLimitHour = ansLimitHour;
    }

    public String getAnsEndHour() {
        return ansEndHour;
    }

    public void setAnsEndHour(String ansEndHour) {
        this.ansEndHour = ansEndHour;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public void setCornerLabelDesc(String cornerLabelDesc) {
        this.cornerLabelDesc = cornerLabelDesc;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public void setGovAffairsNum(NodeObject govAffairsNum) {
        this.govAffairsNum = govAffairsNum;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getAnswerNums() {
        return answerNums;
    }

    public void setAnswerNums(String answerNums) {
        this.answerNums = answerNums;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getCardMode() {
        return cardMode;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public GovAnwObj getAnswerObj() {
        return answerObj;
    }

    public void setAnswerObj(GovAnwObj answerObj) {
        this.answerObj = answerObj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSortNums() {
        return sortNums;
    }

    public void setSortNums(String sortNums) {
        this.sortNums = sortNums;
    }

    /**
     * Getter and setter drop the "is" prefix of the field name, and both accept and return null.
     */
    public Boolean getPraised() {
        return isPraised;
    }

    public void setPraised(Boolean praised) {
        isPraised = praised;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.quesId);
        parcel.writeString(this.contId);
        parcel.writeString(this.content);
        parcel.writeString(this.praiseTimes);
        parcel.writeString(this.name);
        parcel.writeString(this.joinNums);
        parcel.writeString(this.joinLimit);
        parcel.writeString(this.isJoin);
        parcel.writeString(this.pubTime);
        parcel.writeString(this.ansLimitHour);
        parcel.writeString(this.ansEndHour);
        // Writes the nested object's class name followed by its own contents, or a null marker
        // when the field is null; the flags are passed down to it.
        parcel.writeParcelable(this.userinfo, i);
        parcel.writeString(this.cornerLabelDesc);
        parcel.writeParcelable(this.govAffairsNum, i);
        parcel.writeString(this.isAnswer);
        parcel.writeString(this.sortNum);
        parcel.writeString(this.answerNums);
        parcel.writeString(this.parentId);
        parcel.writeString(this.interactionNum);
        parcel.writeString(this.contType);
        parcel.writeString(this.cardMode);
        parcel.writeParcelable(this.answerObj, i);
        parcel.writeString(this.forwordType);
        parcel.writeString(this.forwordNodeId);
        parcel.writeString(this.sortNums);
        // writeValue tags the value with its type, so a null Boolean survives the round trip,
        // which writeByte could not express.
        parcel.writeValue(this.isPraised);
    }

    /**
     * Reached through CREATOR when a Parcel is turned back into an object; reads must mirror
     * writeToParcel exactly, step by step.
     */
    protected GovQaObject(Parcel parcel) {
        this.id = parcel.readString();
        this.quesId = parcel.readString();
        this.contId = parcel.readString();
        this.content = parcel.readString();
        this.praiseTimes = parcel.readString();
        this.name = parcel.readString();
        this.joinNums = parcel.readString();
        this.joinLimit = parcel.readString();
        this.isJoin = parcel.readString();
        this.pubTime = parcel.readString();
        this.ansLimitHour = parcel.readString();
        this.ansEndHour = parcel.readString();
        // The class loader lets the framework look up the class name written by writeParcelable; a
        // null marker gives back a null field.
        this.userinfo = parcel.readParcelable(UserInfo.class.getClassLoader());
        this.cornerLabelDesc = parcel.readString();
        this.govAffairsNum = parcel.readParcelable(NodeObject.class.getClassLoader());
        this.isAnswer = parcel.readString();
        this.sortNum = parcel.readString();
        this.answerNums = parcel.readString();
        this.parentId = parcel.readString();
        this.interactionNum = parcel.readString();
        this.contType = parcel.readString();
        this.cardMode = parcel.readString();
        this.answerObj = parcel.readParcelable(GovAnwObj.class.getClassLoader());
        this.forwordType = parcel.readString();
        this.forwordNodeId = parcel.readString();
        this.sortNums = parcel.readString();
        // readValue returns an Object, so it is cast back; a written null comes back as null.
        this.isPraised = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when rebuilding GovQaObject instances or arrays of
     * them from a Parcel.
     */
    public static final Parcelable.Creator<GovQaObject> CREATOR = new Parcelable.Creator<GovQaObject>() {
        @Override
        public GovQaObject createFromParcel(Parcel parcel) {
            return new GovQaObject(parcel);
        }

        @Override
        public GovQaObject[] newArray(int size) {
            return new GovQaObject[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so an instance of a subclass can compare equal to a plain GovQaObject
        // with the same fields.
        if (!(o instanceof GovQaObject)) return false;

        GovQaObject that = (GovQaObject) o;

        // Each check is null-safe: a null field matches only another null, and otherwise
        // String.equals decides.
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null)
            return false;
        if (getQuesId() != null ? !getQuesId().equals(that.getQuesId()) : that.getQuesId() != null)
            return false;
        if (getContId() != null ? !getContId().equals(that.getContId()) : that.getContId() != null)
            return false;
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null)
            return false;
        if (getPraiseTimes() != null ? !getPraiseTimes().equals(that.getPraiseTimes()) : that.getPraiseTimes() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getJoinNums() != null ? !getJoinNums().equals(that.getJoinNums()) : that.getJoinNums() != null)
            return false;
        if (getJoinLimit() != null ? !getJoinLimit().equals(that.getJoinLimit()) : that.getJoinLimit() != null)
            return false;
        if (getIsJoin() != null ? !getIsJoin().equals(that.getIsJoin()) : that.getIsJoin() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(that.getPubTime()) : that.getPubTime() != null)
            return false;
        if (getAnsLimitHour() != null ? !getAnsLimitHour().equals(that.getAnsLimitHour()) : that.getAnsLimitHour() != null)
            return false;
        if (getAnsEndHour() != null ? !getAnsEndHour().equals(that.getAnsEndHour()) : that.getAnsEndHour() != null)
            return false;
        // Nested objects are compared with their own equals methods, so the result depends on how
        // UserInfo, NodeObject and GovAnwObj define equality.
        if (getUserinfo() != null ? !getUserinfo().equals(that.getUserinfo()) : that.getUserinfo() != null)
            return false;
        if (getCornerLabelDesc() != null ? !getCornerLabelDesc().equals(that.getCornerLabelDesc()) : that.getCornerLabelDesc() != null)
            return false;
        if (getGovAffairsNum() != null ? !getGovAffairsNum().equals(that.getGovAffairsNum()) : that.getGovAffairsNum() != null)
            return false;
        if (getIsAnswer() != null ? !getIsAnswer().equals(that.getIsAnswer()) : that.getIsAnswer() != null)
            return false;
        if (getSortNum() != null ? !getSortNum().equals(that.getSortNum()) : that.getSortNum() != null)
            return false;
        if (getAnswerNums() != null ? !getAnswerNums().equals(that.getAnswerNums()) : that.getAnswerNums() != null)
            return false;
        if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null)
            return false;
        if (getInteractionNum() != null ? !getInteractionNum().equals(that.getInteractionNum()) : that.getInteractionNum() != null)
            return false;
        if (getContType() != null ? !getContType().equals(that.getContType()) : that.getContType() != null)
            return false;
        if (getCardMode() != null ? !getCardMode().equals(that.getCardMode()) : that.getCardMode() != null)
            return false;
        if (getAnswerObj() != null ? !getAnswerObj().equals(that.getAnswerObj()) : that.getAnswerObj() != null)
            return false;
        if (getForwordType() != null ? !getForwordType().equals(that.getForwordType()) : that.getForwordType() != null)
            return false;
        if (getForwordNodeId() != null ? !getForwordNodeId().equals(that.getForwordNodeId()) : that.getForwordNodeId() != null)
            return false;
        if (getSortNums() != null ? !getSortNums().equals(that.getSortNums()) : that.getSortNums() != null)
            return false;
        // isPraised is read directly because its getter carries a different name; null equals only
        // null.
        return isPraised != null ? isPraised.equals(that.isPraised) : that.isPraised == null;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so with only id set to "a" (hash 97) the result is 97 multiplied by
        // 31 once for each of the other 26 fields, with int overflow wrapping silently.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getQuesId() != null ? getQuesId().hashCode() : 0);
        result = 31 * result + (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getJoinNums() != null ? getJoinNums().hashCode() : 0);
        result = 31 * result + (getJoinLimit() != null ? getJoinLimit().hashCode() : 0);
        result = 31 * result + (getIsJoin() != null ? getIsJoin().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getAnsLimitHour() != null ? getAnsLimitHour().hashCode() : 0);
        result = 31 * result + (getAnsEndHour() != null ? getAnsEndHour().hashCode() : 0);
        result = 31 * result + (getUserinfo() != null ? getUserinfo().hashCode() : 0);
        result = 31 * result + (getCornerLabelDesc() != null ? getCornerLabelDesc().hashCode() : 0);
        result = 31 * result + (getGovAffairsNum() != null ? getGovAffairsNum().hashCode() : 0);
        result = 31 * result + (getIsAnswer() != null ? getIsAnswer().hashCode() : 0);
        result = 31 * result + (getSortNum() != null ? getSortNum().hashCode() : 0);
        result = 31 * result + (getAnswerNums() != null ? getAnswerNums().hashCode() : 0);
        result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
        result = 31 * result + (getInteractionNum() != null ? getInteractionNum().hashCode() : 0);
        result = 31 * result + (getContType() != null ? getContType().hashCode() : 0);
        result = 31 * result + (getCardMode() != null ? getCardMode().hashCode() : 0);
        result = 31 * result + (getAnswerObj() != null ? getAnswerObj().hashCode() : 0);
        result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
        result = 31 * result + (getForwordNodeId() != null ? getForwordNodeId().hashCode() : 0);
        result = 31 * result + (getSortNums() != null ? getSortNums().hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0, so each of
        // the three states mixes in a different value.
        result = 31 * result + (isPraised != null ? isPraised.hashCode() : 0);
        return result;
    }
}

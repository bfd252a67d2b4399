/*
 * Holds one reservation record of 28 fields, 27 Strings and the int status, with getters and
 * setters. It implements Android's Parcelable, so it can be written into a Parcel and rebuilt from
 * one. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. That shared order is the only link between
 * the two methods, so any field added, removed or moved must change in both at the same position.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable contract needs writeToParcel, describeContents and a public static field named
 * CREATOR. Android looks CREATOR up by that name when it unmarshals, so the field must not be
 * renamed.
 */
public  class Reservation implements Parcelable {

    private String beizhu;
    private String bodyImgs;
    private String footImgs;
    private String bodyLiangtiData;
    private String footLiangtiData;
    //消费类型
    private String consumerType;
    private String daodianDate;
    private String goodsImg;
    private String goodsName;
    private String goodsNo ;
    private String havePersonName;
    private String havePersonPhone;
    private String havePersonSex;
    private String liangtiDataId;
    private String liangtiFootStatus;
    private String liangtiGroupStatus;
    private String personHeadImg;
    private String personHeight;
    private String personId;
    private String personName ;
    private String personNickName;
    private String personPhone;
    private String personSex;
    private String personWeight;
    /**
     * status is the only int. In the parcel it is the 25th value, after personWeight and before
     * subscribeDate, and it must be read with readInt at that same spot.
     */
    private int status;
    private String subscribeDate;
    private String subscribeId;
    private String subscribeStatus;


    public String getBeizhu() {
        return beizhu;
    }

    public String getBodyImgs() {
        return bodyImgs;
    }

    public String getBodyLiangtiData() {
        return bodyLiangtiData;
    }

    public String getConsumerType() {
        return consumerType;
    }

    public String getDaodianDate() {
        return daodianDate;
    }

    public String getFootImgs() {
        return footImgs;
    }

    public String getFootLiangtiData() {
        return footLiangtiData;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getHavePersonName() {
        return havePersonName;
    }

    public String getHavePersonPhone() {
        return havePersonPhone;
    }

    public String getHavePersonSex() {
        return havePersonSex;
    }

    public String getLiangtiDataId() {
        return liangtiDataId;
    }

    public String getLiangtiFootStatus() {
        return liangtiFootStatus;
    }

    public String getLiangtiGroupStatus() {
        return liangtiGroupStatus;
    }

    public String getPersonHeadImg() {
        return personHeadImg;
    }

    public String getPersonHeight() {
        return personHeight;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonNickName() {
        return personNickName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public String getPersonSex() {
        return personSex;
    }

    public String getPersonWeight() {
        return personWeight;
    }

    public int getStatus() {
        return status;
    }

    public String getSubscribeDate() {
        return subscribeDate;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public void setBodyImgs(String bodyImgs) {
        this.bodyImgs = bodyImgs;
    }

    public void setBodyLiangtiData(String bodyLiangtiData) {
        this.bodyLiangtiData = bodyLiangtiData;
    }

    public void setConsumerType(String consumerType) {
        this.consumerType = consumerType;
    }

    public void setDaodianDate(String daodianDate) {
        this.daodianDate = daodianDate;
    }

    public void setFootImgs(String footImgs) {
        this.footImgs = footImgs;
    }

    public void setFootLiangtiData(String footLiangtiData) {
        this.footLiangtiData = footLiangtiData;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setHavePersonName(String havePersonName) {
        this.havePersonName = havePersonName;
    }

    public void setHavePersonPhone(String havePersonPhone) {
        this.havePersonPhone = havePersonPhone;
    }

    public void setHavePersonSex(String havePersonSex) {
        this.havePersonSex = havePersonSex;
    }

    public void setLiangtiDataId(String liangtiDataId) {
        this.liangtiDataId = liangtiDataId;
    }

    public void setLiangtiFootStatus(String liangtiFootStatus) {
        this.liangtiFootStatus = liangtiFootStatus;
    }

    public void setLiangtiGroupStatus(String liangtiGroupStatus) {
        this.liangtiGroupStatus = liangtiGroupStatus;
    }

    public void setPersonHeadImg(String personHeadImg) {
        this.personHeadImg = personHeadImg;
    }

    public void setPersonHeight(String personHeight) {
        this.personHeight = personHeight;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonNickName(String personNickName) {
        this.personNickName = personNickName;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public void setPersonWeight(String personWeight) {
        this.personWeight = personWeight;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscribeDate(String subscribeDate) {
        this.subscribeDate = subscribeDate;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    /**
     * Leaves every String null and status 0, so an object built this way and filled by setters
     * holds null for anything not set.
     */
    public Reservation() {
    }

    /**
     * A Parcel holds no field names, so values must be read in exactly the order writeToParcel
     * wrote them. For example, if a new field were written after beizhu but not read here,
     * bodyImgs would receive that value, and every later field, status included, would shift by
     * one.
     */
    public Reservation(Parcel in){
        beizhu=in.readString();
         bodyImgs=in.readString();
         footImgs=in.readString();
         bodyLiangtiData=in.readString();
         footLiangtiData=in.readString();
         consumerType=in.readString();
         daodianDate=in.readString();
         goodsImg=in.readString();
         goodsName=in.readString();
         goodsNo =in.readString();
         havePersonName=in.readString();
         havePersonPhone=in.readString();
         havePersonSex=in.readString();
         liangtiDataId=in.readString();
         liangtiFootStatus=in.readString();
         liangtiGroupStatus=in.readString();
         personHeadImg=in.readString();
         personHeight=in.readString();
         personId=in.readString();
         personName =in.readString();
         personNickName=in.readString();
         personPhone=in.readString();
         personSex=in.readString();
         personWeight=in.readString();
         // Must stay readInt at this position to match dest.writeInt(status). A readString here
         // would consume the int's bytes and put subscribeDate, subscribeId and subscribeStatus
         // out of step.
         status=in.readInt();
         subscribeDate=in.readString();
         subscribeId=in.readString();
         subscribeStatus=in.readString();
    }
    /**
     * Android calls createFromParcel to rebuild one Reservation and newArray to allocate a typed
     * array when it unparcels several of them.
     */
    public static final Creator<Reservation> CREATOR = new Creator<Reservation>() {
        @Override
        public Reservation createFromParcel(Parcel in) {
            return new Reservation(in);
        }

        @Override
        public Reservation[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null; no Reservation
            // objects are created here.
            return new Reservation[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors, which holds here because only
        // Strings and one int are written.
        return 0;
    }

    /**
     * Writes the 28 values in field declaration order. writeString accepts null and readString
     * returns it as null, so unset Strings survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(beizhu);
        dest.writeString(bodyImgs);
        dest.writeString(footImgs);
        dest.writeString(bodyLiangtiData);
        dest.writeString(footLiangtiData);
        dest.writeString(consumerType);
        dest.writeString(daodianDate);
        dest.writeString(goodsImg);
        dest.writeString(goodsName);
        dest.writeString(goodsNo );
        dest.writeString(havePersonName);
        dest.writeString(havePersonPhone);
        dest.writeString(havePersonSex);
        dest.writeString(liangtiDataId);
        dest.writeString(liangtiFootStatus);
        dest.writeString(liangtiGroupStatus);
        dest.writeString(personHeadImg);
        dest.writeString(personHeight);
        dest.writeString(personId);
        dest.writeString(personName );
        dest.writeString(personNickName);
        dest.writeString(personPhone);
        dest.writeString(personSex);
        dest.writeString(personWeight);
        // status is written as a primitive int, so an object whose status was never set comes back
        // with 0, never null.
        dest.writeInt(status);
        dest.writeString(subscribeDate);
        dest.writeString(subscribeId);
        // This is the last value written, so anything appended after it must also be read at the
        // end of the Parcel constructor.
        dest.writeString(subscribeStatus);
    }
}

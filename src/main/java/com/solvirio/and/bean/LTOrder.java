/*
 * Plain mutable record of 26 fields, each with a getter and a setter that read or replace it
 * directly. Nothing is computed, checked or serialized here: the class declares no constructor of
 * its own, is not Parcelable, and keeps no relation between its fields. The fields are a mix of
 * String and int. Values such as createDate and jiaohuoDate are Strings, so this class does no
 * date parsing or format checking.
 */
package com.solvirio.and.bean;

/**
 * The implicit default constructor leaves every String field null and every int field 0 until a
 * setter runs, so readers must handle null for the text fields.
 */
public class LTOrder {

    private String baojia;
    private String beizhu;
    private int checkBaojia;
    private String createAddres;
    private String createCity;
    /**
     * createDate and jiaohuoDate are stored as Strings, so their format is whatever the caller
     * sets, and the getters return the exact text unchanged.
     */
    private String createDate;
    private String createProvince;
    private String createQu;
    private String fromDevice;
    private String fromIp;
    private String fromJingdu;
    private String fromWeidu;
    private String jiaohuoDate;
    /**
     * needCustomStatus, checkBaojia, personNeedFaPiao and provideYangyi are ints, not booleans, so
     * any int value is kept as given.
     */
    private int needCustomStatus;
    private String personHeadImg;
    private String personId;
    private String personNeedDesc;
    private int personNeedFaPiao;
    private String personNeedId;
    /**
     * Kept as one String; the class does not split or validate it.
     */
    private String personNeedImgs;
    /**
     * The max and min are stored independently. Neither setter reads the other field, so the two
     * values are kept in whatever order the caller sets them, for example max 100 and min 200.
     */
    private int personNeedMaxMoney;
    private int personNeedMinMoney;
    /**
     * Stored as a plain int with no bound, so 0 or negative values are kept unchanged.
     */
    private int personNeedNum;
    private String personNeedTitle;
    private String personNickName;
    private int provideYangyi;

    public String getBaojia() {
        return baojia;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public int getCheckBaojia() {
        return checkBaojia;
    }

    public String getCreateAddres() {
        return createAddres;
    }

    public String getCreateCity() {
        return createCity;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateProvince() {
        return createProvince;
    }

    public String getCreateQu() {
        return createQu;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public String getFromIp() {
        return fromIp;
    }

    public String getFromJingdu() {
        return fromJingdu;
    }

    public String getFromWeidu() {
        return fromWeidu;
    }

    public String getJiaohuoDate() {
        return jiaohuoDate;
    }

    public int getNeedCustomStatus() {
        return needCustomStatus;
    }

    public String getPersonHeadImg() {
        return personHeadImg;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonNeedDesc() {
        return personNeedDesc;
    }

    public int getPersonNeedFaPiao() {
        return personNeedFaPiao;
    }

    public String getPersonNeedId() {
        return personNeedId;
    }

    public String getPersonNeedImgs() {
        return personNeedImgs;
    }

    public int getPersonNeedMaxMoney() {
        return personNeedMaxMoney;
    }

    public int getPersonNeedMinMoney() {
        return personNeedMinMoney;
    }

    public int getPersonNeedNum() {
        return personNeedNum;
    }

    public String getPersonNeedTitle() {
        return personNeedTitle;
    }

    public String getPersonNickName() {
        return personNickName;
    }

    public int getProvideYangyi() {
        return provideYangyi;
    }

    /**
     * Each setter replaces its field with the argument directly, including null for String fields.
     * Nothing is notified, so code that already read a value will not see later updates.
     */
    public void setBaojia(String baojia) {
        this.baojia = baojia;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public void setCheckBaojia(int checkBaojia) {
        this.checkBaojia = checkBaojia;
    }

    public void setCreateAddres(String createAddres) {
        this.createAddres = createAddres;
    }

    public void setCreateCity(String createCity) {
        this.createCity = createCity;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateProvince(String createProvince) {
        this.createProvince = createProvince;
    }

    public void setCreateQu(String createQu) {
        this.createQu = createQu;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public void setFromIp(String fromIp) {
        this.fromIp = fromIp;
    }

    public void setFromJingdu(String fromJingdu) {
        this.fromJingdu = fromJingdu;
    }

    public void setFromWeidu(String fromWeidu) {
        this.fromWeidu = fromWeidu;
    }

    public void setJiaohuoDate(String jiaohuoDate) {
        this.jiaohuoDate = jiaohuoDate;
    }

    public void setNeedCustomStatus(int needCustomStatus) {
        this.needCustomStatus = needCustomStatus;
    }

    public void setPersonHeadImg(String personHeadImg) {
        this.personHeadImg = personHeadImg;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonNeedDesc(String personNeedDesc) {
        this.personNeedDesc = personNeedDesc;
    }

    public void setPersonNeedFaPiao(int personNeedFaPiao) {
        this.personNeedFaPiao = personNeedFaPiao;
    }

    public void setPersonNeedId(String personNeedId) {
        this.personNeedId = personNeedId;
    }

    public void setPersonNeedImgs(String personNeedImgs) {
        this.personNeedImgs = personNeedImgs;
    }

    public void setPersonNeedMaxMoney(int personNeedMaxMoney) {
        this.personNeedMaxMoney = personNeedMaxMoney;
    }

    public void setPersonNeedMinMoney(int personNeedMinMoney) {
        this.personNeedMinMoney = personNeedMinMoney;
    }

    public void setPersonNeedNum(int personNeedNum) {
        this.personNeedNum = personNeedNum;
    }

    public void setPersonNeedTitle(String personNeedTitle) {
        this.personNeedTitle = personNeedTitle;
    }

    public void setPersonNickName(String personNickName) {
        this.personNickName = personNickName;
    }

    public void setProvideYangyi(int provideYangyi) {
        this.provideYangyi = provideYangyi;
    }
}

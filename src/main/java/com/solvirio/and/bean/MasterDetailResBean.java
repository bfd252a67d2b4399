/*
 * Holds the server's reply about a master's store application: the application id, a review
 * status, the rejection reason, and the submitted store details and image references. The class
 * has only getters and setters, no parcel support and no logic of its own.
 */
package com.solvirio.and.bean;

/**
 * 大师开店 申请是否（可以）修改 界面显示 的 接口返回数据Bean
 */
public class MasterDetailResBean {


    /**
     * applyDesc : 审核失败原因（审核拒绝才有 用户自定义）
     * physicistCustomShopId : 门店申请表ID
     * status : 状态（-1=审核失败，0=审核中，1=审核成功(开店了)）
     * storeBusinessImg : 营业执照
     * storeEmpInfoPhone : 门店人员 联系电话
     * storeLegalPersonFanIdcardimg : 法人身份证反面
     * storeLegalPersonZhengIdcardimg : 法人身份证正面
     * storeName : 门店名称
     * storeToCity : 所在城市
     * storeZhengmianImg : 门店正面
     * storeZhuyingYewu : 主营业务
     */

    private String applyDesc;
    /**
     * Identifier of the application record, used when the same application is looked up or edited
     * again.
     */
    private String physicistCustomShopId;
    /**
     * Held as a primitive int, so a bean whose status was never set reads 0. The comment above
     * assigns 0 to a review in progress, not to a missing value.
     */
    private int status;
    /**
     * The image fields are plain strings holding whatever reference the reply supplies; nothing
     * here loads or checks them.
     */
    private String storeBusinessImg;
    private String storeEmpInfoPhone;
    private String storeLegalPersonFanIdcardimg;
    private String storeLegalPersonZhengIdcardimg;
    private String storeName;
    private String storeToCity;
    private String storeZhengmianImg;
    private String storeZhuyingYewu;

    public String getApplyDesc() {
        return applyDesc;
    }

    public String getPhysicistCustomShopId() {
        return physicistCustomShopId;
    }

    /**
     * Returns the raw code with no mapping; callers compare it against -1, 0 and 1 themselves.
     */
    public int getStatus() {
        return status;
    }

    public String getStoreBusinessImg() {
        return storeBusinessImg;
    }

    public String getStoreEmpInfoPhone() {
        return storeEmpInfoPhone;
    }

    public String getStoreLegalPersonFanIdcardimg() {
        return storeLegalPersonFanIdcardimg;
    }

    public String getStoreLegalPersonZhengIdcardimg() {
        return storeLegalPersonZhengIdcardimg;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreToCity() {
        return storeToCity;
    }

    public String getStoreZhengmianImg() {
        return storeZhengmianImg;
    }

    public String getStoreZhuyingYewu() {
        return storeZhuyingYewu;
    }

    /**
     * The rejection text is only expected when status is -1, but this setter accepts it with any
     * status.
     */
    public void setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
    }

    public void setPhysicistCustomShopId(String physicistCustomShopId) {
        this.physicistCustomShopId = physicistCustomShopId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreBusinessImg(String storeBusinessImg) {
        this.storeBusinessImg = storeBusinessImg;
    }

    public void setStoreEmpInfoPhone(String storeEmpInfoPhone) {
        this.storeEmpInfoPhone = storeEmpInfoPhone;
    }

    public void setStoreLegalPersonFanIdcardimg(String storeLegalPersonFanIdcardimg) {
        this.storeLegalPersonFanIdcardimg = storeLegalPersonFanIdcardimg;
    }

    public void setStoreLegalPersonZhengIdcardimg(String storeLegalPersonZhengIdcardimg) {
        this.storeLegalPersonZhengIdcardimg = storeLegalPersonZhengIdcardimg;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreToCity(String storeToCity) {
        this.storeToCity = storeToCity;
    }

    public void setStoreZhengmianImg(String storeZhengmianImg) {
        this.storeZhengmianImg = storeZhengmianImg;
    }

    public void setStoreZhuyingYewu(String storeZhuyingYewu) {
        this.storeZhuyingYewu = storeZhuyingYewu;
    }
}

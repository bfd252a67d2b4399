/*
 * Holds one message record: the related business id, the message id, the sending and receiving
 * store ids, roles and texts, and int codes for kind, status and action. It is a plain mutable
 * holder with one getter and one setter per field and no behaviour of its own, so values pass
 * through unchanged.
 */
package com.solvirio.and.bean;

public class MessageBean {

    /**
     * busId : 订单id/账单id
     * classify : 消息类型
     * createTime : 创建时间
     * massageId : 消息id
     * receiveMassage : 接收者消息
     * receiveRole : 接收者角色
     * receiveStoreId : 接收者id
     * sendMassage : 发送者消息
     * sendRole : 发送者角色
     * sendStoreId : 发送者id
     * status : 消息状态
     * type : 消息动作
     * updateTime : 最后更新时间
     */

    private String busId;
    /**
     * classify, status and type are ints and default to 0 when never set, so an unset value reads
     * the same as an explicit 0.
     */
    private int classify;
    /**
     * Both timestamps are kept as raw strings; nothing here parses, compares or orders them.
     */
    private String createTime;
    private String massageId;
    private String receiveMassage;
    private String receiveRole;
    private String receiveStoreId;
    private String sendMassage;
    private String sendRole;
    private String sendStoreId;
    private int status;
    private int type;
    private String updateTime;

    public String getBusId() {
        return busId;
    }

    public int getClassify() {
        return classify;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMassageId() {
        return massageId;
    }

    public String getReceiveMassage() {
        return receiveMassage;
    }

    public String getReceiveRole() {
        return receiveRole;
    }

    public String getReceiveStoreId() {
        return receiveStoreId;
    }

    public String getSendMassage() {
        return sendMassage;
    }

    public String getSendRole() {
        return sendRole;
    }

    public String getSendStoreId() {
        return sendStoreId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters assign without checks, so any value, null included, is stored exactly as given.
     */
    public void setBusId(String busId) {
        this.busId = busId;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMassageId(String massageId) {
        this.massageId = massageId;
    }

    public void setReceiveMassage(String receiveMassage) {
        this.receiveMassage = receiveMassage;
    }

    public void setReceiveRole(String receiveRole) {
        this.receiveRole = receiveRole;
    }

    public void setReceiveStoreId(String receiveStoreId) {
        this.receiveStoreId = receiveStoreId;
    }

    public void setSendMassage(String sendMassage) {
        this.sendMassage = sendMassage;
    }

    public void setSendRole(String sendRole) {
        this.sendRole = sendRole;
    }

    public void setSendStoreId(String sendStoreId) {
        this.sendStoreId = sendStoreId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

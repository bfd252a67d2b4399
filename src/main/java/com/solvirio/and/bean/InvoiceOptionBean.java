/*
 * Holds a store's invoice settings as an id, a store id and four int fields whose names start with
 * isSupport, exposed through getters and setters with no other logic. The class is not Parcelable,
 * so unlike the other beans here it cannot be written into a Parcel as it stands.
 */
package com.solvirio.and.bean;

public class InvoiceOptionBean {

    private String invoiceSettingId;
    /**
     * The four isSupport fields are ints rather than booleans, so any int value is stored; the
     * class does not limit them to two values.
     */
    private int isSupportCommonInvoice;
    private int isSupportElectronInvoice;
    private int isSupportPaperInvoiceMail;
    private int isSupportVatInvoice;
    private String storeId;

    public String getInvoiceSettingId() {
        return invoiceSettingId;
    }

    public int getIsSupportCommonInvoice() {
        return isSupportCommonInvoice;
    }

    public int getIsSupportElectronInvoice() {
        return isSupportElectronInvoice;
    }

    public int getIsSupportPaperInvoiceMail() {
        return isSupportPaperInvoiceMail;
    }

    public int getIsSupportVatInvoice() {
        return isSupportVatInvoice;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setInvoiceSettingId(String invoiceSettingId) {
        this.invoiceSettingId = invoiceSettingId;
    }

    public void setIsSupportCommonInvoice(int isSupportCommonInvoice) {
        this.isSupportCommonInvoice = isSupportCommonInvoice;
    }

    public void setIsSupportElectronInvoice(int isSupportElectronInvoice) {
        this.isSupportElectronInvoice = isSupportElectronInvoice;
    }

    public void setIsSupportPaperInvoiceMail(int isSupportPaperInvoiceMail) {
        this.isSupportPaperInvoiceMail = isSupportPaperInvoiceMail;
    }

    public void setIsSupportVatInvoice(int isSupportVatInvoice) {
        this.isSupportVatInvoice = isSupportVatInvoice;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}

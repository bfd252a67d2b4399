/*
 * Carries a platformTax value and a list of InvoiceListBean records, and flattens both into an
 * Android Parcel so they can be passed between components. The outer writeToParcel writes the
 * double first and then hands the list to writeTypedList, which calls each
 * InvoiceListBean.writeToParcel in turn. The Parcel constructor reads in the same order and uses
 * InvoiceListBean.CREATOR to rebuild each element. Both classes follow one rule: the read sequence
 * must mirror the write sequence field for field and type for type, or every later value is read
 * from the wrong position. Apart from that, the state is plain mutable fields set and read through
 * getters and setters.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outer container; its parcel holds exactly two entries, the tax double followed by the typed
 * list.
 */
public class InvoiceBean implements Parcelable {

    private double platformTax;
    private List<InvoiceListBean> invoiceList;

    /**
     * Returns the stored list reference itself, so a caller that adds or removes elements changes
     * what writeToParcel will later write.
     */
    public List<InvoiceListBean> getInvoiceList() {
        return invoiceList;
    }

    public double getPlatformTax() {
        return platformTax;
    }

    /**
     * Stores the given reference without copying it. Null is accepted; writeTypedList records it
     * as an absent list, and it reads back as null rather than as an empty list.
     */
    public void setInvoiceList(List<InvoiceListBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public void setPlatformTax(double platformTax) {
        this.platformTax = platformTax;
    }

    /**
     * One invoice record of 27 fields. It is static so it can be created from a Parcel without an
     * enclosing InvoiceBean, which createTypedArrayList needs when it calls CREATOR for each
     * element.
     */
    public static class InvoiceListBean implements Parcelable {
        private String personalName;
        private String consigneeName;
        private String consigneePhone;
        private String invoiceCode;
        private String invoiceCreateTime;
        /**
         * Held as a boolean here but carried in the parcel as a single byte, because the writer
         * encodes it as 1 or 0.
         */
        private boolean invoiceDeleted;
        private String invoiceDeliveryAdress;
        private int invoiceDeliveryMode;
        private String invoiceId;
        private int invoiceMode;
        private double invoiceMoney;
        private String invoiceNumber;
        private String invoicePayable;
        private int invoiceState;
        private int invoiceType;
        private String invoiceUpdateTime;
        /**
         * Written with writeLong, so it takes a long slot in the parcel; reading it with readInt
         * would shift every field after it.
         */
        private long orderNo;
        private String storeId;
        private String invoiceSendEmail;
        private String invoiceLogisticsCompany;
        private String invoiceLogisticsNumber;

        /**
         * These six fields come last in both writeToParcel and the Parcel constructor. A new field
         * can go after bankAccount only if both methods gain the matching call at the same
         * position.
         */
        private String unitName;
        private String unitAddress;
        private String phone;
        private String taxpayerNumber;
        private String openingBank;
        private String bankAccount;

        public String getBankAccount() {
            return bankAccount;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceCreateTime() {
            return invoiceCreateTime;
        }

        public String getInvoiceDeliveryAdress() {
            return invoiceDeliveryAdress;
        }

        public int getInvoiceDeliveryMode() {
            return invoiceDeliveryMode;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public String getInvoiceLogisticsCompany() {
            return invoiceLogisticsCompany;
        }

        public String getInvoiceLogisticsNumber() {
            return invoiceLogisticsNumber;
        }

        public int getInvoiceMode() {
            return invoiceMode;
        }

        public double getInvoiceMoney() {
            return invoiceMoney;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getInvoicePayable() {
            return invoicePayable;
        }

        public String getInvoiceSendEmail() {
            return invoiceSendEmail;
        }

        public int getInvoiceState() {
            return invoiceState;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceUpdateTime() {
            return invoiceUpdateTime;
        }

        public String getOpeningBank() {
            return openingBank;
        }

        public long getOrderNo() {
            return orderNo;
        }

        public String getPersonalName() {
            return personalName;
        }

        public String getPhone() {
            return phone;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getTaxpayerNumber() {
            return taxpayerNumber;
        }

        public String getUnitAddress() {
            return unitAddress;
        }

        public String getUnitName() {
            return unitName;
        }

        public boolean isInvoiceDeleted() {
            return invoiceDeleted;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public void setInvoiceCreateTime(String invoiceCreateTime) {
            this.invoiceCreateTime = invoiceCreateTime;
        }

        public void setInvoiceDeleted(boolean invoiceDeleted) {
            this.invoiceDeleted = invoiceDeleted;
        }

        public void setInvoiceDeliveryAdress(String invoiceDeliveryAdress) {
            this.invoiceDeliveryAdress = invoiceDeliveryAdress;
        }

        public void setInvoiceDeliveryMode(int invoiceDeliveryMode) {
            this.invoiceDeliveryMode = invoiceDeliveryMode;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setInvoiceLogisticsCompany(String invoiceLogisticsCompany) {
            this.invoiceLogisticsCompany = invoiceLogisticsCompany;
        }

        public void setInvoiceLogisticsNumber(String invoiceLogisticsNumber) {
            this.invoiceLogisticsNumber = invoiceLogisticsNumber;
        }

        public void setInvoiceMode(int invoiceMode) {
            this.invoiceMode = invoiceMode;
        }

        public void setInvoiceMoney(double invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public void setInvoicePayable(String invoicePayable) {
            this.invoicePayable = invoicePayable;
        }

        public void setInvoiceSendEmail(String invoiceSendEmail) {
            this.invoiceSendEmail = invoiceSendEmail;
        }

        public void setInvoiceState(int invoiceState) {
            this.invoiceState = invoiceState;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setInvoiceUpdateTime(String invoiceUpdateTime) {
            this.invoiceUpdateTime = invoiceUpdateTime;
        }

        public void setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
        }

        public void setOrderNo(long orderNo) {
            this.orderNo = orderNo;
        }

        public void setPersonalName(String personalName) {
            this.personalName = personalName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setTaxpayerNumber(String taxpayerNumber) {
            this.taxpayerNumber = taxpayerNumber;
        }

        public void setUnitAddress(String unitAddress) {
            this.unitAddress = unitAddress;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Returns 0 because no field is a file descriptor, which is the only special content this
         * value reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 27 fields in a fixed order that the Parcel constructor below repeats exactly.
         * Strings may be null, since writeString records null and readString returns it as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.personalName);
            dest.writeString(this.consigneeName);
            dest.writeString(this.consigneePhone);
            dest.writeString(this.invoiceCode);
            dest.writeString(this.invoiceCreateTime);
            // Encodes the boolean as a byte: true becomes 1 and false becomes 0. The reader
            // converts it back with readByte() != 0, so any non-zero byte reads as true.
            dest.writeByte(this.invoiceDeleted ? (byte) 1 : (byte) 0);
            dest.writeString(this.invoiceDeliveryAdress);
            dest.writeInt(this.invoiceDeliveryMode);
            dest.writeString(this.invoiceId);
            dest.writeInt(this.invoiceMode);
            dest.writeDouble(this.invoiceMoney);
            dest.writeString(this.invoiceNumber);
            dest.writeString(this.invoicePayable);
            dest.writeInt(this.invoiceState);
            dest.writeInt(this.invoiceType);
            dest.writeString(this.invoiceUpdateTime);
            dest.writeLong(this.orderNo);
            dest.writeString(this.storeId);
            dest.writeString(this.invoiceSendEmail);
            dest.writeString(this.invoiceLogisticsCompany);
            dest.writeString(this.invoiceLogisticsNumber);
            dest.writeString(this.unitName);
            dest.writeString(this.unitAddress);
            dest.writeString(this.phone);
            dest.writeString(this.taxpayerNumber);
            dest.writeString(this.openingBank);
            dest.writeString(this.bankAccount);
        }

        /**
         * Lets callers build an empty record and fill it through the setters; every String starts
         * as null, every number as 0, and the boolean as false.
         */
        public InvoiceListBean() {
        }

        /**
         * Reads values in the same sequence writeToParcel wrote them. For example, after the five
         * leading strings it must read the byte for invoiceDeleted before invoiceDeliveryAdress,
         * or the byte would be taken as string data and every later field would shift.
         */
        public InvoiceListBean(Parcel in) {
            this.personalName = in.readString();
            this.consigneeName = in.readString();
            this.consigneePhone = in.readString();
            this.invoiceCode = in.readString();
            this.invoiceCreateTime = in.readString();
            this.invoiceDeleted = in.readByte() != 0;
            this.invoiceDeliveryAdress = in.readString();
            this.invoiceDeliveryMode = in.readInt();
            this.invoiceId = in.readString();
            this.invoiceMode = in.readInt();
            this.invoiceMoney = in.readDouble();
            this.invoiceNumber = in.readString();
            this.invoicePayable = in.readString();
            this.invoiceState = in.readInt();
            this.invoiceType = in.readInt();
            this.invoiceUpdateTime = in.readString();
            this.orderNo = in.readLong();
            this.storeId = in.readString();
            this.invoiceSendEmail = in.readString();
            this.invoiceLogisticsCompany = in.readString();
            this.invoiceLogisticsNumber = in.readString();
            this.unitName = in.readString();
            this.unitAddress = in.readString();
            this.phone = in.readString();
            this.taxpayerNumber = in.readString();
            this.openingBank = in.readString();
            this.bankAccount = in.readString();
        }

        /**
         * Parcelable requires this public static field. createFromParcel delegates to the Parcel
         * constructor, and newArray only allocates an array of the requested size with null slots.
         */
        public static final Creator<InvoiceListBean> CREATOR = new Creator<InvoiceListBean>() {
            @Override
            public InvoiceListBean createFromParcel(Parcel source) {
                return new InvoiceListBean(source);
            }

            @Override
            public InvoiceListBean[] newArray(int size) {
                return new InvoiceListBean[size];
            }
        };
    }

    /**
     * Empty container with platformTax at 0 and a null list until the setters run.
     */
    public InvoiceBean() {
    }

    /**
     * Must read the double before the list because writeToParcel writes platformTax first.
     * createTypedArrayList rebuilds each element through InvoiceListBean.CREATOR and returns null
     * if a null list was written.
     */
    public InvoiceBean(Parcel in) {
        this.platformTax = in.readDouble();
        this.invoiceList = in.createTypedArrayList(InvoiceListBean.CREATOR);
    }

    /**
     * Lets the framework rebuild an InvoiceBean from a Parcel through the constructor above;
     * newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<InvoiceBean> CREATOR = new Parcelable.Creator<InvoiceBean>() {
        @Override
        public InvoiceBean createFromParcel(Parcel source) {
            return new InvoiceBean(source);
        }

        @Override
        public InvoiceBean[] newArray(int size) {
            return new InvoiceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the tax as a double, then the list through writeTypedList. That call writes the
     * element count and then each element's own writeToParcel output, with a marker for any null
     * element so that it reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.platformTax);
        dest.writeTypedList(this.invoiceList);
    }
}

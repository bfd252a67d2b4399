/*
 * Holds one store address record as plain fields with getters and setters, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the twelve fields in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists must stay aligned field for field. Every field except storeDdressIsmoren is a
 * String.
 */
package com.solvirio.and.module.measure_master.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressPageResBean implements Parcelable {

    private String storeAddressCity;
    private String storeAddressId;
    private String storeAddressPostalCode;
    private String storeAddressProvince;
    private String storeAddressShoujianren;
    private String storeAddressShoujianrenPhone;
    private String storeDdressCreateDate;
    private String storeDdressInfo;
    /**
     * The only int field. It is written with writeInt and read with readInt. An instance that
     * never had it set carries 0, which cannot be told apart from an explicit 0.
     */
    private int storeDdressIsmoren;
    private String storeDdressJiedao;
    private String storeDdressQu;
    private String storeId;

    /**
     * Leaves every String null and storeDdressIsmoren at 0; the setters fill in values afterwards.
     */
    public AddressPageResBean() {

    }

    /**
     * Rebuilds an instance from a Parcel holding data written by writeToParcel. Each read takes
     * the next value, so the read sequence must mirror the write sequence exactly. Swapping two
     * String reads silently puts one field's value into the other, and reading a String where an
     * int was written shifts what every later read sees.
     */
    public AddressPageResBean(Parcel in) {
        // readString gives back null when null was written, so null fields survive the round trip.
        storeAddressCity = in.readString();
        storeAddressId = in.readString();
        storeAddressPostalCode = in.readString();
        storeAddressProvince = in.readString();
        storeAddressShoujianren = in.readString();
        storeAddressShoujianrenPhone = in.readString();
        storeDdressCreateDate = in.readString();
        storeDdressInfo = in.readString();
        storeDdressIsmoren = in.readInt();
        storeDdressJiedao = in.readString();
        storeDdressQu = in.readString();
        storeId = in.readString();
    }

    /**
     * Android's unparceling looks up this public static CREATOR field. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<AddressPageResBean> CREATOR = new Creator<AddressPageResBean>() {
        @Override
        public AddressPageResBean createFromParcel(Parcel in) {
            return new AddressPageResBean(in);
        }

        @Override
        public AddressPageResBean[] newArray(int size) {
            return new AddressPageResBean[size];
        }
    };

    public String getStoreAddressCity() {
        return storeAddressCity;
    }

    public String getStoreAddressId() {
        return storeAddressId;
    }

    public String getStoreAddressPostalCode() {
        return storeAddressPostalCode;
    }

    public String getStoreAddressProvince() {
        return storeAddressProvince;
    }

    public String getStoreAddressShoujianren() {
        return storeAddressShoujianren;
    }

    public String getStoreAddressShoujianrenPhone() {
        return storeAddressShoujianrenPhone;
    }

    public String getStoreDdressCreateDate() {
        return storeDdressCreateDate;
    }

    public String getStoreDdressInfo() {
        return storeDdressInfo;
    }

    public int getStoreDdressIsmoren() {
        return storeDdressIsmoren;
    }

    public String getStoreDdressJiedao() {
        return storeDdressJiedao;
    }

    public String getStoreDdressQu() {
        return storeDdressQu;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreAddressCity(String storeAddressCity) {
        this.storeAddressCity = storeAddressCity;
    }

    public void setStoreAddressId(String storeAddressId) {
        this.storeAddressId = storeAddressId;
    }

    public void setStoreAddressPostalCode(String storeAddressPostalCode) {
        this.storeAddressPostalCode = storeAddressPostalCode;
    }

    public void setStoreAddressProvince(String storeAddressProvince) {
        this.storeAddressProvince = storeAddressProvince;
    }

    public void setStoreAddressShoujianren(String storeAddressShoujianren) {
        this.storeAddressShoujianren = storeAddressShoujianren;
    }

    public void setStoreAddressShoujianrenPhone(String storeAddressShoujianrenPhone) {
        this.storeAddressShoujianrenPhone = storeAddressShoujianrenPhone;
    }

    public void setStoreDdressCreateDate(String storeDdressCreateDate) {
        this.storeDdressCreateDate = storeDdressCreateDate;
    }

    public void setStoreDdressInfo(String storeDdressInfo) {
        this.storeDdressInfo = storeDdressInfo;
    }

    public void setStoreDdressIsmoren(int storeDdressIsmoren) {
        this.storeDdressIsmoren = storeDdressIsmoren;
    }

    public void setStoreDdressJiedao(String storeDdressJiedao) {
        this.storeDdressJiedao = storeDdressJiedao;
    }

    public void setStoreDdressQu(String storeDdressQu) {
        this.storeDdressQu = storeDdressQu;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags is not consulted. A
     * field added to the class has to be added here and in the constructor at the same position,
     * or it is dropped on the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeAddressCity);
        dest.writeString(storeAddressId);
        dest.writeString(storeAddressPostalCode);
        dest.writeString(storeAddressProvince);
        dest.writeString(storeAddressShoujianren);
        dest.writeString(storeAddressShoujianrenPhone);
        dest.writeString(storeDdressCreateDate);
        dest.writeString(storeDdressInfo);
        dest.writeInt(storeDdressIsmoren);
        dest.writeString(storeDdressJiedao);
        dest.writeString(storeDdressQu);
        dest.writeString(storeId);
    }
}

/*
 * Groups two lists of measurement records, company personnel entries and subscription entries; the
 * getters return the lists themselves, so changes made through them alter this object.
 */
package com.solvirio.and.bean;

import java.util.ArrayList;

public class MeasureData {
    private ArrayList<CompanyMeasureData> companyPersonnelList;
    private ArrayList<PersonalMeasureData> subscribeLiangTi;

    public ArrayList<CompanyMeasureData> getCompanyPersonnelList() {
        return companyPersonnelList;
    }

    public ArrayList<PersonalMeasureData> getSubscribeLiangTi() {
        return subscribeLiangTi;
    }
}

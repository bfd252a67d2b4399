/*
 * Groups a company name with two lists of PurchaseMeasureBean records. It offers only getters, so
 * each list stays null unless it is filled from outside this class.
 */
package com.solvirio.and.bean;

import java.util.List;

public class PurchaseMeasureResult {
    private String companyName;
    private List<PurchaseMeasureBean> personYuyueJson;
    private List<PurchaseMeasureBean> personnelMeasureJson;

    public String getCompanyName() {
        return companyName;
    }

    public List<PurchaseMeasureBean> getPersonYuyueJson() {
        return personYuyueJson;
    }

    public List<PurchaseMeasureBean> getPersonnelMeasureJson() {
        return personnelMeasureJson;
    }
}

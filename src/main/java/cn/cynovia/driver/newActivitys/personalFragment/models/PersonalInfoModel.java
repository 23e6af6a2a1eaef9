/*
 * Data object that Gson fills from the map part of the response. Gson matches JSON keys to field
 * names, so renaming a field such as CARRIER_NAME stops it from being filled. Every field stays
 * null when its key is absent.
 */
package cn.cynovia.driver.newActivitys.personalFragment.models;

import java.util.List;

public class PersonalInfoModel {
    /**
     * completeCount is kept as a String, exactly as delivered, and is not parsed as a number.
     */
    private String completeCount, contactName, CARRIER_NAME, phone;

    /**
     * Two separate lists of PersonalCountInfo, each null unless the JSON carries its key.
     */
    private List<PersonalCountInfo> countInfo, countInfoF;

    public List<PersonalCountInfo> getCountInfoF() {
        return countInfoF;
    }

    public void setCountInfoF(List<PersonalCountInfo> countInfoF) {
        this.countInfoF = countInfoF;
    }

    public List<PersonalCountInfo> getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(List<PersonalCountInfo> countInfo) {
        this.countInfo = countInfo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCARRIER_NAME() {
        return CARRIER_NAME;
    }

    public void setCARRIER_NAME(String CARRIER_NAME) {
        this.CARRIER_NAME = CARRIER_NAME;
    }

    public String getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

}

/*
 * Mutable bean holding one contact's name, role and phone number, all as strings with no
 * validation.
 */
package cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.model;

/**
 * A station contact (Gson); postion is the server's spelling.
 */
public class StationDetailContactInfo {

    private String name;
    /**
     * Gson matches JSON keys to field names here, so renaming this field would leave it unfilled.
     */
    private String postion;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

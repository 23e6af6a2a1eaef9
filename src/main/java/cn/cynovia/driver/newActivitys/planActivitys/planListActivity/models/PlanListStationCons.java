/*
 * Mutable bean of three strings for one contact. No field is checked, so mobile may hold any text,
 * or null, as delivered.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

/**
 * A station contact of a plan block header (Gson).
 */
public class PlanListStationCons {

    private String name;
    private String mobile;
    private String duties;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }
}

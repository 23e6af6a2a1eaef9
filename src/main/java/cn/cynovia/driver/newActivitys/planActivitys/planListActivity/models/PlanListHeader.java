/*
 * Holds a block header. PlanListContentAdapter reads name for the title and for the keyword checks
 * that choose the icon, and reads stationType for the station label.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

import java.util.List;

public class PlanListHeader {

    private String code;

    /**
     * A primitive, so it stays 0 when no value is set.
     */
    private int plan_type;

    private List<PlanListStationCons> stationCons;

    private String name;

    private String icon;

    /**
     * A null or empty value hides the station label unless the name contains "油站".
     */
    private String stationType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public List<PlanListStationCons> getStationCons() {
        return stationCons;
    }

    public void setStationCons(List<PlanListStationCons> stationCons) {
        this.stationCons = stationCons;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }


}

/*
 * Describes one stop on a plan. Check-station fields (prefixed ck) and depot fields share the
 * class. For depot rows the adapter reads depotName and oilDepotIcon; for the check-station row it
 * reads ckName and checkStationIcon. startTime and endTime are read for every stop.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

public class PlanListOnePlanStationModel {
    /**
     * Which set of fields is filled depends on whether the object is the check station
     * (inCkDepotMap) or a depot (outDepotMap, inDepotMap).
     */
    public String ckAddress;
    public String depotAddress;
    public String checkStationIcon;
    public String ckCode;
    public String ckName;
    public String depotCode;
    public String depotName;
    public String depotType;
    public String oilDepotIcon;
    /**
     * The inner adapter treats an empty startTime as not yet arrived and calls length on it, so it
     * must be non-null.
     */
    public String startTime;
    public String endTime;

    public String getCkAddress() {
        return ckAddress;
    }

    public String getDepotAddress() {
        return depotAddress;
    }

    public void setCkAddress(String ckAddress) {
        this.ckAddress = ckAddress;
    }

    public void setDepotAddress(String depotAddress) {
        this.depotAddress = depotAddress;
    }

    public String getCheckStationIcon(){
        return checkStationIcon;
    }
    public String getCkCode() {
        return ckCode;
    }

    public String getCkName(){
        return ckName;
    }

    public String getDepotCode(){
        return depotCode;
    }

    public String getDepotName(){
        return depotName;
    }

    public String getDepotType(){
        return depotType;
    }

    public String getEndTime(){
        return endTime;
    }

    public String getOilDepotIcon() {
        return oilDepotIcon;
    }
    public String getStartTime(){
        return startTime;
    }

    public void setCheckStationIcon(String checkStationIcon) {
        this.checkStationIcon = checkStationIcon;
    }

    public void setCkCode(String ckCode) {
        this.ckCode = ckCode;
    }

    public void setCkName(String ckName) {
        this.ckName = ckName;
    }

    public void setDepotCode(String depotCode) {
        this.depotCode = depotCode;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setDepotType(String depotType) {
        this.depotType = depotType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOilDepotIcon(String oilDepotIcon) {
        this.oilDepotIcon = oilDepotIcon;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}

/*
 * Holds one transport plan, read by PlanListOnePlanAdapter to fill a card and its three station
 * rows. Several getters (times, createDate, escortName, plantNumber, driverName) replace a null
 * field with "" and store it back. The other getters return fields as they are, null included. All
 * fields are public, so they can also be set without the setters.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

public class PlanListOnePlanModel {
    /**
     * Plate text shown after the trip count in the card title.
     */
    public String plantNumber;
    public String times;
    /**
     * The adapter distinguishes "0", "2" and everything else; getStatus returns it unchanged.
     */
    public String status;
    public String mmname;
    /**
     * May arrive as null or as the string "null"; the adapter shows "0T" for both.
     */
    public String originalWeight;
    public String planWeight;
    public String deliveryWeight;
    /**
     * Boxed flag, read by the adapter only when status is "0" to decide the progress button color.
     */
    public Boolean isMakeRoadMap;
    /**
     * Pickup depot, check station and delivery depot, in that order on the card. The adapter
     * dereferences all three without null checks.
     */
    public PlanListOnePlanStationModel outDepotMap;
    public PlanListOnePlanStationModel inCkDepotMap;
    public PlanListOnePlanStationModel inDepotMap;
    public String createDate;
    /**
     * Must be a string DateUtils.strToDateLong can parse, since the card reformats it to
     * yyyy-MM-dd.
     */
    public String deliveryDate;
    public String planSn;
    public String driverName;
    public String escortName;
    /**
     * Fallback expected arrival shown on the delivery row when that row's startTime is empty.
     */
    public String arriveDepotTime;

    public String getArriveDepotTime() {
        return arriveDepotTime;
    }

    public void setArriveDepotTime(String arriveDepotTime) {
        this.arriveDepotTime = arriveDepotTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTimes() {
        // Null is turned into "" and written back, so later direct reads of the field also see "".
        if (times == null) {
            times = "";
        }
        return times;
    }

    public String getPlanSn(){
        return planSn;
    }

    public String getCreateDate() {
        if (createDate == null) {
            createDate = "";
        }
        return createDate;
    }

    public String getEscortName() {
        if (escortName == null) {
            escortName = "";
        }
        return escortName;
    }

    public String getPlantNumber() {
        if (plantNumber == null) {
            plantNumber = "";
        }
        return plantNumber;
    }

    public String getDriverName() {
        if (driverName == null) {
            driverName = "";
        }
        return driverName;
    }

    /**
     * Returns the boxed value unchanged, which may be null.
     */
    public Boolean getMakeRoadMap(){
        return isMakeRoadMap;
    }

    public PlanListOnePlanStationModel getInCkDepotMap(){
        return inCkDepotMap;
    }

    public PlanListOnePlanStationModel getInDepotMap(){
        return inDepotMap;
    }

    public PlanListOnePlanStationModel getOutDepotMap(){
        return outDepotMap;
    }

    public String getDeliveryWeight() {
        return deliveryWeight;
    }

    public String getMmname(){
        return mmname;
    }

    public String getOriginalWeight() {
        return originalWeight;
    }

    public String getPlanWeight() {
        return planWeight;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPlanSn(String planSn) {
        this.planSn = planSn;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEscortName(String escortName) {
        this.escortName = escortName;
    }

    public void setPlantNumber(String plantNumber) {
        this.plantNumber = plantNumber;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }


    public void setDeliveryWeight(String deliveryWeight) {
        this.deliveryWeight = deliveryWeight;
    }

    public void setInCkDepotMap(PlanListOnePlanStationModel inCkDepotMap) {
        this.inCkDepotMap = inCkDepotMap;
    }

    public void setInDepotMap(PlanListOnePlanStationModel inDepotMap) {
        this.inDepotMap = inDepotMap;
    }

    public void setMakeRoadMap(Boolean makeRoadMap) {
        isMakeRoadMap = makeRoadMap;
    }

    public void setMmname(String mmname) {
        this.mmname = mmname;
    }

    public void setOriginalWeight(String originalWeight) {
        this.originalWeight = originalWeight;
    }

    public void setOutDepotMap(PlanListOnePlanStationModel outDepotMap) {
        this.outDepotMap = outDepotMap;
    }

    public void setPlanWeight(String planWeight) {
        this.planWeight = planWeight;
    }


}

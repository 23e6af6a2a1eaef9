/*
 * Holds one plan's data for a list row. PlanListAdapter reads status, playType, times,
 * platenumber, driver, escort, executeData, isMakeRoadMap and blocks to draw the row, and the
 * blocks go on to PlanListContentAdapter. Only the getters for driverName and escortName replace
 * null or empty values with an empty string and store it back.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

import java.util.List;

public class PlanListModel {

//    计划类型
    private int planType;
    public  String deliveryDate;
    public  String createDate;
    public  String escortName;
    public  String plantNumber;
    public  String planWeight;
    public  String originalWeight;
    public  String mmname;
    public  String deliveryWeight;

    public PlanListOnePlanStationModel getOutDepotMap() {
        return outDepotMap;
    }

    public PlanListOnePlanStationModel getInDepotMap() {
        return inDepotMap;
    }

    public PlanListOnePlanStationModel getInCkDepotMap() {
        return inCkDepotMap;
    }

    /**
     * getMakeRoadMap and getIsMakeRoadMap, and their two setters, all share the isMakeRoadMap
     * field, so either name reads or writes the same value, which may be null.
     */
    public Boolean getMakeRoadMap() {
        return isMakeRoadMap;
    }

    public PlanListOnePlanStationModel outDepotMap;
    public PlanListOnePlanStationModel inDepotMap;
    public PlanListOnePlanStationModel inCkDepotMap;

    /**
     * Boxed, so it can be null; PlanListAdapter unboxes it for plans with status "未执行", where a
     * null would throw.
     */
    private Boolean isMakeRoadMap;

    public String driverName;

    private String executeData;
    private String button;
    /**
     * Each block becomes one inner row; must be non-null when the row is bound.
     */
    private List<PlanListBlock> blocks;
    private String carrier;
    private String driver;
    private String escort;
    private String planSn;
    private String platenumber;
    /**
     * Compared with "未执行" and "已完成" to style the action labels; must be non-null.
     */
    private String status;
    private String times;
    /**
     * Numeric text for the transport type, separate from the int planType. PlanListAdapter maps
     * "1" to "4" to labels, hides the label when this is null, and throws on non-numeric text
     * through Integer.valueOf.
     */
    private  String playType;
    private String roadMapConfirmStatus;

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEscortName() {
        // Stores "" back into the field, so after the first call the field is no longer null; a
        // setter call can make it null again.
        if (escortName == null || escortName.length() <= 0) {
            escortName = "";
        }
        return escortName;
    }

    public String getPlantNumber() {
        return plantNumber;
    }

    public String getPlanWeight() {
        return planWeight;
    }

    public String getOriginalWeight() {
        return originalWeight;
    }

    public String getMmname() {
        return mmname;
    }

    public String getDeliveryWeight() {
        return deliveryWeight;
    }

    public String getDriverName() {
        // Same handling as getEscortName: a null or empty value is stored and returned as "".
        if (driverName == null || driverName.length() <= 0) {
            driverName = "";
        }
        return driverName;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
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

    public void setPlanWeight(String planWeight) {
        this.planWeight = planWeight;
    }

    public void setOutDepotMap(PlanListOnePlanStationModel outDepotMap) {
        this.outDepotMap = outDepotMap;
    }

    public void setOriginalWeight(String originalWeight) {
        this.originalWeight = originalWeight;
    }

    public void setMmname(String mmname) {
        this.mmname = mmname;
    }

    public void setMakeRoadMap(Boolean makeRoadMap) {
        isMakeRoadMap = makeRoadMap;
    }

    public void setInDepotMap(PlanListOnePlanStationModel inDepotMap) {
        this.inDepotMap = inDepotMap;
    }

    public void setInCkDepotMap(PlanListOnePlanStationModel inCkDepotMap) {
        this.inCkDepotMap = inCkDepotMap;
    }

    public void setDeliveryWeight(String deliveryWeight) {
        this.deliveryWeight = deliveryWeight;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Shown as the row's date line.
     */
    public String getExecuteData() {
        return executeData;
    }

    public void setExecuteData(String executeData) {
        this.executeData = executeData;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public List<PlanListBlock> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<PlanListBlock> blocks) {
        this.blocks = blocks;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Returned as is, unlike getDriverName; the adapter builds its driver line by string
     * concatenation, so a null shows as the text null.
     */
    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    /**
     * Like getDriver, returned with no null handling.
     */
    public String getEscort() {
        return escort;
    }

    public void setEscort(String escort) {
        this.escort = escort;
    }

    public Boolean getIsMakeRoadMap() {
        return isMakeRoadMap;
    }

    public void setIsMakeRoadMap(Boolean makeRoadMap) {
        this.isMakeRoadMap = makeRoadMap;
    }

    public String getPlanSn() {
        return planSn;
    }

    public void setPlanSn(String planSn) {
        this.planSn = planSn;
    }

    public String getPlatenumber() {
        return platenumber;
    }

    public void setPlatenumber(String platenumber) {
        this.platenumber = platenumber;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getRoadMapConfirmStatus() {
        return roadMapConfirmStatus;
    }

    public void setRoadMapConfirmStatus(String roadMapConfirmStatus) {
        this.roadMapConfirmStatus = roadMapConfirmStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Joined with platenumber by a space to form the row title.
     */
    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}

/*
 * Holds the truck record of the detail reply, the single truckTemp object of
 * ApprovalCarAccessDetailMap, filled by Gson by matching each JSON key to the field of the same
 * name. Several values come as a pair of a raw field and a field ending in Name, each read from
 * its own key. The accessors only read and write fields; none converts, validates or links one
 * field to another.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

public class ApprovalCarAccessDetailTruckTemp {

    /**
     * Every field is a String, so Gson keeps JSON numbers and booleans as text and leaves a field
     * null when its key is absent. Field order does not affect the mapping.
     */
    private String createOrgId;
    private String createOpId;
    private String createDate;
    private String dataStatus;
    private String plateNumber;
    private String orgId;
    /**
     * servType and servTypeName arrive under separate keys, and updating one through its setter
     * does not touch the other. Code that changes one must set both to keep them matching.
     */
    private String servType;
    private String servTypeName;
    /**
     * Same pairing as servType: gasolineOrDieselName is stored apart from gasolineOrDiesel, which
     * is declared further down.
     */
    private String gasolineOrDieselName;
    private String tankSpec;
    private String coverArea;
    /**
     * carryType, coverArea and their Name fields follow the same rule: four independent values,
     * none derived here.
     */
    private String carryType;
    private String carryTypeName;
    private String coverAreaName;
    private String truckId;
    private String trailerNumber;
    private String truckOwner;
    private String fleetCode;
    private String gpsCode;
    private String isImportedTruckName;
    private String truckStatus;
    private String truckType;
    /**
     * doneDate and createDate are the reply's raw text; no parsing or ordering of dates happens
     * here.
     */
    private String doneDate;
    private String truckSpec;
    private String gasolineOrDiesel;
    private String truckTypeName;
    /**
     * Held as text rather than a boolean, so a check on it must compare strings; a missing key
     * gives null, not false.
     */
    private String isImportedTruck;
    /**
     * truckSize, truckSpec and tankSpec stay as text, so any units or numbers inside them are not
     * checked or converted.
     */
    private String truckSize;
    private String accessStatus;
    private String opId;

    /**
     * The Name accessors come first and the raw-value accessors after. This grouping has no effect
     * on Gson, which reads fields directly.
     */
    public String getIsImportedTruckName() {
        return isImportedTruckName;
    }

    public void setIsImportedTruckName(String isImportedTruckName) {
        this.isImportedTruckName = isImportedTruckName;
    }

    public String getCarryTypeName() {
        return carryTypeName;
    }

    public String getCoverAreaName() {
        return coverAreaName;
    }

    public String getGasolineOrDieselName() {
        return gasolineOrDieselName;
    }

    public String getServTypeName() {
        return servTypeName;
    }

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public void setCarryTypeName(String carryTypeName) {
        this.carryTypeName = carryTypeName;
    }

    public void setCoverAreaName(String coverAreaName) {
        this.coverAreaName = coverAreaName;
    }

    public void setGasolineOrDieselName(String gasolineOrDieselName) {
        this.gasolineOrDieselName = gasolineOrDieselName;
    }

    public void setServTypeName(String servTypeName) {
        this.servTypeName = servTypeName;
    }

    public void setTruckTypeName(String truckTypeName) {
        this.truckTypeName = truckTypeName;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public String getCreateOpId() {
        return createOpId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    /**
     * plateNumber is returned as received, so any trimming or case change is left to the caller.
     */
    public String getPlateNumber() {
        return plateNumber;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public String getCarryType() {
        return carryType;
    }

    public String getCoverArea() {
        return coverArea;
    }

    public String getDoneDate() {
        return doneDate;
    }

    public String getFleetCode() {
        return fleetCode;
    }

    public String getGasolineOrDiesel() {
        return gasolineOrDiesel;
    }

    public String getGpsCode() {
        return gpsCode;
    }

    public String getIsImportedTruck() {
        return isImportedTruck;
    }

    public String getOpId() {
        return opId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getServType() {
        return servType;
    }

    public String getTankSpec() {
        return tankSpec;
    }

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getTruckOwner() {
        return truckOwner;
    }

    public String getTruckSize() {
        return truckSize;
    }

    public String getTruckSpec() {
        return truckSpec;
    }

    public String getTruckStatus() {
        return truckStatus;
    }

    public String getTruckType() {
        return truckType;
    }

    /**
     * Setters assign without checks: passing null clears the field, and nothing keeps a Name field
     * in step with its raw field.
     */
    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOpId(String createOpId) {
        this.createOpId = createOpId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public void setCarryType(String carryType) {
        this.carryType = carryType;
    }

    public void setCoverArea(String coverArea) {
        this.coverArea = coverArea;
    }

    public void setDoneDate(String doneDate) {
        this.doneDate = doneDate;
    }

    public void setFleetCode(String fleetCode) {
        this.fleetCode = fleetCode;
    }

    public void setGasolineOrDiesel(String gasolineOrDiesel) {
        this.gasolineOrDiesel = gasolineOrDiesel;
    }

    public void setGpsCode(String gpsCode) {
        this.gpsCode = gpsCode;
    }

    public void setIsImportedTruck(String isImportedTruck) {
        this.isImportedTruck = isImportedTruck;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setServType(String servType) {
        this.servType = servType;
    }

    public void setTankSpec(String tankSpec) {
        this.tankSpec = tankSpec;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public void setTruckOwner(String truckOwner) {
        this.truckOwner = truckOwner;
    }

    public void setTruckSize(String truckSize) {
        this.truckSize = truckSize;
    }

    public void setTruckSpec(String truckSpec) {
        this.truckSpec = truckSpec;
    }

    public void setTruckStatus(String truckStatus) {
        this.truckStatus = truckStatus;
    }

    /**
     * Gson writes the field itself rather than calling this setter, so logic added to setters will
     * not run during parsing.
     */
    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }
}

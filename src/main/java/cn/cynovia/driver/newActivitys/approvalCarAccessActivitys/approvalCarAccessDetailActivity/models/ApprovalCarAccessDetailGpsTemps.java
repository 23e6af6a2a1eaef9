/*
 * Holds one GPS terminal entry of the detail reply, built by Gson from the gpsTemps array of
 * ApprovalCarAccessDetailMap. Each field receives the JSON value whose key equals its name. The
 * accessors below only read or write those fields, with no checks or conversions.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

public class ApprovalCarAccessDetailGpsTemps {

    /**
     * All fields are Strings: a key absent from the reply stays null, and numeric JSON values
     * arrive as their text.
     */
    private String truckId;
    private String orgId;
    private String opId;
    /**
     * doneDate, createDate and installDate are plain text; no date parsing happens in this class,
     * so any format rules live with whoever reads them.
     */
    private String doneDate;
    private String createDate;
    private String createOpId;
    private String createOrgId;
    private String remark;
    private String brand;
    private String customNo;
    private String installDate;
    /**
     * Held as text, so a quoted value such as "0123" keeps its leading zero, which an int field
     * would drop.
     */
    private String simNo;
    private String terminalType;
    private String termNo;
    /**
     * termStatus is stored exactly as sent; this class does not map it to any set of states.
     */
    private String termStatus;
    private String verSoftware;

    public String getTruckId() {
        return truckId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOpId() {
        return opId;
    }

    public String getDoneDate() {
        return doneDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateOpId() {
        return createOpId;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public String getRemark() {
        return remark;
    }

    public String getBrand() {
        return brand;
    }

    public String getCustomNo() {
        return customNo;
    }

    public String getInstallDate() {
        return installDate;
    }

    public String getSimNo() {
        return simNo;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTermNo() {
        return termNo;
    }

    public String getTermStatus() {
        return termStatus;
    }

    public String getVerSoftware() {
        return verSoftware;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public void setDoneDate(String doneDate) {
        this.doneDate = doneDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateOpId(String createOpId) {
        this.createOpId = createOpId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCustomNo(String customNo) {
        this.customNo = customNo;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTermNo(String termNo) {
        this.termNo = termNo;
    }

    public void setTermStatus(String termStatus) {
        this.termStatus = termStatus;
    }

    /**
     * Setters replace the field without validation, so a null argument simply clears it.
     */
    public void setVerSoftware(String verSoftware) {
        this.verSoftware = verSoftware;
    }
}

/*
 * Holds one equipment entry of the detail reply, filled by Gson from the equipmentTemps array that
 * ApprovalCarAccessDetailMap carries. Gson matches each JSON key to the field of the same name, so
 * renaming a field breaks the mapping for that key. The getters and setters only copy values and
 * do no checks.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

public class ApprovalCarAccessDetailEquipmentTemps {

    /**
     * Every field is a String, so Gson stores JSON numbers or booleans for these keys as their
     * text, and a key missing from the reply leaves its field null.
     */
    private String customNo;
    private String brand;
    private String remark;
    private String createOrgId;
    private String createOpId;
    /**
     * Both dates stay as the raw text of the reply; nothing here parses or compares them.
     */
    private String createDate;
    private String doneDate;
    private String opId;
    private String orgId;
    private String truckId;
    private String dataStatus;
    private String equType;
    private String equCode;
    private String equId;
    private String createName;
    /**
     * Kept exactly as received; this class builds no URL or file from it.
     */
    private String imgPath;
    
    /**
     * Filled from its own JSON key, separately from equType; no code here derives one from the
     * other, so each may be null on its own.
     */
    private String equTypeName;

    public String getEquTypeName() {
		return equTypeName;
	}

	public void setEquTypeName(String equTypeName) {
		this.equTypeName = equTypeName;
	}

	public String getCustomNo() {
        return customNo;
    }

    public String getBrand() {
        return brand;
    }

    public String getRemark() {
        return remark;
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

    public String getDoneDate() {
        return doneDate;
    }

    public String getOpId() {
        return opId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public String getCreateName() {
        return createName;
    }

    public String getEquCode() {
        return equCode;
    }

    public String getEquId() {
        return equId;
    }

    public String getEquType() {
        return equType;
    }


    public String getImgPath() {
        return imgPath;
    }

    public void setCustomNo(String customNo) {
        this.customNo = customNo;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOpId(String createOpId) {
        this.createOpId = createOpId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDoneDate(String doneDate) {
        this.doneDate = doneDate;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setEquCode(String equCode) {
        this.equCode = equCode;
    }

    public void setEquId(String equId) {
        this.equId = equId;
    }

    public void setEquType(String equType) {
        this.equType = equType;
    }


    /**
     * Like every accessor here, null passes through unchanged, so callers must check before using
     * the value.
     */
    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}

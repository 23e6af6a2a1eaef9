/*
 * Holds one license entry of the detail reply, which Gson builds from the licenseTemps array of
 * ApprovalCarAccessDetailMap by matching JSON keys to field names. The accessors are plain reads
 * and writes with no checks.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

public class ApprovalCarAccessDetailLicenseTemps {

    /**
     * Every field is a String, left null when its key is missing from the reply.
     */
    private String createName;
    private String dataStatus;
    private String createDate;
    /**
     * issuanceDate and failureDate are raw text; no code here compares them or decides whether a
     * license has lapsed.
     */
    private String issuanceDate;
    private String failureDate;
    /**
     * The path is kept as received; nothing in this class opens or resolves it.
     */
    private String filePath;
    private String createBy;
    private String licenseType;
    private String objId;
    private String paperSn;
    private String updateBy;
    private String updateDate;
    /**
     * Read from its own key, independent of licenseType; neither value is computed from the other,
     * so either can be null alone.
     */
    private String licenseTypeName;
    
    

    public String getLicenseTypeName() {
		return licenseTypeName;
	}

	public void setLicenseTypeName(String licenseTypeName) {
		this.licenseTypeName = licenseTypeName;
	}

	public String getCreateName() {
        return createName;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getIssuanceDate() {
        return issuanceDate;
    }

    public String getFailureDate() {
        return failureDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public String getObjId() {
        return objId;
    }

    public String getPaperSn() {
        return paperSn;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setIssuanceDate(String issuanceDate) {
        this.issuanceDate = issuanceDate;
    }

    public void setFailureDate(String failureDate) {
        this.failureDate = failureDate;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setPaperSn(String paperSn) {
        this.paperSn = paperSn;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * As with the other setters, the value is stored as given, null included.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}

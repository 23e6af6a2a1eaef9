package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

/**
 * One step of an access request's approval history (accessRecords); imgPath holds comma-separated
 * photo URLs.
 */
public class ApprovalCarAccessDetailRecords {

    /**
     * Read-only Gson model: each field must match its JSON key in accessRecords, or Gson leaves it
     * null.
     */
    private String processName;
    private String processDate;
    private String remark;
    private String imgPath;

    public String getProcessName() {
        return processName;
    }

    public String getProcessDate() {
        return processDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgPath() {
        return imgPath;
    }
}

/*
 * Holds one remark option and whether it is picked; getModelsWithData creates these unselected
 * from an item's remark array, and the multiple choice adapter shows a check image while is_selete
 * is true.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models;

public class AppraisalDetailMultipleChoiceModel {
    private String remark;
    private Boolean is_selete = false;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getIs_selete() {
        return is_selete;
    }

    public void setIs_selete(Boolean is_selete) {
        this.is_selete = is_selete;
    }
}

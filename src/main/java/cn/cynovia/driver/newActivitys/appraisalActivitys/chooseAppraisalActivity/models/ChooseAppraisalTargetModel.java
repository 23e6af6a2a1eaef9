package cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models;

/**
 * A carrier or supplier node of the appraisal target tree (v1/score/tagets); pCode is the parent's
 * code, empty for a root.
 */
public class ChooseAppraisalTargetModel {
    /**
     * Filled by Gson from the JSON field names; the model has no setters.
     */
    private String code;
    private String name;
    private String pCode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getpCode() {
        return pCode;
    }
}

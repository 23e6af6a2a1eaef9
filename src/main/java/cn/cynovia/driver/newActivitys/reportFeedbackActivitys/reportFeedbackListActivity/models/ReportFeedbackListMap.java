/*
 * Holds one feedback record as Gson fills it from the list response. Gson matches the private
 * fields by name, so each name must equal its JSON key exactly, uppercase included, and a renamed
 * field silently stays null. Every value, dates and status included, is kept as a string.
 * ReportFeedbackListAdapter shows the type, date, description, address and status and splits IMGS
 * into carousel pages.
 */
package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.models;

public class ReportFeedbackListMap {
    private String ADDRESS;
    private String CREATE_DATE;
    /**
     * Display text; the adapter colors the exact value 未处理 red and any other value green.
     */
    private String DEAL_WITH_STATUS;
    private String FEEDBACK_DESC;
    private String FEEDBACK_REPORT_ID;
    private String FEEDBACK_TYPE;
    private String ID_CARD;
    /**
     * Image URLs joined by '$'; null or empty makes the row hide its carousel.
     */
    private String IMGS;
    private String PLAN_SN;
    private String USER_TYPE;

    public String getPLAN_SN() {
        return PLAN_SN;
    }

    public void setPLAN_SN(String PLAN_SN) {
        this.PLAN_SN = PLAN_SN;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getDEAL_WITH_STATUS() {
        return DEAL_WITH_STATUS;
    }

    public void setDEAL_WITH_STATUS(String DEAL_WITH_STATUS) {
        this.DEAL_WITH_STATUS = DEAL_WITH_STATUS;
    }

    public String getFEEDBACK_DESC() {
        return FEEDBACK_DESC;
    }

    public void setFEEDBACK_DESC(String FEEDBACK_DESC) {
        this.FEEDBACK_DESC = FEEDBACK_DESC;
    }

    public String getFEEDBACK_REPORT_ID() {
        return FEEDBACK_REPORT_ID;
    }

    public void setFEEDBACK_REPORT_ID(String FEEDBACK_REPORT_ID) {
        this.FEEDBACK_REPORT_ID = FEEDBACK_REPORT_ID;
    }

    public String getFEEDBACK_TYPE() {
        return FEEDBACK_TYPE;
    }

    public void setFEEDBACK_TYPE(String FEEDBACK_TYPE) {
        this.FEEDBACK_TYPE = FEEDBACK_TYPE;
    }

    public String getID_CARD() {
        return ID_CARD;
    }

    public void setID_CARD(String ID_CARD) {
        this.ID_CARD = ID_CARD;
    }

    public String getIMGS() {
        return IMGS;
    }

    public void setIMGS(String IMGS) {
        this.IMGS = IMGS;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }
}

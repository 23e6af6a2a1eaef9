/*
 * Holds one appraisal record as plain strings, with a getter and setter per field and no logic of
 * its own. ChooseAppraisalListModel.getCellModelWithData reads id, name, update_date, target and
 * create_by from it to build a list row; the other fields are only stored and returned here. Every
 * value is a String, including score-like and status-like ones, so any caller that needs a number
 * or a flag must parse it.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models;

/**
 * Nothing is checked or converted on set, so a field can be null and readers must handle that
 * case.
 */
public class ChooseAppraisalListMap {

    private String description;
    private String score_operate;
    private String stat_period;
    private String into_score;
    private String into_grade;
    private String stat_rule;
    private String into_risk;
    private String into_oil_station;
    private String create_by;
    /**
     * Becomes the row title in ChooseAppraisalListModel.
     */
    private String name;
    /**
     * A comma-separated list of target codes such as "carrier,oil_station"; getCellModelWithData
     * turns each known code into a display label, and this raw string is also copied to the row
     * model unchanged.
     */
    private String target;
    private String score;
    private String create_date;
    private String data_status;
    private String id;
    private String status;
    /**
     * Shown as the row date, in place of create_date.
     */
    private String update_date;
    private String update_by;

    /**
     * Plain accessors follow, first the getters and then the setters, each with no side effects.
     */
    public String getUpdate_date() {
        return update_date;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public String getCreate_by() {
        return create_by;
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public String getScore() {
        return score;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getData_status() {
        return data_status;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getInto_grade() {
        return into_grade;
    }

    public String getInto_oil_station() {
        return into_oil_station;
    }

    public String getInto_risk() {
        return into_risk;
    }

    public String getInto_score() {
        return into_score;
    }

    public String getScore_operate() {
        return score_operate;
    }

    public String getStat_period() {
        return stat_period;
    }

    public String getStat_rule() {
        return stat_rule;
    }

    /**
     * Setters only assign the given value; null and empty strings are stored as given.
     */
    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setData_status(String data_status) {
        this.data_status = data_status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInto_grade(String into_grade) {
        this.into_grade = into_grade;
    }

    public void setInto_oil_station(String into_oil_station) {
        this.into_oil_station = into_oil_station;
    }

    public void setInto_risk(String into_risk) {
        this.into_risk = into_risk;
    }

    public void setInto_score(String into_score) {
        this.into_score = into_score;
    }

    public void setScore_operate(String score_operate) {
        this.score_operate = score_operate;
    }

    public void setStat_period(String stat_period) {
        this.stat_period = stat_period;
    }

    public void setStat_rule(String stat_rule) {
        this.stat_rule = stat_rule;
    }
}

/*
 * Mutable bean for one stop row. Every field is a String with no parsing, so the times and the
 * type flag stay exactly as the server or caller wrote them, and any of them may be null.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

/**
 * One stop row of a one-plan in the plan list; cell_type "0" is a depot, "1" a check station.
 */
public class PlanListOnePlanItemModel {

    private String title;
    private String imageString;
    private String startTime;
    private String endTime;
    private String content;
    /**
     * Held as text, not a number, so a check against it must compare with "0" or "1" as strings.
     * Other values are stored unchanged.
     */
    private String cell_type;
    /**
     * A separate field from startTime and endTime; no setter copies or derives one from the
     * others.
     */
    private String arriveDepotTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageString() {
        return imageString;
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCell_type() {
        return cell_type;
    }

    public void setCell_type(String cell_type) {
        this.cell_type = cell_type;
    }

    public String getArriveDepotTime() {
        return arriveDepotTime;
    }

    public void setArriveDepotTime(String arriveDepotTime) {
        this.arriveDepotTime = arriveDepotTime;
    }
}

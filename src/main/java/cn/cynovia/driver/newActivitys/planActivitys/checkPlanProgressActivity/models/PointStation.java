/*
 * Describes one stop station by its id, name and content type, keeping JSON-style upper-case field
 * names as they stand. It also carries a typeTag that only code calling setTypeTag fills in.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models;

public class PointStation {

    public String STOP_STATION_ID;
    public String STOP_STATION_NAME;
    public String CONTENT_TYPE;

    /**
     * Has no counterpart among the other three fields and is null until setTypeTag sets it.
     */
    public String typeTag;

    public String getTypeTag() {
        return typeTag;
    }

    public void setTypeTag(String typeTag) {
        this.typeTag = typeTag;
    }

    public String getCONTENT_TYPE() {
        return CONTENT_TYPE;
    }

    public void setCONTENT_TYPE(String CONTENT_TYPE) {
        this.CONTENT_TYPE = CONTENT_TYPE;
    }

    public String getSTOP_STATION_ID() {
        return STOP_STATION_ID;
    }

    public String getSTOP_STATION_NAME() {
        return STOP_STATION_NAME;
    }

    public void setSTOP_STATION_ID(String STOP_STATION_ID) {
        this.STOP_STATION_ID = STOP_STATION_ID;
    }

    public void setSTOP_STATION_NAME(String STOP_STATION_NAME) {
        this.STOP_STATION_NAME = STOP_STATION_NAME;
    }
}

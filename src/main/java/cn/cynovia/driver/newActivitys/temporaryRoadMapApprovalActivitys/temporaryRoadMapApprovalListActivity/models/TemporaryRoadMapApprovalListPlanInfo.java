package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models;

/**
 * A plan a temporary route request belongs to: plate, driver and oil (mmName).
 */
public class TemporaryRoadMapApprovalListPlanInfo {

    /**
     * plantNumber matches the JSON key. There are no setters, so only Gson fills these fields, by
     * reflection.
     */
    private String plantNumber;
    private String driverName;
    private String mmName;

    public String getPlantNumber() {
        return plantNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getMmName() {
        return mmName;
    }
}

package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

/**
 * The valve devices of one tank cabin: manhole, API and bottom valve serial numbers.
 */
public class CarInfoEquipmentModel {
    /**
     * Gson fills these by field name; a valve missing from the JSON leaves its Sn null.
     */
    private String cabin;
    private String peopleSn;
    private String apiSn;
    private String bottomSn;

    public String getCabin() {
        return cabin;
    }

    public String getPeopleSn() {
        return peopleSn;
    }

    public String getApiSn() {
        return apiSn;
    }

    public String getBottomSn() {
        return bottomSn;
    }
}

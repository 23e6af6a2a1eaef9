package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

/**
 * One vehicle's latest position from v1/carList/all; coordinates are WGS-84 decimal strings.
 */
public class VehicleGpsModel {
    private String carNunber;
    /**
     * Kept as strings, so callers must parse them before using them as map coordinates.
     */
    private String carLatitude;
    private String carLongitude;

    public String getCarNunber() {
        return carNunber;
    }

    public String getCarLatitude() {
        return carLatitude;
    }

    public String getCarLongitude() {
        return carLongitude;
    }
}

package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

/**
 * A station (v1/big/station) or an oil depot (v1/getDepotList); each reply fills its own three
 * fields, coordinates as WGS-84 decimal strings.
 */
public class StationModel {
    /**
     * Each reply fills only one group: station fields stay null for depots, and depot fields stay
     * null for stations.
     */
    private String stationName;
    private String stationLat;
    private String stationLong;
    private String depotName;
    private String depotLat;
    private String depotLong;

    public String getStationName() {
        return stationName;
    }

    public String getStationLat() {
        return stationLat;
    }

    public String getStationLong() {
        return stationLong;
    }

    public String getDepotName() {
        return depotName;
    }

    public String getDepotLat() {
        return depotLat;
    }

    public String getDepotLong() {
        return depotLong;
    }
}

/*
 * Gson target. Unlike the depot reply, the stations sit one level deeper, in map.stationList.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

import java.util.List;

/**
 * Response of v1/big/station.
 */
public class StationRootModel {
    public StationMap map;
    public int code;
    public String message;

    public static class StationMap {
        public List<StationModel> stationList;
    }
}

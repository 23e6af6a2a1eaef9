/*
 * Gson target whose map field is a plain list of StationModel depots.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

import java.util.List;

/**
 * Response of v1/getDepotList.
 */
public class DepotRootModel {
    public List<StationModel> map;
    public int code;
    public String message;
}

package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

import java.util.List;

/**
 * Response of v1/carList/all: the positions of every vehicle the user may see.
 */
public class VehicleGpsRootModel {
    /**
     * The list sits directly under map, as in DepotRootModel.
     */
    public List<VehicleGpsModel> map;
    public int code;
    public String message;
}

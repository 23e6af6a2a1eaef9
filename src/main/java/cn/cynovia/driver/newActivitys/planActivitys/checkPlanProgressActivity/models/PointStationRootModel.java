/*
 * Wraps a list of PointStation entries together with a response code, a message and a button
 * string.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models;

import java.util.List;

public class PointStationRootModel {

    public List<PointStation> map;
    public int code;
    public String message;
    public String button;

    public PointStationRootModel() {
    }

    /**
     * The arguments run as list, button, code, message, so callers must pass button before code.
     */
    public PointStationRootModel(List<PointStation> map, String button, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
        this.button = button;
    }

    @Override
    public String toString() {
        // Leaves the station list and button out of the printed form.
        return "code='" + code + "', " +
                "message='" + message + "'";
    }

}

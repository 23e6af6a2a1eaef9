/*
 * Gson target for the station detail reply envelope, with a StationDetailMap under map, a numeric
 * code and a message. The activity parses into it only after confirming code 200.
 */
package cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.model;

public class StationDetailRootModel {
    public StationDetailMap map;
    public int code;
    public String message;
    public StationDetailRootModel() {
    }

    public StationDetailRootModel(StationDetailMap map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }
    @Override
    public String toString() {
        return "map='" + map + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'';
    }
}

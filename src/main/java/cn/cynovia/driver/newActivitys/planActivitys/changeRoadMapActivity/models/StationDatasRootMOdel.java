/*
 * Top-level reply for the station-data request, built by StationDatasCallback. It holds a status
 * code, a message and a map object with the grouped station lists. toString prints all three for
 * logging.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models;

public class StationDatasRootMOdel {
    public StationDatasCheck map;
    public int code;
    public String message;

    public StationDatasRootMOdel() {
    }

    public StationDatasRootMOdel(StationDatasCheck map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "map='" + map + "'" +
                ", code='" + code + "'" +
                ", message='" + message + "'";
    }
}

/*
 * Gson target for the road map reply envelope, with a CheckRoadMap object under map alongside the
 * numeric code and message.
 */
package cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models;

public class RoadMapRootModel {
    public CheckRoadMap map;
    public int code;
    public String message;

    public RoadMapRootModel() {

    }

    public RoadMapRootModel(CheckRoadMap map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // CheckRoadMap has no toString of its own, so map prints as its class name and hash.
        return "map='" + map + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'';
    }

}

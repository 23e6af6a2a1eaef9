/*
 * Gson target for the confirm road map reply, where map is plain text rather than an object,
 * alongside a numeric code and a message.
 */
package cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models;

public class ConfirmRoadMapRootModel {
    public String map;
    public int code;
    public String message;
    public ConfirmRoadMapRootModel() {
    }

    public ConfirmRoadMapRootModel(String map, int code, String message) {
        this.map = map;
        this.code = code;
    }
    @Override
    public String toString() {
        return "map='" + map + '\'' +
                ", code='" + code + '\'' ;
    }
}

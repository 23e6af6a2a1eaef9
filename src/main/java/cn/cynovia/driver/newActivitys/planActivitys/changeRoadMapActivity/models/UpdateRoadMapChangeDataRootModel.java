/*
 * Reply to the road-map change update, built by UpdateRoadMapChangeDataCallback. Here map arrives
 * as a plain string, next to a status code and a message. The no-argument constructor lets Gson
 * create it, and toString prints all three fields.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models;

public class UpdateRoadMapChangeDataRootModel {
    public String map;
    public int code;
    public String message;

    public UpdateRoadMapChangeDataRootModel() {
    }

    public UpdateRoadMapChangeDataRootModel(String map, int code, String message) {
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

/*
 * Gson target for the alarm type response; the screening screen checks code for 401 or 200, lists
 * map on success and shows message otherwise.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

import java.util.List;

public class AlarmTypeRootModel {

    public List<AlarmTypeModel> map;
    public int code;
    public String message;


    public AlarmTypeRootModel() {
    }

    public AlarmTypeRootModel(List<AlarmTypeModel> map, int code, String message) {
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

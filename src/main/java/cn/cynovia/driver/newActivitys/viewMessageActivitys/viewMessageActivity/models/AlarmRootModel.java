/*
 * Gson target for the alarm list response: the map key becomes the list of AlarmMap items, and
 * code and message carry the server status.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

import java.util.List;

public class AlarmRootModel {

    public List<AlarmMap> map;
    public int code;
    public String message;


    public AlarmRootModel() {
    }

    public AlarmRootModel(List<AlarmMap> map, int code, String message) {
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

/*
 * Holder for a filtered notification list; NotificationCallBack builds it directly instead of
 * through Gson, filling code and message with fixed success values.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

import java.util.List;

public class NotificationRootModel {

    public List<NotificationMap> map;
    public int code;
    public String message;


    public NotificationRootModel() {
    }

    public NotificationRootModel(List<NotificationMap> map, int code, String message) {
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

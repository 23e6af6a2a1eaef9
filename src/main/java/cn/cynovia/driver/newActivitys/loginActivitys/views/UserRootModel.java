/*
 * Holds a login reply as Gson maps it: the user under map, a status code and a message. Gson can
 * build it through the no-argument constructor.
 */
package cn.cynovia.driver.newActivitys.loginActivitys.views;

import cn.cynovia.driver.models.User;

public class UserRootModel {
    public User map;
    public int code;
    public String message;

    public UserRootModel(User map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    public UserRootModel() {

    }
}

/*
 * Plain holder for the signed-in user's data. Its public fields hold both the login response
 * values and the locally kept session values, with getters and setters for some of them. Nothing
 * is validated or derived, and each accessor reads or writes one field directly.
 */
package cn.cynovia.driver.models;

import java.util.List;
import java.util.Map;

/**
 * The logged-in user: the "map" of the login response (Gson), kept locally as the session by
 * SharedPreferencesData together with the fields below the server's.
 */
public class User {
    // From the login response
    public String token, title, name, phone, company, userType, userTypeName, idCard;
    /** [{name, url, icon, data}] */
    public List<Map<String, Object>> menus;

    // Kept locally
    public String user_name, user_password, x_auth_token, x_authorization, menus_string;
    /**
     * False until setIs_login_success is called.
     */
    public boolean is_login_success;
    /**
     * Kept as strings, with no parsing into numbers here.
     */
    public String lat, lon, address;

    /**
     * The no-argument constructor leaves every field at null or false.
     */
    public User() {
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes affect this user.
     */
    public List<Map<String, Object>> getMenus() {
        return menus;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public String getX_auth_token() {
        return x_auth_token;
    }

    public void setX_auth_token(String x_auth_token) {
        this.x_auth_token = x_auth_token;
    }

    public String getX_authorization() {
        return x_authorization;
    }

    public void setX_authorization(String x_authorization) {
        this.x_authorization = x_authorization;
    }

    public String getMenus_string() {
        return menus_string;
    }

    public void setMenus_string(String menus_string) {
        this.menus_string = menus_string;
    }

    public void setIs_login_success(boolean is_login_success) {
        this.is_login_success = is_login_success;
    }
}

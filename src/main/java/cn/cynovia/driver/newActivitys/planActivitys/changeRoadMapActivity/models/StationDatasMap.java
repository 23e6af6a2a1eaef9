package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models;

import java.io.Serializable;

/**
 * A station, depot, check point or picker target (Gson); lists of it travel in intents.
 */
public class StationDatasMap implements Serializable {

    /**
     * All fields are Strings, which keeps the class Serializable for intent extras; a field the
     * JSON leaves out stays null.
     */
    private String name;
    private String code;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Top-level shape of a screening response: the payload in map, a numeric status code and a
 * message. ChooseAppraisalActivity parses its "targetData" extra into this class with Gson.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models;

public class ScreeningRootModel {
    public ScreeningMap map;
    public int code;

    public ScreeningRootModel() {
    }

    public String message;

    public ScreeningRootModel(ScreeningMap map, int code, String message) {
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

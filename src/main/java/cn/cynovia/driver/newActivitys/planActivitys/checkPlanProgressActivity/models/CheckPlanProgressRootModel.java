/*
 * Top-level reply for plan progress. It holds a status code, a message, a button string, and the
 * map that carries the plan and its check points. Gson fills the public fields by name; toString
 * prints only code and message.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models;

public class CheckPlanProgressRootModel {
    public CheckPlanProgressMap map;
    public int code;
    public String message;
    public String button;

    public CheckPlanProgressRootModel() {
    }

    public CheckPlanProgressRootModel(CheckPlanProgressMap map, String button, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
        this.button = button;
    }



    @Override
    public String toString() {
        return "code='" + code + "'" +
                ", message='" + message + "'";
    }
}

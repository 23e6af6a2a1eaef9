/*
 * Response envelope for the one-plan list: map holds a PlanListOnePlanMap with the plans, plus a
 * numeric code and a message. toString quotes all three for logging.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

public class PlanListOnePlanRootModel {
    public PlanListOnePlanMap map;
    public int code;
    public String message;

    public PlanListOnePlanRootModel() {
    }

    public PlanListOnePlanRootModel(PlanListOnePlanMap map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }


    @Override
    public String toString() {
        return "map='" + map + "', code='" + code + "', message='" + message + "'";
    }
}

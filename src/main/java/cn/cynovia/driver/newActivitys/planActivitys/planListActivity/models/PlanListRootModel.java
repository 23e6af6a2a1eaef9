/*
 * Response envelope whose map is directly a list of PlanListModel, unlike
 * PlanListOnePlanRootModel, which wraps its list in PlanListOnePlanMap. It also carries a numeric
 * code and a message, and toString quotes all three for logging.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

import java.util.List;

public class PlanListRootModel {
    public List<PlanListModel> map;
    public int code;
    public String message;

    public PlanListRootModel() {
    }

    public PlanListRootModel(List<PlanListModel> map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "map='" + map + "', code='" + code + "', message='" + message + "'";
    }
}

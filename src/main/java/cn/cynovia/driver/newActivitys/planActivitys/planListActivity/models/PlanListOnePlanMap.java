/*
 * Wraps the plans list that appears under map in the one-plan response; toString quotes the list
 * for logging.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

import java.util.List;

public class PlanListOnePlanMap {
    public List<PlanListOnePlanModel> planList;

    public PlanListOnePlanMap() {
    }

    public PlanListOnePlanMap(List<PlanListOnePlanModel> planList) {
        this.planList = planList;
    }

    @Override
    public String toString() {
        return "planList='" + planList + "'";
    }
}

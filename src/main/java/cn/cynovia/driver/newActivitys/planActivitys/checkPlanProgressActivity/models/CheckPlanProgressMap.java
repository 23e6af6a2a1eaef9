/*
 * Pairs a plan with its ordered check points for the progress screen; CheckPlanProgressAdapter
 * draws the list as a timeline. The five-argument constructor takes suggest, state and sn as well,
 * but stores only plan and checkPointList. toString shows only the plan.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models;

import java.util.List;

public class CheckPlanProgressMap {
    public CheckPointPlan plan;
    public List<CheckPointList> checkPointList;

    public CheckPlanProgressMap() {
    }

    public CheckPlanProgressMap(CheckPointPlan plan, List<CheckPointList> checkPointList, String suggest, int state, String sn) {
        this.plan = plan;
        this.checkPointList = checkPointList;
    }



    @Override
    public String toString() {
        return "plan='" + plan + "'" ;
    }
}

/*
 * Gson target for the plan-detail response: one PlanListModel under "map" plus the server's status
 * code and message, filled by field name in PlanDetailCallback.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models;

import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListModel;

public class PlanDetailRootModel {
    public PlanListModel map; //请求回来的车次计划的数据
    public int code;          //服务器的返回状态码
    /**
     * Named message, unlike the msg field set on StationRoadMapRootModel.
     */
    public String message;

    public PlanDetailRootModel() {

    }

    public PlanDetailRootModel(PlanListModel map, int code, String message) {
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

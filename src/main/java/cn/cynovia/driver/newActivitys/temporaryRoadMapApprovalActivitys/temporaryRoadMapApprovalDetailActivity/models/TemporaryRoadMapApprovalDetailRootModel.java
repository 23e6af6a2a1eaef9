package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalDetailActivity.models;

import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models.TemporaryRoadMapApprovalListPlanInfo;

import java.util.List;

/**
 * Reply of v1/roadmap/tmpRoadmapInfo/{tmpId}. Dates are epoch milliseconds as strings; file holds
 * comma-separated photo URLs; the first* fields are the team's (first) approval.
 */
public class TemporaryRoadMapApprovalDetailRootModel {

    public int code;
    public String message;
    /**
     * Null when the reply has no map key; check code before reading it.
     */
    public DetailMap map;

    public static class DetailMap {
        public String roadStart;
        public String roadEnd;
        public String address;
        public String createDate;
        public String content;
        public String file;
        public String firstAuditId;
        public String firstAuditName;
        public String firstResultName;
        public String firstAuditDate;
        /**
         * Primitive, so a missing canDo reads as false.
         */
        public boolean canDo;
        /**
         * Private with only a getter, unlike the public fields; Gson still fills it by reflection.
         */
        private List<TemporaryRoadMapApprovalListPlanInfo> planInfo;

        public List<TemporaryRoadMapApprovalListPlanInfo> getPlanInfo() {
            return planInfo;
        }
    }
}

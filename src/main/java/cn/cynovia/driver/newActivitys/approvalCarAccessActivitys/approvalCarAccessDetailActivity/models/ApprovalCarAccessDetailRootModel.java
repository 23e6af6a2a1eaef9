/*
 * Top-level shape of the reply that the callback parses: the map payload plus a code and a
 * message.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

public class ApprovalCarAccessDetailRootModel {
    public ApprovalCarAccessDetailMap map;
    /**
     * Stays 0 if the reply has no code key.
     */
    public int code;
    public String message;

    public ApprovalCarAccessDetailRootModel() {
    }

    public ApprovalCarAccessDetailRootModel(ApprovalCarAccessDetailMap map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "map='" + map + "', code='" + code + "', message='" + message + "'";
    }
}

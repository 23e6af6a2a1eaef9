/*
 * Wraps one server response: a status code, a message, and in map the list of item nodes; toString
 * joins all three for logging.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models;

import java.util.List;

public class AppraisalDetailItemRootModel {
    public String message;
    public List<AppraisalDetailItemMap> map;
    public int code;
    public AppraisalDetailItemRootModel(){

    }
    public AppraisalDetailItemRootModel(List<AppraisalDetailItemMap> map,int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "map='" + map + "', code='" + code + "', message='" + message +  "'";
    }
}

/*
 * Top-level shape of the list response: Gson fills the public map, code and message fields by
 * name, using the no-argument constructor.
 */
package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.models;

import java.util.List;

public class ReportFeedbackListRootModel {

    /**
     * Null when the response has no map key.
     */
    public List<ReportFeedbackListMap> map;
    public int code;
    public String message;

    public ReportFeedbackListRootModel() {
    }

    public ReportFeedbackListRootModel(List<ReportFeedbackListMap> map, int code, String message) {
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

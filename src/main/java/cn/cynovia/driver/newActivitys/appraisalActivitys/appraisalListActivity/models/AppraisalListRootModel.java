/*
 * Typed form of the whole list response, parsed by the activity once "map" is known to be an
 * array; the activity reads only map from it.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models;

import java.util.List;

/**
 * 此Model为第一层数据，嵌套List<map>
 */
public class AppraisalListRootModel {

    public List<AppraisalListMap> map;
    public int code;
    public String message;

    public AppraisalListRootModel() {
    }

    public AppraisalListRootModel(List<AppraisalListMap> map, int code, String message) {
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

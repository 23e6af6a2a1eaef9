/*
 * Holds one list response: the records in map, a numeric code and a message, as public fields that
 * are readable without getters.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models;

import java.util.List;

public class ChooseAppraisalListRootModel {

    public ChooseAppraisalListRootModel() {
    }

    public ChooseAppraisalListRootModel(List<ChooseAppraisalListMap> map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    public List<ChooseAppraisalListMap> map;
    public int code;
    public String message;

    @Override
    public String toString() {
        // Puts the list's own toString output inside the quotes for logging.
        return "map='" + map + "', code='" + code + "', message='" + message + "'";
    }
}

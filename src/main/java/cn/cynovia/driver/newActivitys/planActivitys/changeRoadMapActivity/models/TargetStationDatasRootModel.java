/*
 * Reply whose map key holds one flat list of StationDatasMap entries instead of grouped lists.
 * Gson fills it through the public field.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models;

import java.util.List;

public class TargetStationDatasRootModel {

    public List<StationDatasMap> map;

    public List<StationDatasMap> getMap() {
        return map;
    }

    public void setMap(List<StationDatasMap> map) {
        this.map = map;
    }
}

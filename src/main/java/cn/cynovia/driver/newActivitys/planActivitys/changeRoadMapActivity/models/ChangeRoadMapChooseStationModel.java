/*
 * Holds one heading and the StationDatasMap entries listed under it. setMaps stores the given list
 * itself, and getMaps returns that same list or null if it was never set.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models;

import java.util.List;

/**
 * A titled group of stations in the road-map change picker.
 */
public class ChangeRoadMapChooseStationModel {

    private String title;
    private List<StationDatasMap> maps;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StationDatasMap> getMaps() {
        return maps;
    }

    public void setMaps(List<StationDatasMap> maps) {
        this.maps = maps;
    }
}

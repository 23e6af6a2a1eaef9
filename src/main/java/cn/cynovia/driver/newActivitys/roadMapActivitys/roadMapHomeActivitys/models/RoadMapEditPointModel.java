package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import java.util.List;

/**
 * A group of road-map points (油站, 油库, ...) as served by getAllSite (Gson); title_w and selected
 * are kept by the point-list tabs.
 */
public class RoadMapEditPointModel {

    private String name;
    private String type;
    /**
     * Public and without a getter, so code reads the field directly; null when the JSON has no
     * list.
     */
    public List<RoadMapEditPointStationModel> list;
    /**
     * Not in the JSON, so it stays 0 until the point-list tabs set it.
     */
    private int title_w;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setList(List<RoadMapEditPointStationModel> list) {
        this.list = list;
    }

    public int getTitle_w() {
        return title_w;
    }

    public void setTitle_w(int title_w) {
        this.title_w = title_w;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

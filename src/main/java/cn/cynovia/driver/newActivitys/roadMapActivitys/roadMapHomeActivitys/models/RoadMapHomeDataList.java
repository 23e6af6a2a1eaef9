/*
 * Plain holder for one road-map item: start and end names and locations, an id, a type string, a
 * description, a list of RoadMapFengxianModel entries and a list of RoadMapModel entries. Access
 * is only through getters and setters, with no checks. RoadMapPointDetailAdapter reads the names,
 * decs and blackPoint to build one row per item.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapFengxianModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapModel;

import java.util.List;

public class RoadMapHomeDataList {
    private RoadMapHomeLocation endLocation;
    private RoadMapHomeLocation startLocation;
    /**
     * Shown as the row text in RoadMapPointDetailAdapter. When blackPoint is non-empty, it is
     * placed before the numbered lines.
     */
    private String decs;
    private String endName;
    private String roadMapId;
    private String roadMapType;
    private String startName;
    /**
     * Each entry's getDesc() becomes one numbered line in the detail row's text. A null or empty
     * list adds nothing.
     */
    private List<RoadMapFengxianModel> blackPoint;
    private List<RoadMapModel> roadMap;

    public RoadMapHomeLocation getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(RoadMapHomeLocation endLocation) {
        this.endLocation = endLocation;
    }

    public RoadMapHomeLocation getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(RoadMapHomeLocation startLocation) {
        this.startLocation = startLocation;
    }

    public String getDecs() {
        return decs;
    }

    public String getEndName() {
        return endName;
    }

    public String getRoadMapId() {
        return roadMapId;
    }

    public String getRoadMapType() {
        return roadMapType;
    }

    public String getStartName() {
        return startName;
    }

    public void setDecs(String decs) {
        this.decs = decs;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setRoadMapId(String roadMapId) {
        this.roadMapId = roadMapId;
    }

    public void setRoadMapType(String roadMapType) {
        this.roadMapType = roadMapType;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public List<RoadMapFengxianModel> getBlackPoint() {
        return blackPoint;
    }

    public void setBlackPoint(List<RoadMapFengxianModel> blackPoint) {
        this.blackPoint = blackPoint;
    }

    public void setRoadMap(List<RoadMapModel> roadMap) {
        this.roadMap = roadMap;
    }

    public List<RoadMapModel> getRoadMap() {
        return roadMap;
    }
}

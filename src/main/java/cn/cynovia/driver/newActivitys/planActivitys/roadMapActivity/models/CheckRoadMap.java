/*
 * Gson-mapped payload of a road map check: a totalDecs string plus three lists, namely
 * RoadMapFengxianModel entries under fengxian, RoadMapModel segments under roadMap, and
 * RoadMapHomeDataList rows under dataList. Each list is stored as given, and any list missing from
 * the JSON stays null.
 */
package cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models;

import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapHomeDataList;

import java.util.List;

public class CheckRoadMap {
    private String totalDecs;
    private List<RoadMapFengxianModel> fengxian;
    private List<RoadMapModel> roadMap;

    /**
     * Reuses the row type from the road map home screen's models package rather than one of this
     * package's own.
     */
    private List<RoadMapHomeDataList> dataList;

    public List<RoadMapHomeDataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<RoadMapHomeDataList> dataList) {
        this.dataList = dataList;
    }

    public String getTotalDecs() {
        return totalDecs;
    }

    public void setTotalDecs(String totalDecs) {
        this.totalDecs = totalDecs;
    }

    public List<RoadMapFengxianModel> getFengxian() {
        return fengxian;
    }

    public void setRoadMap(List<RoadMapModel> roadMap) {
        this.roadMap = roadMap;
    }

    public List<RoadMapModel> getRoadMap() {
        return roadMap;
    }

    public void setFengxian(List<RoadMapFengxianModel> fengxian) {
        this.fengxian = fengxian;
    }
}

/*
 * One road map segment as parsed from JSON: start, end and turn strings plus its own nested list
 * of RoadMapLocationModel entries.
 */
package cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models;

import java.util.List;

public class RoadMapModel {
    private String start;
    private String end;
    private String turn;
    /**
     * Same field name as the outer list in CheckRoadMap, so the JSON nests roadMap arrays inside
     * the elements of a roadMap array.
     */
    private List<RoadMapLocationModel> roadMap;

    public List<RoadMapLocationModel> getRoadMap() {
        return roadMap;
    }
    public void setEnd(String end) {
        this.end = end;
    }

    public String getEnd() {
        return end;
    }

    public void setRoadMap(List<RoadMapLocationModel> roadMap) {
        this.roadMap = roadMap;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getTurn() {
        return turn;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }
}

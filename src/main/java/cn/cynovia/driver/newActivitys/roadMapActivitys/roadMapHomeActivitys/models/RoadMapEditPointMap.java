/*
 * Holds the list of point groups inside a root response; Gson fills the public points field by
 * name from JSON.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import java.util.List;

public class RoadMapEditPointMap {
    public List<RoadMapEditPointModel> points;

    public List<RoadMapEditPointModel> getPoints() {
        return points;
    }

    public void setPoints(List<RoadMapEditPointModel> points) {
        this.points = points;
    }
}

/*
 * Holds the vehicle's current lat/lng as strings and the driven track as RoadMapLocationModel
 * points. It reuses the road-map point type, so both screens parse coordinates the same way.
 */
package cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.models;

import java.util.List;

import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapLocationModel;

/**
 * Live position of a plan's vehicle and its driven track (Gson).
 */
public class TrajectoryMap {

    private String lat;
    private String lng;
    /**
     * Gson keeps the order of the JSON array. The list is null when the reply has no road key and
     * empty for an empty array.
     */
    private List<RoadMapLocationModel> road;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<RoadMapLocationModel> getRoad() {
        return road;
    }

    public void setRoad(List<RoadMapLocationModel> road) {
        this.road = road;
    }
}

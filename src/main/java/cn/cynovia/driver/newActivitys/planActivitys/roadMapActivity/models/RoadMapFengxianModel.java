/*
 * Mutable bean for one named risk point, with its position and a description. The coordinates
 * arrive as strings, so they must be parsed before being placed on a map.
 */
package cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models;

/**
 * A risk point (风险点) on a road map (Gson).
 */
public class RoadMapFengxianModel {

    /**
     * Latitude as text; a null or non-numeric value is kept unchanged.
     */
    private String lat;
    private String lng;
    private String point_name;
    private String desc;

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

    public String getPoint_name() {
        return point_name;
    }

    public void setPoint_name(String point_name) {
        this.point_name = point_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

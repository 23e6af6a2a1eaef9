package cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models;

/**
 * A point of a road-map line (Gson), WGS-84 numbers as strings.
 */
public class RoadMapLocationModel {

    /**
     * Kept as text, so all the digits the server sends survive until the value is parsed.
     */
    private String lat;
    private String lng;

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
}

/*
 * Holds one coordinate pair as two strings, latitude and longitude. There is no parsing or range
 * check, so any text, null or empty, is stored as given.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

public class RoadMapHomeLocation {
    private String LocationLat;
    private String LocationLong;

    public String getLocationLat() {
        return LocationLat;
    }

    public void setLocationLat(String LocationLat) {
        this.LocationLat = LocationLat;
    }

    public String getLocationLong() {
        return LocationLong;
    }

    public void setLocationLong(String LocationLong) {
        this.LocationLong = LocationLong;
    }
}

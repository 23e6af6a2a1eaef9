/*
 * Immutable once built: both coordinates are set only in the constructor and read back through the
 * getters or toString, which prints them as lat:…,lon:….
 */
package cn.cynovia.driver.newTools.amapUtil;

/**
 * A latitude/longitude pair in degrees.
 */
public class GPS {
    private double lat;
    private double lon;

    public GPS(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public String toString() {
        return "lat:" + lat + ",lon:" + lon;
    }
}

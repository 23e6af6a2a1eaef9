/*
 * Gson target for the map object of a station detail reply, holding name, address, latitude and
 * longitude strings plus the contact list. Gson fills the fields by name, so the JSON keys have to
 * match them, and contactInfo is public because the activity reads it directly.
 */
package cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.model;

import java.util.List;

public class StationDetailMap {
    public List<StationDetailContactInfo> getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(List<StationDetailContactInfo> contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public String getStationLat() {
        return stationLat;
    }

    public void setStationLat(String stationLat) {
        this.stationLat = stationLat;
    }

    public String getStationLong() {
        return stationLong;
    }

    public void setStationLong(String stationLong) {
        this.stationLong = stationLong;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public List<StationDetailContactInfo> contactInfo;
    private String stationAddress;
    /**
     * Coordinates are kept as unparsed strings.
     */
    private String stationLat;
    private String stationLong;
    private String stationName;
}

/*
 * Holds one vehicle's status as Gson fills it from a reply: the isOnLine and acc flags, driver and
 * escort names, address and GPS time, speed, mileage, density and temperature with their units,
 * and the list of cabin devices. Every reading is kept as a String exactly as received, and only
 * the plate has a setter.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

import java.util.List;

/**
 * A vehicle's GPS state, crew, oil readings and valve devices (v1/carInfo/{plate}, carGPRSInfo);
 * the plate is set by the caller.
 */
public class CarInfoModel {
    /**
     * Gson binds by field name, so this field and every other one here must keep its exact
     * spelling to be filled from the reply.
     */
    private String carNunber;
    private String isOnLine;
    private String acc;
    private String driverName;
    private String escortName;
    private String address;
    private String gpsDate;
    private String speed;
    private String mileage;
    private String density;
    private String dunit;
    private String temper;
    private String tunit;
    /**
     * This is null when the reply has no device key.
     */
    private List<CarInfoEquipmentModel> device;

    public String getCarNunber() {
        return carNunber;
    }

    public void setCarNunber(String carNunber) {
        this.carNunber = carNunber;
    }

    public String getIsOnLine() {
        return isOnLine;
    }

    public String getAcc() {
        return acc;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getEscortName() {
        return escortName;
    }

    public String getAddress() {
        return address;
    }

    public String getGpsDate() {
        return gpsDate;
    }

    public String getSpeed() {
        return speed;
    }

    public String getMileage() {
        return mileage;
    }

    public String getDensity() {
        return density;
    }

    public String getDunit() {
        return dunit;
    }

    public String getTemper() {
        return temper;
    }

    public String getTunit() {
        return tunit;
    }

    public List<CarInfoEquipmentModel> getDevice() {
        return device;
    }
}

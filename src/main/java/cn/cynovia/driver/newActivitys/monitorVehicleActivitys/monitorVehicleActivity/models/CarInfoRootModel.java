package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

/**
 * Response of v1/carInfo/{plate}: the vehicle's info and its number of video channels.
 */
public class CarInfoRootModel {
    public CarInfoMap map;
    public int code;
    public String message;

    public static class CarInfoMap {
        public CarInfoModel carGPRSInfo;
        /**
         * The channel count arrives as a string, not an int.
         */
        public String videoChannelNum;
    }
}

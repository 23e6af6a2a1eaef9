/*
 * Carries a list of road-map entries together with a station address, a code and a message;
 * StationRoadMapDialog reads map and address from it.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models;

import java.util.List;

public class StationRoadMapRootModel {
    public List<StationRoadMap> map ;
    public String address ;
    public int code ;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public StationRoadMapRootModel(){

    }

    @Override
    public String toString() {
        return "map='" + map + '\'' +
                ", address='" + address + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'';
    }

    /**
     * Only address, code and msg are set here, so map stays null and a dialog given this object
     * shows no road-map rows.
     */
    public StationRoadMapRootModel(Object map, String address, int code, String msg) {
        // map must not be null; its value is not stored
        map.getClass();
        this.address = address;
        this.code = code;
        this.msg = msg;
    }

}

/*
 * Read-only alarm record filled by Gson. Speed, coordinates and dates all stay strings as
 * received, and the attachment list holds AttachmentModel entries. There are no setters, so values
 * come only from deserialization.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

import cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.models.AttachmentModel;

import java.util.List;

/**
 * One alarm, as listed by v1/viewMessage/5 (and 3) and returned by v1/findByIdMessage/5/{id}.
 */
public class AlarmMap {

    private String id;
    private String alarm_source;
    private String alarm_type;
    private String alarm_level;
    private String alarm_date;
    private String alarm_address;
    private String plate_no;
    private String driverName;
    private String escortName;
    /**
     * Speed and the coordinates below are text, not numbers, so they must be parsed before any
     * calculation.
     */
    private String speed;
    private String lat;
    private String lng;
    /**
     * Null when the reply has no attachment key; an empty JSON array gives an empty list.
     */
    private List<AttachmentModel> attachment;

    public String getId() {
        return id;
    }

    public String getAlarm_source() {
        return alarm_source;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public String getAlarm_level() {
        return alarm_level;
    }

    public String getAlarm_date() {
        return alarm_date;
    }

    public String getAlarm_address() {
        return alarm_address;
    }

    public String getPlate_no() {
        return plate_no;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getEscortName() {
        return escortName;
    }

    public String getSpeed() {
        return speed;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<AttachmentModel> getAttachment() {
        return attachment;
    }
}

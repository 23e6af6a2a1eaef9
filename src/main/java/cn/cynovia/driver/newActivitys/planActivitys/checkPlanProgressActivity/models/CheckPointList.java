/*
 * One check point of a plan, as Gson builds it from the progress reply. It has public String
 * fields for codes, dates, titles and location, nested driver and stop-station objects, and an
 * is_edit flag. CheckPlanProgressAdapter reads the fields directly to choose title, time and
 * station text and line colours. The static getContentTimeTitle gives the time label for a point
 * code. The getters and setters only pass fields through.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models;

import com.google.gson.annotations.SerializedName;

public class CheckPointList {
    /**
     * Fallback title, used by the adapter when content is empty or missing.
     */
    public String contentF;
    public String ckPlanType;
    /**
     * Fallback station name, used when content_name is empty or missing.
     */
    public String contentName;
    public String dataStatus;
    public String createDate;
    public String planSn;
    public String lat;
    public String lng;
    public String driverPhone;
    public PointDriver select_driver;
    public PointStation select_stop_station;
    /**
     * Point code. In the adapter, codes 1, 26, 7 and 8 show the station field; it must be non-null
     * there because equals is called on it.
     */
    public String ckContent;
    /**
     * A non-empty value counts as a recorded time. It replaces the time label, turns the text
     * dark, and makes the next row's upper connector yellow.
     */
    public String ckDate;
    public String ckId;
    public String ckType;
    /**
     * Label shown in the time field, in grey, until ckDate is set.
     */
    public String content_first_title;
    /**
     * Filled from the uppercase JSON key CONTENT, not from a key named content; the adapter
     * prefers it over contentF for the title.
     */
    @SerializedName("CONTENT")
    public String content;
    /**
     * Filled from the JSON key CONTENT_NAME; when non-empty it takes precedence over contentName
     * and content_second_title in the station field.
     */
    @SerializedName("CONTENT_NAME")
    public String content_name;
    /**
     * Starting text of the station field for codes 1, 26, 7 and 8; a name from content_name or
     * contentName replaces it.
     */
    public String content_second_title;
    public String contentCode;
    public String sign_date;
    /**
     * Gson keeps this false when the JSON omits it, because the implicit no-argument constructor
     * runs the initializer. The adapter then draws the row with the other colours and ignores its
     * taps.
     */
    public boolean is_edit = false;

    public String getContentF() {
        return contentF;
    }

    public void setContentF(String contentF) {
        this.contentF = contentF;
    }

    public String getCkPlanType() {
        return ckPlanType;
    }

    public String getContentName() {
        return contentName;
    }

    public void setCkPlanType(String ckPlanType) {
        this.ckPlanType = ckPlanType;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPlanSn() {
        return planSn;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public PointDriver getSelect_driver() {
        return select_driver;
    }

    public PointStation getSelect_stop_station() {
        return select_stop_station;
    }

    public String getCkContent() {
        return ckContent;
    }

    public String getCkDate() {
        return ckDate;
    }

    public String getCkId() {
        return ckId;
    }

    public String getCkType() {
        return ckType;
    }

    public String getContent_first_title() {
        return content_first_title;
    }

    public String getContent() {
        return content;
    }

    public String getContent_name() {
        return content_name;
    }

    public String getContent_second_title() {
        return content_second_title;
    }

    public String getContentCode() {
        return contentCode;
    }

    public String getSign_date() {
        return sign_date;
    }


    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setPlanSn(String planSn) {
        this.planSn = planSn;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public void setCkContent(String ckContent) {
        this.ckContent = ckContent;
    }

    public void setCkDate(String ckDate) {
        this.ckDate = ckDate;
    }

    public void setCkId(String ckId) {
        this.ckId = ckId;
    }


    public void setCkType(String ckType) {
        this.ckType = ckType;
    }

    public void setContent_first_title(String content_first_title) {
        this.content_first_title = content_first_title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setContent_second_title(String content_second_title) {
        this.content_second_title = content_second_title;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setSelect_driver(PointDriver select_driver) {
        this.select_driver = select_driver;
    }

    public void setSelect_stop_station(PointStation select_stop_station) {
        this.select_stop_station = select_stop_station;
    }

    public void setSign_date(String sign_date) {
        this.sign_date = sign_date;
    }

    /**
     * Maps a point code to the label for its time by exact string comparison, so code must be
     * non-null. Every branch assigns returnString, so the starting value is always replaced; codes
     * 8 and 10 return that same text. Example: "15" falls in the second group and returns 到达时间,
     * while "27" or an empty string matches nothing and returns 确认.
     */
    public static String getContentTimeTitle(String code) {
        String returnString = "换驾时间";
        if (code.equals("1")) {
            returnString = "发车时间";
        } else if (code.equals("2") || code.equals("4") || code.equals("12") || code.equals("15") || code.equals("18") || code.equals("21")) {
            returnString = "到达时间";
        } else if (code.equals("3") || code.equals("5") || code.equals("14") || code.equals("17") || code.equals("20") || code.equals("23")) {
            returnString = "离开时间";
        } else if (code.equals("6")) {
            returnString = "双驾时间";
        } else if (code.equals("7")) {
            returnString = "交接时间";
        } else if (code.equals("8") || code.equals("10")) {
            returnString = "换驾时间";
        } else if (code.equals("9") || code.equals("11")) {
            returnString = "出车时间";
        } else if (code.equals("13") || code.equals("16") || code.equals("19") || code.equals("22")) {
            returnString = "卸油时间";
        } else if (code.equals("24")) {
            returnString = "休息开始";
        } else if (code.equals("25")) {
            returnString = "休息结束";
        } else if (code.equals("26")) {
            returnString = "返场时间";
        } else {
            returnString = "确认";
        }
        return returnString;
    }

}

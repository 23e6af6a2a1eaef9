/*
 * Holds one entry of the server's "map" array as Gson fills it. Gson matches JSON keys to these
 * public field names, so each name must equal the server key exactly, including case. Every field
 * is a String. getCellModelWithData reads seven of them through the getters below to build the
 * display row.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.models;

/**
 * 进出罐车权限审批列表-服务器返回的map字段
 */
public class ApprovalCarAccessListMap {


    /**
     * Copied unchanged into the display model's statue and shown as the row's state text.
     */
    public String ACCESS_NAME;//审批状态
    public String ACCESS_STATUS;//审批状态编号
    public String CARRY_TYPE;//运输方式
    public String CREATE_OP_ID;
    public String CREATE_ORG_ID;
    /**
     * Copied unchanged into the display date; no date formatting is applied.
     */
    public String CREATE_DATE;//申请时间
    public String DONE_DATE;//审批时间
    public String FLEET_CODE;//车队代码
    /**
     * Shown as the carrier company on each row.
     */
    public String FLEET_NAME;//车队名称
    public String GASOLINE_OR_DIESEL;//汽/柴
    public String GPS_CODE;//终端号码
    public String OP_ID;//经办人代码
    public String ORG_ID;//机构代码
    /**
     * Copied into carNumber, which is both the row title and the value the list passes to the
     * detail screen.
     */
    public String PLATE_NUMBER;//车牌号码
    public String TANK_SPEC;//罐总容
    public String TRAILER_NUMBER;
    public String TRUCK_ID;
    public String TRUCK_OWNER;
    public String TRUCK_SIZE;
    /**
     * Given a 吨 suffix for display, e.g. "30" becomes "30吨"; null or empty becomes "0吨".
     */
    public String TRUCK_SPEC;//载重吨位
    public String TRUCK_STATUS;
    public String TRUCK_TYPE;
    /**
     * Expected to hold integer text: "1", "2" and "3" become 长租, 短租 and 临租, and non-numeric text
     * makes Integer.valueOf throw during conversion.
     */
    public String SERV_TYPE;
    /**
     * Copied unchanged into the display model's area.
     */
    public String COVERAREA_NAME;
    public String DATA_STATUS;


    /**
     * Read by getCellModelWithData to choose the rental label.
     */
    public String getSERV_TYPE() {
        return SERV_TYPE;
    }

    public void setSERV_TYPE(String SERV_TYPE) {
        this.SERV_TYPE = SERV_TYPE;
    }

    /**
     * Read by getCellModelWithData for the cover area text.
     */
    public String getCOVERAREA_NAME() {
        return COVERAREA_NAME;
    }

    public void setCOVERAREA_NAME(String COVERAREA_NAME) {
        this.COVERAREA_NAME = COVERAREA_NAME;
    }

    /**
     * Read by getCellModelWithData for the application date text.
     */
    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getDATA_STATUS() {
        return DATA_STATUS;
    }

    public void setDATA_STATUS(String DATA_STATUS) {
        this.DATA_STATUS = DATA_STATUS;
    }

    public String getACCESS_NAME() {
        return ACCESS_NAME;
    }

    public void setACCESS_NAME(String ACCESS_NAME) {
        this.ACCESS_NAME = ACCESS_NAME;
    }

    public String getACCESS_STATUS() {
        return ACCESS_STATUS;
    }

    public void setACCESS_STATUS(String ACCESS_STATUS) {
        this.ACCESS_STATUS = ACCESS_STATUS;
    }

    public String getCARRY_TYPE() {
        return CARRY_TYPE;
    }

    public void setCARRY_TYPE(String CARRY_TYPE) {
        this.CARRY_TYPE = CARRY_TYPE;
    }

    public String getCREATE_OP_ID() {
        return CREATE_OP_ID;
    }

    public void setCREATE_OP_ID(String CREATE_OP_ID) {
        this.CREATE_OP_ID = CREATE_OP_ID;
    }

    public String getCREATE_ORG_ID() {
        return CREATE_ORG_ID;
    }

    public void setCREATE_ORG_ID(String CREATE_ORG_ID) {
        this.CREATE_ORG_ID = CREATE_ORG_ID;
    }

    public String getDONE_DATE() {
        return DONE_DATE;
    }

    public void setDONE_DATE(String DONE_DATE) {
        this.DONE_DATE = DONE_DATE;
    }

    public String getFLEET_CODE() {
        return FLEET_CODE;
    }

    public void setFLEET_CODE(String FLEET_CODE) {
        this.FLEET_CODE = FLEET_CODE;
    }

    public String getFLEET_NAME() {
        return FLEET_NAME;
    }

    public void setFLEET_NAME(String FLEET_NAME) {
        this.FLEET_NAME = FLEET_NAME;
    }

    public String getGASOLINE_OR_DIESEL() {
        return GASOLINE_OR_DIESEL;
    }

    public void setGASOLINE_OR_DIESEL(String GASOLINE_OR_DIESEL) {
        this.GASOLINE_OR_DIESEL = GASOLINE_OR_DIESEL;
    }

    public String getGPS_CODE() {
        return GPS_CODE;
    }

    public void setGPS_CODE(String GPS_CODE) {
        this.GPS_CODE = GPS_CODE;
    }

    public String getOP_ID() {
        return OP_ID;
    }

    public void setOP_ID(String OP_ID) {
        this.OP_ID = OP_ID;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    /**
     * Read by getCellModelWithData for the plate shown as the row title.
     */
    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public void setPLATE_NUMBER(String PLATE_NUMBER) {
        this.PLATE_NUMBER = PLATE_NUMBER;
    }

    public String getTANK_SPEC() {
        return TANK_SPEC;
    }

    public void setTANK_SPEC(String TANK_SPEC) {
        this.TANK_SPEC = TANK_SPEC;
    }

    public String getTRAILER_NUMBER() {
        return TRAILER_NUMBER;
    }

    public void setTRAILER_NUMBER(String TRAILER_NUMBER) {
        this.TRAILER_NUMBER = TRAILER_NUMBER;
    }

    public String getTRUCK_ID() {
        return TRUCK_ID;
    }

    public void setTRUCK_ID(String TRUCK_ID) {
        this.TRUCK_ID = TRUCK_ID;
    }

    public String getTRUCK_OWNER() {
        return TRUCK_OWNER;
    }

    public void setTRUCK_OWNER(String TRUCK_OWNER) {
        this.TRUCK_OWNER = TRUCK_OWNER;
    }

    public String getTRUCK_SIZE() {
        return TRUCK_SIZE;
    }

    public void setTRUCK_SIZE(String TRUCK_SIZE) {
        this.TRUCK_SIZE = TRUCK_SIZE;
    }

    /**
     * Read by getCellModelWithData for the load weight text.
     */
    public String getTRUCK_SPEC() {
        return TRUCK_SPEC;
    }

    public void setTRUCK_SPEC(String TRUCK_SPEC) {
        this.TRUCK_SPEC = TRUCK_SPEC;
    }

    public String getTRUCK_STATUS() {
        return TRUCK_STATUS;
    }

    public void setTRUCK_STATUS(String TRUCK_STATUS) {
        this.TRUCK_STATUS = TRUCK_STATUS;
    }

    public String getTRUCK_TYPE() {
        return TRUCK_TYPE;
    }

    public void setTRUCK_TYPE(String TRUCK_TYPE) {
        this.TRUCK_TYPE = TRUCK_TYPE;
    }
}

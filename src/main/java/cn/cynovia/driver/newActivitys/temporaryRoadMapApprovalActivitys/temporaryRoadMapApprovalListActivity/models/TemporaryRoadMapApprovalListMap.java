/*
 * Gson target for one entry of the approval list response. Its public fields are named after the
 * JSON keys, such as road_start, audit_status and plan_info, and each field has getters and
 * setters. Gson fills the fields directly. getCellModelWithData then reads id, address,
 * audit_status, auStsName, create_date, road_start, road_end, planType and plan_info through the
 * getters to build a display row.
 */
package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models;

import java.util.List;

public class TemporaryRoadMapApprovalListMap {

    public String planType;
    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }


    public List<TemporaryRoadMapApprovalListPlanInfo> getPlan_info() {
        return plan_info;
    }
    public void setCanDo(boolean canDo){
        this.canDo = canDo;
    }
    public boolean canDo;
    public void setPlan_info(List<TemporaryRoadMapApprovalListPlanInfo> plan_info) {
        this.plan_info = plan_info;
    }

    /**
     * Plan records for this entry, of which the cell model reads only the first; Gson leaves the
     * field null when the key is absent.
     */
    public List<TemporaryRoadMapApprovalListPlanInfo> plan_info;



    public String content;

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String address;

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    /**
     * lng and lat are primitive doubles, so an absent key leaves 0.0 rather than null.
     */
    public double lng;

    public double getLng() {
        return this.lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double lat;

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String id;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String file;

    public String getFile() {
        return this.file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * An absent key leaves 0; the cell model turns the value into text and then overwrites it with
     * auStsName.
     */
    public int audit_status;

    public int getAudit_status() {
        return this.audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    /**
     * Status name that the list row actually displays.
     */
    public String auStsName;

    public void setAuStsName(String auStsName){
        this.auStsName = auStsName;
    }

    public String getAuStsName() { return  this.auStsName;}

    public int create_id;

    public int getCreate_id() {
        return this.create_id;
    }

    public void setCreate_id(int create_id) {
        this.create_id = create_id;
    }

    /**
     * Kept as the server's string and shown unformatted as the row date.
     */
    public String create_date;

    public void setCreate_date(String create_date)
    {
        this.create_date = create_date;
    }

    public String getCreate_date()
    {
        return this.create_date;
    }

    public String data_status;

    public String getData_status() {
        return this.data_status;
    }

    public void setData_status(String data_status) {
        this.data_status = data_status;
    }

    public String road_end;

    public String getRoad_end() {
        return this.road_end;
    }

    public void setRoad_end(String road_end) {
        this.road_end = road_end;
    }

    /**
     * The start and end codes are carried alongside the route names, but getCellModelWithData
     * reads only the names.
     */
    public String road_end_code;

    public String getRoad_end_code() {
        return this.road_end_code;
    }

    public void setRoad_end_code(String road_end_code) {
        this.road_end_code = road_end_code;
    }

    public String road_start;

    public String getRoad_start() {
        return this.road_start;
    }

    public void setRoad_start(String road_start) {
        this.road_start = road_start;
    }

    public String road_start_code;

    public String getRoad_start_code() {
        return this.road_start_code;
    }

    public void setRoad_start_code(String road_start_code) {
        this.road_start_code = road_start_code;
    }

}

/*
 * Holds one plan record parsed from JSON with Gson, where each annotated field reads the
 * upper-case key named in its @SerializedName. All values, including weights, volumes and times,
 * are kept as strings, so any parsing or formatting is left to the caller. Two groups of fields
 * overlap in meaning: the snake_case group filled from JSON and a camelCase group set through its
 * own setters. The two groups share no storage, so a value written into one is never seen through
 * the other. The class has no logic beyond reading and writing these fields.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models;

import com.google.gson.annotations.SerializedName;

public class CheckPointPlan {

    /**
     * A key missing from the response leaves its field null, so any getter here may return null
     * and callers should check before use.
     */
    @SerializedName("PLANT_NUMBER")
    public String  plant_number;
    @SerializedName("STATUS")
    public String  status;
    /**
     * Gson's String adapter also accepts a JSON number here and keeps its text, so a WEIGHT of
     * 12.5 comes back as "12.5".
     */
    @SerializedName("WEIGHT")
    public String  weight;
    @SerializedName("CK_CODE")
    public String  ck_code;
    @SerializedName("ESCORT_IDENTITY")
    public String  escort_identity;
    @SerializedName("ESCORT_NAME")
    public String  escort_name;
    @SerializedName("CREATE_DATE")
    public String  create_date;
    @SerializedName("PLAN_TYPE")
    public String  plan_type;
    @SerializedName("ARRIVE_TIME")
    public String  arrive_time;
    @SerializedName("CK_NAME")
    public String  ck_name;
    @SerializedName("PLAN_SN")
    public String  plan_sn;
    @SerializedName("CARRIER_NAME")
    public String  carrier_name;
    @SerializedName("CARRIER_CODE")
    public String  carrier_code;
    @SerializedName("DIVER_NAME")
    public String  diver_name;
    @SerializedName("DEPOT_CODE")
    public String  depot_code;
    @SerializedName("DEPOT_NAME")
    public String  depot_name;
    @SerializedName("DRIVER_IDENTITY")
    public String  driver_identity;

    @SerializedName("STATION_CODE")
    public String  station_code;
    @SerializedName("STATION_NAME")
    public String  station_name;
    @SerializedName("END_ARRIVE_TIME")
    public String  end_arrive_time;
    /**
     * The field name already begins with "get", so its accessor pair below is
     * getGetRoad_map_id_one and setGetRoad_map_id_one. Code that looks the value up by bean name
     * must use those names as they stand.
     */
    @SerializedName("ROAD_MAP_ID1")
    public String  getRoad_map_id_one;
    @SerializedName("TIMES")
    public String  times;

    /**
     * Reads ROAD_MAP_ID2, the second of the two route map keys. It is stored apart from
     * ROAD_MAP_ID1.
     */
    @SerializedName("ROAD_MAP_ID2")
    public String  road_map_id_two;
    public String  planSpec;
    @SerializedName("VEHICLE_TONNAGE")
    public String  vehicle_tonnage;
    /**
     * VOLUME1 and VOLUME below are different keys that fill different fields, and neither value is
     * derived from the other.
     */
    @SerializedName("VOLUME1")
    public String  volume_one;
    @SerializedName("VOLUME")
    public String  volume;
    @SerializedName("ORIGEN_WEIGHT")
    public String  origen_weight;


    /**
     * These six camelCase fields have no annotation and are independent of plan_type, plan_sn,
     * create_date, diver_name, escort_name and plant_number. For example, setPlanType("A") leaves
     * getPlan_type() unchanged, so a screen must read from the same group that was filled.
     */
    public String planType;
    public String planSn;
    public String createDate;
    public String diverName;
    public String escortName;
    public String plantNumber;

    /**
     * The getters in this group return only what their matching setter stored, or what a JSON key
     * spelled like the field name supplied.
     */
    public String getPlantNumber() {
        return plantNumber;
    }

    public String getEscortName() {
        return escortName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPlanSn() {
        return planSn;
    }

    public String getDiverName() {
        return diverName;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlantNumber(String plantNumber) {
        this.plantNumber = plantNumber;
    }

    public void setEscortName(String escortName) {
        this.escortName = escortName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setPlanSn(String planSn) {
        this.planSn = planSn;
    }

    public void setDiverName(String diverName) {
        this.diverName = diverName;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    /**
     * Returns the raw TIMES text, and parsing it into a number is up to the caller.
     */
    public String getTimes() {
        return times;
    }

    /**
     * Returns null unless setPlanSpec ran or the JSON held a "planSpec" key.
     */
    public String getPlanSpec() {
        return planSpec;
    }

    public String getStatus() {
        return status;
    }

    /**
     * From here on, each getter returns the raw value Gson stored for that field's annotated key,
     * with no trimming or conversion.
     */
    public String getCreate_date() {
        return create_date;
    }

    public String getCarrier_code() {
        return carrier_code;
    }

    public String getPlant_number() {
        return plant_number;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public String getCk_code() {
        return ck_code;
    }

    public String getCk_name() {
        return ck_name;
    }

    public String getDepot_code() {
        return depot_code;
    }

    public String getDepot_name() {
        return depot_name;
    }

    public String getDiver_name() {
        return diver_name;
    }

    public String getDriver_identity() {
        return driver_identity;
    }

    public String getEscort_identity() {
        return escort_identity;
    }

    public String getEnd_arrive_time() {
        return end_arrive_time;
    }

    public String getEscort_name() {
        return escort_name;
    }

    /**
     * Returns the ROAD_MAP_ID1 value.
     */
    public String getGetRoad_map_id_one() {
        return getRoad_map_id_one;
    }

    public String getOrigen_weight() {
        return origen_weight;
    }

    public String getPlan_sn() {
        return plan_sn;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public String getRoad_map_id_two() {
        return road_map_id_two;
    }

    public String getStation_code() {
        return station_code;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getVehicle_tonnage() {
        return vehicle_tonnage;
    }

    public String getVolume() {
        return volume;
    }

    public String getVolume_one() {
        return volume_one;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Sets the one field with no JSON key of its own, so it has to be filled here when the
     * response does not carry it.
     */
    public void setPlanSpec(String planSpec) {
        this.planSpec = planSpec;
    }

    /**
     * The snake_case setters overwrite their field without any check, so null or an empty string
     * is stored as given.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCarrier_code(String carrier_code) {
        this.carrier_code = carrier_code;
    }

    public void setPlant_number(String plant_number) {
        this.plant_number = plant_number;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public void setCk_code(String ck_code) {
        this.ck_code = ck_code;
    }

    public void setCk_name(String ck_name) {
        this.ck_name = ck_name;
    }

    public void setDepot_code(String depot_code) {
        this.depot_code = depot_code;
    }

    public void setDepot_name(String depot_name) {
        this.depot_name = depot_name;
    }

    public void setDiver_name(String diver_name) {
        this.diver_name = diver_name;
    }

    public void setDriver_identity(String driver_identity) {
        this.driver_identity = driver_identity;
    }

    public void setEnd_arrive_time(String end_arrive_time) {
        this.end_arrive_time = end_arrive_time;
    }

    public void setEscort_identity(String escort_identity) {
        this.escort_identity = escort_identity;
    }

    public void setEscort_name(String escort_name) {
        this.escort_name = escort_name;
    }

    /**
     * Writes the ROAD_MAP_ID1 field, keeping the field's own name in the setter name.
     */
    public void setGetRoad_map_id_one(String getRoad_map_id_one) {
        this.getRoad_map_id_one = getRoad_map_id_one;
    }

    public void setOrigen_weight(String origen_weight) {
        this.origen_weight = origen_weight;
    }

    public void setPlan_sn(String plan_sn) {
        this.plan_sn = plan_sn;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public void setRoad_map_id_two(String road_map_id_two) {
        this.road_map_id_two = road_map_id_two;
    }

    public void setStation_code(String station_code) {
        this.station_code = station_code;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public void setVehicle_tonnage(String vehicle_tonnage) {
        this.vehicle_tonnage = vehicle_tonnage;
    }

    public void setVolume_one(String volume_one) {
        this.volume_one = volume_one;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Like every setter here, this changes only this object, and the stored string is not parsed
     * as a number.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }
}

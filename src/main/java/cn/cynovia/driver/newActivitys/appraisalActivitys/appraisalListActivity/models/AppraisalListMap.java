/*
 * Receives one element of the "map" array in the appraisal list response. Gson fills its fields by
 * matching JSON keys to field names, so the field names must match the server's keys. Every value
 * is kept as a string. AppraisalListModel.getCellModelWithData reads a subset of these fields to
 * build a display row.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models;

public class AppraisalListMap {

    private String data_status;
    /**
     * Preferred as the row date; check_date is used instead when this is null or empty.
     */
    private String create_date;
    /**
     * Copied unchanged to the row's score.
     */
    private String score;
    /**
     * Becomes the row title.
     */
    private String name;
    /**
     * Shown after a fixed label prefix when target contains one of the carrier kinds.
     */
    private String carrier;
    private String carrier_code;
    private String check_by;
    /**
     * Fallback row date when create_date is missing.
     */
    private String check_date;
    private String create_by;
    /**
     * Default person for the row, replaced when target names a person or vehicle kind.
     */
    private String driver;
    private String driver_code;
    private String driver_id;
    private String score_stat_id;
    private String template_id;
    private String total_score;
    private String update_by;
    private String update_date;
    /**
     * Comma-separated list of kinds, such as "carrier" or "supplier_truck", which decides the
     * organisation name and the person the row shows.
     */
    private String target;
    private String id;
    /**
     * Used as the person for the carrier_escort and supplier_escort kinds.
     */
    private String escort;
    /**
     * Used as the person for the carrier_truck and supplier_truck kinds.
     */
    private String truck;
    /**
     * Shown after a label prefix for the supplier kinds.
     */
    private String supplier;
    /**
     * Shown after a label prefix for the oil_station kind.
     */
    private String oil_station;

    public String getTruck() {
        return truck;
    }

    public void setTruck(String truck) {
        this.truck = truck;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getOil_station() {
        return oil_station;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setOil_station(String oil_station) {
        this.oil_station = oil_station;
    }


    public String getEscort() {
        return escort;
    }

    public void setEscort(String escort) {
        this.escort = escort;
    }


    public String getId() {
        return id;
    }

    public String getData_status() {
        return data_status;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getScore() {
        return score;
    }

    public String getTarget() {
        return target;
    }

    public String getName() {
        return name;
    }

    public String getDriver() {
        return driver;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCarrier_code() {
        return carrier_code;
    }

    public String getCheck_by() {
        return check_by;
    }

    public String getCheck_date() {
        return check_date;
    }

    public String getCreate_by() {
        return create_by;
    }

    public String getDriver_code() {
        return driver_code;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public String getScore_stat_id() {
        return score_stat_id;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public String getTotal_score() {
        return total_score;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setData_status(String data_status) {
        this.data_status = data_status;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCarrier_code(String carrier_code) {
        this.carrier_code = carrier_code;
    }

    public void setCheck_by(String check_by) {
        this.check_by = check_by;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public void setDriver_code(String driver_code) {
        this.driver_code = driver_code;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public void setScore_stat_id(String score_stat_id) {
        this.score_stat_id = score_stat_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

}

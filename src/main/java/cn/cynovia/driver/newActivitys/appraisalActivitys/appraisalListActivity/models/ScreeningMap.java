/*
 * Holds the payload of a screening response: carrier and supplier lists of target models, plus
 * nine strings. The strings are named after the target keys that ChooseAppraisalActivity checks,
 * such as carrier_driver, supplier_truck and oil_station. ScreeningRootModel wraps this class, and
 * Gson fills it by field name when the activity parses its "targetData" extra, so renaming a field
 * changes which JSON key it reads. ScreeningCarriersModel reads both lists to build its rows.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models;

import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalTargetModel;

import java.util.List;

public class ScreeningMap {
    /**
     * Read by getCarriersCellModelWithData; stays null when the JSON has no "carrierList" key.
     */
    private List<ChooseAppraisalTargetModel> carrierList;
    /**
     * Read by getSuppliersCellModelWithData; stays null when the JSON has no "supplierList" key.
     */
    private List<ChooseAppraisalTargetModel> supplierList;

    public void setCarrierList(List<ChooseAppraisalTargetModel> carrierList) {
        this.carrierList = carrierList;
    }

    public void setSupplierList(List<ChooseAppraisalTargetModel> supplierList) {
        this.supplierList = supplierList;
    }

    public List<ChooseAppraisalTargetModel> getCarrierList() {
        return carrierList;
    }

    public List<ChooseAppraisalTargetModel> getSupplierList() {
        return supplierList;
    }

    /**
     * Gson fills each of these strings from the JSON key with exactly the same name, underscores
     * included.
     */
    private String carrier;
    private String carrier_driver;
    private String carrier_escort;
    private String carrier_truck;
    private String oil_station;
    private String supplier;
    private String supplier_driver;
    private String supplier_escort;
    private String supplier_truck;

    public String getCarrier() {
        return carrier;
    }

    public String getCarrier_driver() {
        return carrier_driver;
    }

    public String getCarrier_escort() {
        return carrier_escort;
    }

    public String getCarrier_truck() {
        return carrier_truck;
    }

    public String getOil_station() {
        return oil_station;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSupplier_driver() {
        return supplier_driver;
    }

    public String getSupplier_escort() {
        return supplier_escort;
    }

    public String getSupplier_truck() {
        return supplier_truck;
    }


    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCarrier_driver(String carrier_driver) {
        this.carrier_driver = carrier_driver;
    }

    public void setCarrier_escort(String carrier_escort) {
        this.carrier_escort = carrier_escort;
    }

    public void setCarrier_truck(String carrier_truck) {
        this.carrier_truck = carrier_truck;
    }

    public void setOil_station(String oil_station) {
        this.oil_station = oil_station;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSupplier_driver(String supplier_driver) {
        this.supplier_driver = supplier_driver;
    }

    public void setSupplier_escort(String supplier_escort) {
        this.supplier_escort = supplier_escort;
    }

    public void setSupplier_truck(String supplier_truck) {
        this.supplier_truck = supplier_truck;
    }
}

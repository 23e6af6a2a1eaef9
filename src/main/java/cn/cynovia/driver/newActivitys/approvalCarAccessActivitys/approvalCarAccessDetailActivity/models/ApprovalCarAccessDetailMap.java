/*
 * Holds the map part of the detail reply: a truck record, a canDo flag, and lists of access
 * records, equipment, GPS terminals, licenses and split entries, all filled by Gson from keys of
 * the same names.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

import java.util.List;

public class ApprovalCarAccessDetailMap {

    /**
     * A primitive boolean, so a reply without canDo leaves it false. It has a setter but no
     * getter, so readers use the public field.
     */
    public boolean canDo;
    public ApprovalCarAccessDetailTruckTemp truckTemp;
    /**
     * For a JSON array Gson fills each list with a new list; a missing key leaves it null, and an
     * empty array gives an empty list.
     */
    public List<ApprovalCarAccessDetailRecords> accessRecords;
    public List<ApprovalCarAccessDetailEquipmentTemps> equipmentTemps;
    public List<ApprovalCarAccessDetailGpsTemps> gpsTemps;
    public List<ApprovalCarAccessDetailLicenseTemps> licenseTemps;
    public List<ApprovalCarAccessDetailSplitTemps> splitTemps;

    public List<ApprovalCarAccessDetailRecords> getAccessRecords() {
        return accessRecords;
    }

    public void setAccessRecords(List<ApprovalCarAccessDetailRecords> accessRecords) {
        this.accessRecords = accessRecords;
    }

    public ApprovalCarAccessDetailTruckTemp getTruckTemp() {
        return truckTemp;
    }

    public List<ApprovalCarAccessDetailEquipmentTemps> getEquipmentTemps() {
        return equipmentTemps;
    }

    public List<ApprovalCarAccessDetailGpsTemps> getGpsTemps() {
        return gpsTemps;
    }

    public List<ApprovalCarAccessDetailLicenseTemps> getLicenseTemps() {
        return licenseTemps;
    }

    public List<ApprovalCarAccessDetailSplitTemps> getSplitTemps() {
        return splitTemps;
    }

    public void setCanDo(boolean canDo) {
        this.canDo = canDo;
    }

    public void setEquipmentTemps(List<ApprovalCarAccessDetailEquipmentTemps> equipmentTemps) {
        this.equipmentTemps = equipmentTemps;
    }

    public void setGpsTemps(List<ApprovalCarAccessDetailGpsTemps> gpsTemps) {
        this.gpsTemps = gpsTemps;
    }

    public void setLicenseTemps(List<ApprovalCarAccessDetailLicenseTemps> licenseTemps) {
        this.licenseTemps = licenseTemps;
    }

    public void setSplitTemps(List<ApprovalCarAccessDetailSplitTemps> splitTemps) {
        this.splitTemps = splitTemps;
    }

    /**
     * The fields are public as well as having accessors, so code may bypass these methods.
     */
    public void setTruckTemp(ApprovalCarAccessDetailTruckTemp truckTemp) {
        this.truckTemp = truckTemp;
    }
}

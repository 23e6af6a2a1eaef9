/*
 * Holds the strings one approval list row displays. getCellModelWithData fills it from a
 * TemporaryRoadMapApprovalListMap: route ends, address, date, status name and plan type come from
 * the entry, and car number, driver name and oil come from the entry's first plan info record.
 */
package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models;

public class TemporaryRoadMapApprovalCellModel {

    /**
     * Copied from the entry but not shown by the adapter.
     */
    private String id;

    public String planType;
    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String driverName;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String startPoint;
    private String endPoint;

    public String getEndPoint() {
        return endPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getStartPoint() {
        return startPoint;
    }

    private String approvalStatue;

    public void setApprovalStatue(String approvalStatue)
    {
        this.approvalStatue = approvalStatue;
    }
    public String getApprovalStatue()
    {
        return approvalStatue;
    }

    private String carNumber;

    public void setCarNumber(String carNumber)
    {
        this.carNumber = carNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }



    /**
     * Filled from the plan info's mmName.
     */
    private String oil;

    public String getOil()
    {
        return oil;
    }
    public void setOil(String oil)
    {
        this.oil = oil;
    }

    /**
     * map must be non-null, because its getters are called without a check.
     */
    public static TemporaryRoadMapApprovalCellModel getCellModelWithData(TemporaryRoadMapApprovalListMap map)
    {
        TemporaryRoadMapApprovalCellModel model = new TemporaryRoadMapApprovalCellModel();
        model.setId(map.getId());
        model.setAddress(map.getAddress());
        // The numeric audit_status is first stored as text, e.g. 2 becomes "2". The auStsName
        // value below then replaces it, so the name is what is kept, even when that name is null.
        model.setApprovalStatue(String.valueOf(map.getAudit_status()));
        model.setDate(map.getCreate_date());

        model.setStartPoint(map.getRoad_start());
        model.setEndPoint(map.getRoad_end());

        model.setApprovalStatue(map.getAuStsName());
        model.setPlanType(map.getPlanType());

        // Only the first plan info record is used. With a null or empty list, car number, driver
        // name and oil stay null, and the adapter shows them as blank.
        if (map.getPlan_info() != null && map.getPlan_info().size() >0 )
        {
            TemporaryRoadMapApprovalListPlanInfo info = map.getPlan_info().get(0);

            model.setCarNumber(info.getPlantNumber());
            model.setDriverName(info.getDriverName());
            model.setOil(info.getMmName());
        }

        return model;
    }
}

/*
 * Holds the display strings for one approval row and builds them from a server entry.
 * getCellModelWithData copies the plate, fleet name, creation date, cover area and approval name
 * as they are. It turns the service-type code into a rental label and adds a ton unit to the load
 * weight. The adapter then shows each string, or empty text when it is null or empty.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.models;

/**
 * 进出罐车权限审批列表-进行处理后的Model,给UI直接使用的Model
 */
public class ApprovalCarAccessListModel {

    private String statue;//审批状态
    private String carNumber;//车牌号码
    private String date;//申请时间
    private String carType;//车辆类型
    private String carriers;//承运公司
    private String shippingQuantity;
    private String vehicleWeight;//载重吨位
    private String area;//覆盖区

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getArea() {
        return area;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarriers() {
        return carriers;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarriers(String carriers) {
        this.carriers = carriers;
    }

    public String getShippingQuantity() {
        return shippingQuantity;
    }

    public void setShippingQuantity(String shippingQuantity) {
        this.shippingQuantity = shippingQuantity;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    /**
     * 返回本地化Model，将服务器返回的数据进行加工调整。
     */
    public static ApprovalCarAccessListModel getCellModelWithData(ApprovalCarAccessListMap approvalCarAccessListMap) {

        // A new instance per call, so each list row owns its own strings.
        ApprovalCarAccessListModel approvalCarAccessListModel = new ApprovalCarAccessListModel();

        //覆盖区
        approvalCarAccessListModel.setArea(approvalCarAccessListMap.getCOVERAREA_NAME());

        //车牌号码
        approvalCarAccessListModel.setCarNumber(approvalCarAccessListMap.getPLATE_NUMBER());

        //承运公司->车队名称
        approvalCarAccessListModel.setCarriers(approvalCarAccessListMap.getFLEET_NAME());

        //申请日期->创建日期
        approvalCarAccessListModel.setDate(approvalCarAccessListMap.getCREATE_DATE());

        //车辆类型->长短临租判断:1:长期,2:短期,3:临时
        if (approvalCarAccessListMap.getSERV_TYPE() != null && approvalCarAccessListMap.getSERV_TYPE().length() > 0) {
            // Integer.valueOf parses the text for each test and unboxes it for the compare, e.g.
            // "2" fails the first test and matches the second. A number outside 1 to 3 leaves
            // carType null, which the adapter shows as empty, and non-numeric text throws
            // NumberFormatException.
            if (Integer.valueOf(approvalCarAccessListMap.getSERV_TYPE()) == 1) {
                approvalCarAccessListModel.setCarType("长租");
            } else if (Integer.valueOf(approvalCarAccessListMap.getSERV_TYPE()) == 2) {
                approvalCarAccessListModel.setCarType("短租");
            } else if (Integer.valueOf(approvalCarAccessListMap.getSERV_TYPE()) == 3) {
                approvalCarAccessListModel.setCarType("临租");
            }
        } else {
            // A missing code gives an empty label.
            approvalCarAccessListModel.setCarType("");
        }

        //载重吨位
        if (approvalCarAccessListMap.getTRUCK_SPEC() != null && approvalCarAccessListMap.getTRUCK_SPEC().length() > 0) {
            // The weight text is not parsed, only suffixed, e.g. "30" becomes "30吨".
            approvalCarAccessListModel.setVehicleWeight(approvalCarAccessListMap.getTRUCK_SPEC() + "吨");
        } else {
            // A missing weight is shown as zero tons instead of left blank.
            approvalCarAccessListModel.setVehicleWeight("0吨");
        }


        //审批状态
        approvalCarAccessListModel.setStatue(approvalCarAccessListMap.getACCESS_NAME());


        return approvalCarAccessListModel;
    }

}

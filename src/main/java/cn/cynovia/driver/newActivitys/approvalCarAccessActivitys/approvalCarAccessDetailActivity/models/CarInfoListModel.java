/*
 * Turns one truck record and one GPS device record into ordered lists of label/value rows for a
 * detail screen. Each static builder creates one CarInfoListModel per field, sets a fixed label,
 * and copies the source string only when it is non-null and non-empty. Otherwise it stores a
 * fallback, so no row that reads a source field ends up with null content. The lists come back in
 * the order the rows were added: ten rows for the truck and six for the GPS device. Both builders
 * dereference their argument right away, so a null record throws NullPointerException.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息的展示model
 */
public class CarInfoListModel {

    /**
     * Row label, always set by the builders below from a fixed string that ends in a full-width
     * colon.
     */
    private String title;
    /**
     * Row value; the builders store "" or a field-specific default instead of null when the source
     * value is missing.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 将车辆信息数据转化为可用的车辆信息展示数据
     */
    public static List getCellModelsForCarInfoWithData(ApprovalCarAccessDetailTruckTemp truckTemp) {
        // Raw List of CarInfoListModel entries; the caller has to cast each element back.
        List dataList = new ArrayList();
        CarInfoListModel model0 = new CarInfoListModel();
        model0.setTitle("车 牌  号 码：");
        // A null value and an empty value both take the else branch; every field below repeats
        // this same two-part test.
        if (truckTemp.getPlateNumber() != null && truckTemp.getPlateNumber().length() > 0) {
            model0.setContent(truckTemp.getPlateNumber());
        } else {
            model0.setContent("");
        }
        dataList.add(model0);

        CarInfoListModel model1 = new CarInfoListModel();
        model1.setTitle("出 厂  日 期：");
        if (truckTemp.getDoneDate() != null && truckTemp.getDoneDate().length() > 0) {
            model1.setContent(truckTemp.getDoneDate());
        } else {
            model1.setContent("");
        }
        dataList.add(model1);

        CarInfoListModel model2 = new CarInfoListModel();
        model2.setTitle("车 辆  类 型：");
        if (truckTemp.getServTypeName() != null && truckTemp.getServTypeName().length() > 0) {
            model2.setContent(truckTemp.getServTypeName());
        } else {
            model2.setContent("");
        }
        dataList.add(model2);

        CarInfoListModel model3 = new CarInfoListModel();
        model3.setTitle("车 载  吨 位：");
        if (truckTemp.getTruckSpec() != null && truckTemp.getTruckSpec().length() > 0) {
            // Tonnage gets a unit suffix, so a spec of "5" becomes "5吨"; a missing spec shows "0吨"
            // rather than a blank value.
            model3.setContent(truckTemp.getTruckSpec() + "吨");
        } else {
            model3.setContent("0吨");
        }
        dataList.add(model3);

        CarInfoListModel model4 = new CarInfoListModel();
        model4.setTitle("是否进口车：");
        if (truckTemp.getIsImportedTruckName() != null && truckTemp.getIsImportedTruckName().length() > 0) {
            model4.setContent(truckTemp.getIsImportedTruckName());
        } else {
            // A missing import flag defaults to "否" instead of "", unlike most rows in this list.
            model4.setContent("否");
        }
        dataList.add(model4);

        CarInfoListModel model5 = new CarInfoListModel();
        model5.setTitle("配 送  区 域：");
        if (truckTemp.getCoverAreaName() != null && truckTemp.getCoverAreaName().length() > 0) {
            model5.setContent(truckTemp.getCoverAreaName());
        } else {
            model5.setContent("");
        }
        dataList.add(model5);

        CarInfoListModel model6 = new CarInfoListModel();
        model6.setTitle("车 型  描 述：");
        if (truckTemp.getTruckTypeName() != null && truckTemp.getTruckTypeName().length() > 0) {
            model6.setContent(truckTemp.getTruckTypeName());
        } else {
            model6.setContent("");
        }
        dataList.add(model6);

        CarInfoListModel model7 = new CarInfoListModel();
        model7.setTitle("挂    车    号：");
        if (truckTemp.getTrailerNumber() != null && truckTemp.getTrailerNumber().length() > 0) {
            model7.setContent(truckTemp.getTrailerNumber());
        } else {
            model7.setContent("");
        }
        dataList.add(model7);

        CarInfoListModel model8 = new CarInfoListModel();
        model8.setTitle("油 品  品 类：");
        if (truckTemp.getGasolineOrDieselName() != null && truckTemp.getGasolineOrDieselName().length() > 0) {
            model8.setContent(truckTemp.getGasolineOrDieselName());
        } else {
            model8.setContent("");
        }
        dataList.add(model8);

        CarInfoListModel model9 = new CarInfoListModel();
        model9.setTitle("接 卸  方 式：");
        if (truckTemp.getCarryTypeName() != null && truckTemp.getCarryTypeName().length() > 0) {
            model9.setContent(truckTemp.getCarryTypeName());
        } else {
            model9.setContent("");
        }
        dataList.add(model9);

        // Returns ten rows whose order matches the order of the add calls above.
        return dataList;
    }
    /**
     * 将GPS信息数据转化为可用得GPS信息展示数据
     */
    public static List getCellModelsForGpsEquipmentWithData(ApprovalCarAccessDetailGpsTemps gpsTemp) {
        // Builds six rows from gpsTemp in fixed order, using the same null-or-empty test as the
        // truck list.
        List dataList = new ArrayList();
        CarInfoListModel model0 = new CarInfoListModel();
        model0.setTitle("终    端    ID：");
        if (gpsTemp.getTermNo() != null && gpsTemp.getTermNo().length() > 0) {
            model0.setContent(gpsTemp.getTermNo());
        } else {
            model0.setContent("");
        }
        dataList.add(model0);

        CarInfoListModel model1 = new CarInfoListModel();
        model1.setTitle("终 端  卡 号：");
        if (gpsTemp.getSimNo() != null && gpsTemp.getSimNo().length() > 0) {
            model1.setContent(gpsTemp.getSimNo());
        } else {
            model1.setContent("");
        }
        dataList.add(model1);

        CarInfoListModel model2 = new CarInfoListModel();
        model2.setTitle("设 备  厂 商：");
        if (gpsTemp.getBrand() != null && gpsTemp.getBrand().length() > 0) {
            model2.setContent(gpsTemp.getBrand());
        } else {
            model2.setContent("");
        }
        dataList.add(model2);

        CarInfoListModel model3 = new CarInfoListModel();
        model3.setTitle("设 备  状 态：");
        dataList.add(model3);

        CarInfoListModel model4 = new CarInfoListModel();
        model4.setTitle("安 装  时 间：");
        if (gpsTemp.getInstallDate() != null && gpsTemp.getInstallDate().length() > 0) {
            model4.setContent(gpsTemp.getInstallDate());
        } else {
            model4.setContent("");
        }
        dataList.add(model4);

        CarInfoListModel model5 = new CarInfoListModel();
        model5.setTitle("软件版本号：");
        if (gpsTemp.getVerSoftware() != null && gpsTemp.getVerSoftware().length() > 0) {
            // A version gets a "v" prefix, so "2.1.0" is shown as "v2.1.0"; a missing version
            // stays "" with no prefix.
            model5.setContent("v" + gpsTemp.getVerSoftware());
        } else {
            model5.setContent("");
        }
        dataList.add(model5);

        return dataList;
    }


}

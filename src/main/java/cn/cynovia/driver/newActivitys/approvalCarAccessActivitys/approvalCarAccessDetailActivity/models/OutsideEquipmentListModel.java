/*
 * Holds the display values for one external-equipment card and builds them from
 * ApprovalCarAccessDetailEquipmentTemps records. The static builder maps each record to a model,
 * uses "" for missing text, and splits one comma-separated path field into a list of image URLs.
 * OutsideEquipmentListAdapter reads these getters to fill its text views and photo slots.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

import java.util.ArrayList;
import java.util.List;

/**
 * 外部设备信息的展示model
 */
public class OutsideEquipmentListModel {
    private String date;
    private String type;
    private String name;
    private String number;
    private String manufacturer;
    private String diyNumber;
    private String describe;
    /**
     * The builder always sets a non-null list, possibly empty. setImages still accepts null, and
     * the adapter treats null the same as an empty list.
     */
    private List<String> images;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDiyNumber(String diyNumber) {
        this.diyNumber = diyNumber;
    }

    public String getDiyNumber() {
        return diyNumber;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Builds one model per temp, in the same order as the input. An empty input gives an empty
     * result, and a null input throws at the for-each.
     */
    public static List getCellModelsForOutsideEquipmentWithData(List<ApprovalCarAccessDetailEquipmentTemps> temps) {
        List dataList = new ArrayList();
        for (ApprovalCarAccessDetailEquipmentTemps temp :temps) {
            OutsideEquipmentListModel model = new OutsideEquipmentListModel();
            // Each text field turns null or "" into "", so getters on built models never return
            // null.
            model.setName(temp.getCreateName()!=null&&temp.getCreateName().length()>0?temp.getCreateName():"");
            model.setDate(temp.getCreateDate()!=null&&temp.getCreateDate().length()>0?temp.getCreateDate():"");
            model.setType(temp.getEquTypeName()!=null&&temp.getEquTypeName().length()>0?temp.getEquTypeName():"");
            model.setNumber(temp.getEquCode()!=null&&temp.getEquCode().length()>0?temp.getEquCode():"");
            model.setManufacturer(temp.getBrand()!=null&&temp.getBrand().length()>0?temp.getBrand():"");
            model.setDiyNumber(temp.getCustomNo()!=null&&temp.getCustomNo().length()>0?temp.getCustomNo():"");
            model.setDescribe(temp.getRemark()!=null&&temp.getRemark().length()>0?temp.getRemark():"");
            // 图片地址以逗号分隔
            List<String> imgPaths = new ArrayList<>();
            if(temp.getImgPath()!=null&&temp.getImgPath().length()>0) {
                // The escaped comma splits on a literal comma. "a.jpg,b.jpg" gives two URLs,
                // "a.jpg,,b.jpg" keeps an empty middle entry, and split drops trailing empty
                // pieces. Entries are not trimmed.
                String[] array = temp.getImgPath().split("\\,");
                for (String str:array) {
                    imgPaths.add(str);
                }
            }
            model.setImages(imgPaths);
            dataList.add(model);
        }

        return dataList;
    }
}

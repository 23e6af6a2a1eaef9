/*
 * Holds the display fields for one certificate row and converts
 * ApprovalCarAccessDetailLicenseTemps records into these rows. The static converter replaces each
 * null or empty text with an empty string and splits the file path into an image URL list, so
 * CarCertificateListAdapter always gets non-null strings and a non-null image list from models
 * built here.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

import java.util.ArrayList;
import java.util.List;

public class CarCertificateListModel {

    /**
     * Stores the given list itself, not a copy.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getFailureDate() {
        return failureDate;
    }

    public void setFailureDate(String failureDate) {
        this.failureDate = failureDate;
    }

    public String getIssuanceDate() {
        return issuanceDate;
    }

    public void setIssuanceDate(String issuanceDate) {
        this.issuanceDate = issuanceDate;
    }

    private String name;

    private String date;
    private String type;
    private String number;

    private String issuanceDate;
    private String failureDate;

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

    private List<String> images;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Builds one model per input record, in the same order; dataList must not be null, and an
     * empty list gives an empty result. The raw List it returns holds only CarCertificateListModel
     * objects.
     */
    public static List getCellModelsForCarCertificateWithData(List<ApprovalCarAccessDetailLicenseTemps> dataList) {
        List<CarCertificateListModel> cellModels = new ArrayList<>();

        for (ApprovalCarAccessDetailLicenseTemps model : dataList) {
            CarCertificateListModel cellModel = new CarCertificateListModel();

            if (null != model.getCreateName() && model.getCreateName().length() > 0) {
                cellModel.setName(model.getCreateName());
            } else {
                cellModel.setName("");
            }

            if (null != model.getCreateDate() && model.getCreateDate().length() > 0) {
                cellModel.setDate(model.getCreateDate());
            } else {
                cellModel.setDate("");
            }

            if (null != model.getLicenseTypeName() && model.getLicenseTypeName().length() > 0) {
                cellModel.setType(model.getLicenseTypeName());
            } else {
                cellModel.setType("");
            }

            if (null != model.getPaperSn() && model.getPaperSn().length() > 0) {
                cellModel.setNumber(model.getPaperSn());
            } else {
                cellModel.setNumber("");
            }

            if (null != model.getIssuanceDate() && model.getIssuanceDate().length() > 0) {
                cellModel.setIssuanceDate(model.getIssuanceDate());
            } else {
                cellModel.setIssuanceDate("");
            }

            if (null != model.getFailureDate() && model.getFailureDate().length() > 0) {
                cellModel.setFailureDate(model.getFailureDate());
            } else {
                cellModel.setFailureDate("");
            }

            // The list starts empty, so a record with no file path still gets a non-null, empty
            // image list, which the adapter treats as no images.
            List<String> imagePaths = new ArrayList<>();

            if (null != model.getFilePath() && model.getFilePath().length() > 0) {
                // The regex "\\," matches a literal comma. Example: "a.jpg,b.jpg" gives two paths;
                // String.split drops trailing empty pieces, so "a.jpg," gives one, but a leading
                // comma keeps an empty first entry.
                String[] images = model.getFilePath().split("\\,");
                for (String image : images) {
                    imagePaths.add(image);
                }
            }
            cellModel.setImages(imagePaths);

            cellModels.add(cellModel);
        }

        return cellModels;
    }
}

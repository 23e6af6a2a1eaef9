/*
 * Holds the display values for one row of the appraisal list and builds them from a server record.
 * getCellModelWithData copies the title, date and score, then walks the record's comma-separated
 * target kinds to choose the labelled organisation name and the person or vehicle shown. The
 * adapter renders null fields as empty text.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models;

/**
 * 此model 存放 列表页面每一条的基础数据
 */
public class AppraisalListModel {

    /**
     * target keeps the raw kinds string, while target_name holds a label prefix followed by the
     * organisation name.
     */
    private String date, title, people, score, target,target_name;

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * 将请求的数据的实体赋值给需要用到的model
     */
    public static AppraisalListModel getCellModelWithData(AppraisalListMap cellBean) {
        AppraisalListModel cellModel = new AppraisalListModel();
        cellModel.setTitle(cellBean.getName());
        cellModel.setPeople(cellBean.getDriver());
        // Example: with create_date "" and check_date set, the row shows check_date.
        if (cellBean.getCreate_date() != null && cellBean.getCreate_date().length() > 0) {
            cellModel.setDate(cellBean.getCreate_date());
        } else {
            cellModel.setDate(cellBean.getCheck_date());
        }
        cellModel.setScore(cellBean.getScore());
        cellModel.setTarget(cellBean.getTarget());

        // The record's target must be non-null here. Splitting "carrier,carrier_truck" gives two
        // kinds, and each is handled in turn.
        String[] strings = cellBean.getTarget().split("\\,");
        // Kinds are processed in order, and a later match overwrites what an earlier one set, so
        // for "carrier,supplier" the supplier label wins. A kind that matches none of the checks,
        // including an empty string, changes nothing.
        for (String target : strings) {
            // Organisation-only kinds set the label and leave people as the driver copied above.
            if (target.equals("carrier")) {
                if (cellBean.getCarrier()!= null && cellBean.getCarrier().length() > 0) {
                    cellModel.setTarget_name("承运商："+cellBean.getCarrier());
                } else {
                    cellModel.setTarget_name("承运商：");
                }
            }
            // The carrier kinds with a person set the carrier label and replace people with the
            // driver, escort or truck; an empty value blanks the person rather than keeping the
            // default.
            if (target.equals("carrier_driver")) {
                if (cellBean.getCarrier()!= null && cellBean.getCarrier().length() > 0) {
                    cellModel.setTarget_name("承运商："+cellBean.getCarrier());
                } else {
                    cellModel.setTarget_name("承运商：");
                }
                if (cellBean.getDriver()!= null && cellBean.getDriver().length() > 0) {
                    cellModel.setPeople(cellBean.getDriver());
                } else {
                    cellModel.setPeople("");
                }
            }
            if (target.equals("carrier_escort")) {
                if (cellBean.getCarrier()!= null && cellBean.getCarrier().length() > 0) {
                    cellModel.setTarget_name("承运商："+cellBean.getCarrier());
                } else {
                    cellModel.setTarget_name("承运商：");
                }
                // Example: target "carrier_escort" with carrier "A" and escort "B" yields
                // target_name as the carrier prefix plus "A", and people "B".
                if (cellBean.getEscort()!= null && cellBean.getEscort().length() > 0) {
                    cellModel.setPeople(cellBean.getEscort());
                } else {
                    cellModel.setPeople("");
                }
            }
            if (target.equals("carrier_truck")) {
                if (cellBean.getCarrier()!= null && cellBean.getCarrier().length() > 0) {
                    cellModel.setTarget_name("承运商："+cellBean.getCarrier());
                } else {
                    cellModel.setTarget_name("承运商：");
                }
                if (cellBean.getTruck()!= null && cellBean.getTruck().length() > 0) {
                    cellModel.setPeople(cellBean.getTruck());
                } else {
                    cellModel.setPeople("");
                }
            }
            // The supplier kinds mirror the carrier kinds, using a different label prefix and the
            // supplier name.
            if (target.equals("supplier")) {
                if (cellBean.getSupplier()!= null && cellBean.getSupplier().length() > 0) {
                    cellModel.setTarget_name("供应商："+cellBean.getSupplier());
                } else {
                    cellModel.setTarget_name("供应商：");
                }
            }
            if (target.equals("supplier_driver")) {
                if (cellBean.getSupplier()!= null && cellBean.getSupplier().length() > 0) {
                    cellModel.setTarget_name("供应商："+cellBean.getSupplier());
                } else {
                    cellModel.setTarget_name("供应商：");
                }
                if (cellBean.getDriver()!= null && cellBean.getDriver().length() > 0) {
                    cellModel.setPeople(cellBean.getDriver());
                } else {
                    cellModel.setPeople("");
                }
            }
            if (target.equals("supplier_escort")) {
                if (cellBean.getSupplier()!= null && cellBean.getSupplier().length() > 0) {
                    cellModel.setTarget_name("供应商："+cellBean.getSupplier());
                } else {
                    cellModel.setTarget_name("供应商：");
                }
                if (cellBean.getEscort()!= null && cellBean.getEscort().length() > 0) {
                    cellModel.setPeople(cellBean.getEscort());
                } else {
                    cellModel.setPeople("");
                }
            }
            if (target.equals("supplier_truck")) {
                if (cellBean.getSupplier()!= null && cellBean.getSupplier().length() > 0) {
                    cellModel.setTarget_name("供应商："+cellBean.getSupplier());
                } else {
                    cellModel.setTarget_name("供应商：");
                }
                if (cellBean.getTruck()!= null && cellBean.getTruck().length() > 0) {
                    cellModel.setPeople(cellBean.getTruck());
                } else {
                    cellModel.setPeople("");
                }
            }
            if (target.equals("oil_station")) {
                // When the name is null or empty, the label prefix is still shown on its own.
                if (cellBean.getOil_station()!= null && cellBean.getOil_station().length() > 0) {
                    cellModel.setTarget_name("油站："+cellBean.getOil_station());
                } else {
                    cellModel.setTarget_name("油站：");
                }
            }
        }
        // target_name stays null if no kind matched.
        return cellModel;
    }

}

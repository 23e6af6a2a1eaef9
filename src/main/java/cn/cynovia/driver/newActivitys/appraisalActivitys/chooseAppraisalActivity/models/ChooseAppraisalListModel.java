/*
 * Builds the display model for one appraisal row out of a ChooseAppraisalListMap record.
 * getCellModelWithData copies the id, the name as title, the update date as date, the raw target
 * and the creator. It then turns the comma-separated target codes into Chinese labels joined into
 * the content text. ChooseAppraisalListAdapter shows the title, date and content fields of the
 * result.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models;

import java.util.ArrayList;
import java.util.List;

public class ChooseAppraisalListModel {

    private String create_by;

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Copied unchanged from the record's id so a tapped row can be matched back to its record.
     */
    private String id;
    // 内容
    private String content;
    // 标题
    private String title;
    // 考核对象
    private String target;
    // 日期
    private String date;



    // 得到 考核单元 数据源
    static public ChooseAppraisalListModel getCellModelWithData(ChooseAppraisalListMap map){
        // 初始化
        ChooseAppraisalListModel cellModel = new ChooseAppraisalListModel();
        // id
        cellModel.setId(map.getId());
        // title
        cellModel.setTitle(map.getName());
        // date
        cellModel.setDate(map.getUpdate_date());
        // target
        cellModel.setTarget(map.getTarget());
        // create_by
        cellModel.setCreate_by(map.getCreate_by());
        // 得到 考核对象
        List<String> arr = new ArrayList<String>();
        // A null map throws a NullPointerException at the first getter call above; a null target
        // skips labelling and leaves content as "".
        String targetList = map.getTarget();
        if(targetList!=null){
            // Lists with a comma are split and each code is matched separately; a string without
            // one is matched whole against the same nine codes.
            if(targetList.indexOf(",")!=-1){
                // The regex matches a literal comma, and split drops trailing empty pieces, so
                // "carrier," yields only "carrier".
                String[] target = targetList.split("\\,");
                // Each piece must equal a code exactly: " oil_station" with a leading space, a
                // different letter case or an unknown code adds nothing. Duplicate codes add the
                // label twice, and labels keep the input order.
                for(String s:target){
                    if(s.equals("carrier")){
                        arr.add("承运商");
                    }
                    if(s.equals("carrier_driver")){
                        arr.add("承运商司机");
                    }
                    if(s.equals("carrier_escort")){
                        arr.add("承运商押运");
                    }
                    if(s.equals("carrier_truck")){
                        arr.add("承运商车辆");
                    }
                    if(s.equals("supplier")){
                        arr.add("供应商");
                    }
                    if(s.equals("supplier_driver")){
                        arr.add("供应商司机");
                    }
                    if(s.equals("supplier_escort")){
                        arr.add("供应商押运");
                    }
                    if(s.equals("supplier_truck")){
                        arr.add("供应商车辆");
                    }
                    if(s.equals("oil_station")){
                        arr.add("油站");
                    }
                }
            }else{
                // A single code that is unknown or empty leaves arr empty, and content becomes "".
                if(targetList.equals("carrier")){
                    arr.add("承运商");
                }
                if(targetList.equals("carrier_driver")){
                    arr.add("承运商司机");
                }
                if(targetList.equals("carrier_escort")){
                    arr.add("承运商押运");
                }
                if(targetList.equals("carrier_truck")){
                    arr.add("承运商车辆");
                }
                if(targetList.equals("supplier")){
                    arr.add("供应商");
                }
                if(targetList.equals("supplier_driver")){
                    arr.add("供应商司机");
                }
                if(targetList.equals("supplier_escort")){
                    arr.add("供应商押运");
                }
                if(targetList.equals("supplier_truck")){
                    arr.add("供应商车辆");
                }
                if(targetList.equals("oil_station")){
                    arr.add("油站");
                }
            }
        }
        // Joins the labels with a full-width comma, for example "carrier,oil_station" gives 承运商
        // then 油站, and content is "承运商，油站".
        String newContent = "";
        for(String r:arr){
            // A label is never empty, so an empty newContent can only mean that nothing has been
            // added yet and no leading separator is written.
            if(newContent.length()==0){
                newContent = r;
            }else{
                newContent = newContent + "，" + r;
            }
        }
        // content is never null here, which the adapter's empty check also covers.
        cellModel.setContent(newContent);
        return cellModel;
    }

}

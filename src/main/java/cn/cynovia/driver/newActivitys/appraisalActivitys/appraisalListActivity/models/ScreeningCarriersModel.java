/*
 * Turns the carrier and supplier lists of a screening response into flat rows that can be
 * selected, each holding a code, a name, a parent code and a selection flag. All three static
 * builders do the same conversion. Each list element's toString text is parsed by Gson into a raw
 * Map, and its "pCode", "name" and "code" entries are copied into a new row that starts
 * unselected. Two builders read a list from a ScreeningMap, and the third takes any list directly.
 * A null source gives an empty list, not null.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScreeningCarriersModel {
    private String code;
    private String name;
    /**
     * Parent code. The builders store an empty string here when the source has no "pCode", so rows
     * built by them never hold null in this field.
     */
    private String p_code;
    private String title;
    /**
     * Boxed flag that stays null until it is set; each builder sets it to false, so getSelected
     * returns null only for rows made some other way.
     */
    private Boolean isSelected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getP_code() {
        return p_code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setP_code(String p_code) {
        this.p_code = p_code;
    }


    /**
     * 筛选范围标题
     */

    private String key;



    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    /**
     * 获取承运商列表
     */
    public static List<ScreeningCarriersModel> getCarriersCellModelWithData(ScreeningMap model){

        List<ScreeningCarriersModel> mList = new ArrayList<>();

        if(model != null){
        // Only a null model is checked; the list returned by getCarrierList is iterated as it is.
        for (Object carrier :model.getCarrierList()){
            Gson gson = new Gson();
            // Gson's raw Map holds JSON strings as String and JSON numbers as Double. The String
            // casts below therefore hold only while these fields arrive as JSON strings; a numeric
            // code would throw ClassCastException.
            Map map = gson.fromJson(carrier.toString(),Map.class);

            String p_code = "";
            // A missing pCode or a JSON null keeps the empty default. The name and code fields get
            // no default and stay null when they are absent.
            if (map.get("pCode") != null){
                p_code = (String)map.get("pCode");
            }
            String name = (String)map.get("name");
            String code = (String)map.get("code");

            ScreeningCarriersModel carriers = new ScreeningCarriersModel();
            carriers.setP_code(p_code);
            carriers.setName(name);
            carriers.setCode(code);
            carriers.setSelected(false);
            mList.add(carriers);
        }
        }

        return  mList;
    }

    /**
     * 获取供应商列表
     */
    public static List<ScreeningCarriersModel> getSuppliersCellModelWithData(ScreeningMap model){

        List<ScreeningCarriersModel> mList = new ArrayList<>();

        if(model != null){
            // Same conversion as the carrier builder, but it reads the supplier list.
            for (Object carrier :model.getSupplierList()){
                Gson gson = new Gson();
                Map map = gson.fromJson(carrier.toString(),Map.class);

                String p_code = "";
                if (map.get("pCode") != null){
                    p_code = (String)map.get("pCode");
                }
                String name = (String)map.get("name");
                String code = (String)map.get("code");

                ScreeningCarriersModel suppliers = new ScreeningCarriersModel();
                suppliers.setP_code(p_code);
                suppliers.setName(name);
                suppliers.setCode(code);
                suppliers.setSelected(false);
                mList.add(suppliers);
            }
        }

        return  mList;
    }

    /**
     * 获取承运商或供应商列表
     */
    public static List<ScreeningCarriersModel> getNewCarriersCellModelWithData(List mDatas){

        List<ScreeningCarriersModel> mList = new ArrayList<>();

        // Takes a raw List so callers can pass either list. An element only needs a toString that
        // Gson can parse as a JSON object.
        if (mDatas != null){
                    for (Object carrier : mDatas){
                        Gson gson = new Gson();
                        Map map = gson.fromJson(carrier.toString(),Map.class);

                        String p_code = "";
                        if (map.get("pCode") != null){
                            p_code = (String)map.get("pCode");
                        }
                        String name = (String)map.get("name");
                        String code = (String)map.get("code");

                        ScreeningCarriersModel carriers = new ScreeningCarriersModel();
                        carriers.setP_code(p_code);
                        carriers.setName(name);
                        carriers.setCode(code);
                        carriers.setSelected(false);
                        mList.add(carriers);
                    }


        }

            return mList;

    }

}

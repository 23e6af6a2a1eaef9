/*
 * Mutable point entry with a name, a code and three Boolean flags. It implements Serializable, so
 * instances can be put into an Intent or Bundle extra.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import java.io.Serializable;

/**
 * A selectable road-map point (Gson); is_en marks a point fixed by the plan.
 */
public class RoadMapEditPointStationModel implements Serializable {

    private String name;
    private String code;
    /**
     * These boxed flags start false through the field initializers. An explicit JSON null for a
     * key still sets that field to null, so unboxing a getter result in a condition can throw.
     */
    private Boolean is_en = false;
    private Boolean selected = false;
    private Boolean add_item = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getIs_en() {
        return is_en;
    }

    public void setIs_en(Boolean is_en) {
        this.is_en = is_en;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean getAdd_item() {
        return add_item;
    }

    public void setAdd_item(Boolean add_item) {
        this.add_item = add_item;
    }
}

/*
 * Mutable key/value pair with no checks. Both strings start null and hold whatever the setters or
 * Gson put there.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

/**
 * One key/value line of a plan block (Gson).
 */
public class PlanListContent {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

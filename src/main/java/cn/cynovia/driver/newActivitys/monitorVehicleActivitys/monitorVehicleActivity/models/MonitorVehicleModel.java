/*
 * Plain holder of four strings, each set by the caller and read by CarInfoEquipmentAdapter into
 * the column of the same position. Columns that are never set stay null.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

/**
 * One row of the equipment table: four text columns.
 */
public class MonitorVehicleModel {
    /**
     * A null text shows as an empty column, since TextView.setText treats null as empty.
     */
    private String first_text;
    private String second_text;
    private String third_text;
    private String fourth_text;

    public String getFirst_text() {
        return first_text;
    }

    public void setFirst_text(String first_text) {
        this.first_text = first_text;
    }

    public String getSecond_text() {
        return second_text;
    }

    public void setSecond_text(String second_text) {
        this.second_text = second_text;
    }

    public String getThird_text() {
        return third_text;
    }

    public void setThird_text(String third_text) {
        this.third_text = third_text;
    }

    public String getFourth_text() {
        return fourth_text;
    }

    public void setFourth_text(String fourth_text) {
        this.fourth_text = fourth_text;
    }
}

package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

/**
 * One alarm type from v1/user/alarmType; selecate ("1" chosen, "0" or null not) is set locally by
 * the filter screen.
 */
public class AlarmTypeModel {

    private String alarmName;
    private String alarmType;
    /**
     * Not in the server reply, so it starts null; read null the same as "0".
     */
    private String selecate;

    public String getAlarmName() {
        return alarmName;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getSelecate() {
        return selecate;
    }

    public void setSelecate(String selecate) {
        this.selecate = selecate;
    }
}

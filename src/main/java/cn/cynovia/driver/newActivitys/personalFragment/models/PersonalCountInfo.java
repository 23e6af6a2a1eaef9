package cn.cynovia.driver.newActivitys.personalFragment.models;

/**
 * One count of the personal page (Gson): its label and its number, both strings.
 */
public class PersonalCountInfo {
    /**
     * num stays a string as sent; nothing here parses it.
     */
    private String des, num;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}

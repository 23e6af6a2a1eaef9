/*
 * Response envelope with the payload in map, a numeric code and a message. The public fields are
 * filled by Gson.
 */
package cn.cynovia.driver.newActivitys.personalFragment.models;

public class PersonalInfoRootModel {
    /**
     * The no-argument constructor lets Gson create the instance before setting its fields.
     */
    public PersonalInfoRootModel() {
        super();
    }

    public PersonalInfoRootModel(PersonalInfoModel map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    public PersonalInfoModel map;
    public int code; public String message;

    @Override
    public String toString() {
        return "map='" + map + "'" + ", code='" + code + "'" + ", message='" + message + "'";
    }
}

/*
 * Plain holder for the trajectory response envelope. Gson fills the public map, code and message
 * fields through the empty constructor, and toString prints all three in quotes.
 */
package cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.models;

public class TrajectoryRootModel {

    public TrajectoryMap map;
    public int code;
    public String message;

    public TrajectoryRootModel() {
    }

    public TrajectoryRootModel(TrajectoryMap map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "map='" + map + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'';
    }
}

/*
 * Holds a parsed response: the message list, a numeric status code and a text message in public
 * fields that Gson fills after the no-argument constructor. toString renders all three, each in
 * single quotes.
 */
package cn.cynovia.driver.newActivitys.systomMessageActivity.models;

import java.util.List;

public class SystomMessageRootModel {

    public List<SystomMessageMap> map;
    public int code;
    public String message;

    public SystomMessageRootModel() {
    }

    public SystomMessageRootModel(List<SystomMessageMap> map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return
                "map='" + map + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\''
                ;
    }
}

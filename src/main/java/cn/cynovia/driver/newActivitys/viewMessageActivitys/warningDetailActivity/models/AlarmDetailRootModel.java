/*
 * Envelope with a status code, a message and one AlarmMap; map is null when the reply has no map
 * key.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.models;

import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.AlarmMap;

/**
 * Reply of v1/findByIdMessage/5/{id}.
 */
public class AlarmDetailRootModel {

    public AlarmMap map;
    public int code;
    public String message;
}

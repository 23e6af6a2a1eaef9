/*
 * Empty element type of the message list; Gson creates one per entry.
 */
package cn.cynovia.driver.newActivitys.systomMessageActivity.models;

public class SystomMessageMap {
}

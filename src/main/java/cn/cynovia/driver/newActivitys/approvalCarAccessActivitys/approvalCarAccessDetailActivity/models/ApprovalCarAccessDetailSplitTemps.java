/*
 * With no fields, Gson drops every key of each splitTemps element.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

public class ApprovalCarAccessDetailSplitTemps {
}

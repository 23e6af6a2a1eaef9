/*
 * Typed form of the whole list response that Gson fills: the "map" array of entries, the numeric
 * code and a message.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.models;

import java.util.List;

/**
 * 进出罐车权限审批列表的Model
 */
public class ApprovalCarAccessListRootModel {


	// VARIABLES
	public List<ApprovalCarAccessListMap> map;

	/**
	 * The list activity reads the code from an untyped parse instead, and from this class it uses
	 * only map.
	 */
	public int code;

	public String message;


	// CONSTRUCTOR

	public ApprovalCarAccessListRootModel() {
	}

	public ApprovalCarAccessListRootModel(List<ApprovalCarAccessListMap> map, int code, String message) {
		this.map = map;
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		return "map='" + map +
				'\'' +
				", code='" + code +
				'\'' +
				", message='" + message +
				'\'';
	}
}

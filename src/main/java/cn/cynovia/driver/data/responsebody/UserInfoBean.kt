/*
 * Mutable user-info record whose properties can be reassigned after construction.
 */
package cn.cynovia.driver.data.responsebody

/**
 * Only five properties default to an empty string, so contactId, loginAccount, dataStatus,
 * contactType, warningCount and roadMsgCount must always be supplied.
 */
data class UserInfoBean (var CARRIER_NAME: String="",
                         var contactId: String,
                         var contactName: String="",
                         var completeCount: String="",
                         var phone:String="",
                         var loginAccount: String,
                         var dataStatus: String,
                         var contactType: String,
                         var warningCount: String,
                         var roadMsgCount: String,
                         var avatar:String = ""
)

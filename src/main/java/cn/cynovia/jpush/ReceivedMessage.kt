package cn.cynovia.jpush

/**
 * Immutable value holding only the type of a received push message.
 */
data class ReceivedMessage(val type:String)

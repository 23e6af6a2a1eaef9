/*
 * Immutable data class bundling five string fields, an integer FEEDBACK_TYPE and a list of image
 * strings.
 */
package cn.cynovia.driver.data.requestbody

data class PostFeedbackBody(
	val ID_CARD: String,
	val ADDRESS: String,
	val FEEDBACK_TYPE: Int,
	val USER_TYPE: String,
	val FEEDBACK_DESC: String,
	val imgs: List<String>
)

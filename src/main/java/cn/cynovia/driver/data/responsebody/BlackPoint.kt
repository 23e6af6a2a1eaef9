/*
 * Immutable data class keeping coordinates and radii as strings, alongside a PosPoints list;
 * equality compares every field.
 */
package cn.cynovia.driver.data.responsebody

data class BlackPoint(
	val address: String,
	val pointName: String,
	val dataType: String,
	val radii: String,
	val pointDesc: String,
	val preventMeasure: String,
	val pointLng: String,
	val pointLat: String,
	val points: List<PosPoints>
)

/*
 * Pairs a car number with a driver.
 */
package cn.cynovia.driver.data.responsebody

/**
 * As a plain class, equality compares references, not fields.
 */
class PunchFleet(
    val carNo: String,
    val driver: String
)

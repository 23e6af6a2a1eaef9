/*
 * Immutable data class wrapping a single ElectronTrajectroyDetailBean list named roadMapDetail.
 */
package cn.cynovia.driver.data.responsebody

data class ElectronTrajectroyBean(
    val roadMapDetail: List<ElectronTrajectroyDetailBean>
)

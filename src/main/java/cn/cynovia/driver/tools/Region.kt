/*
 * Holds the lowercase region keys for Sichuan, Guangzhou and Shanxi.
 */
package cn.cynovia.driver.tools

object Region {

    const val SICHUAN = "sichuan"//四川区域
    const val GUANGZHOU = "guangzhou"//广州区域
    const val SHANXI = "shanxi"//山西区域
}

/*
 * Holds one Bugly app ID constant per region: Guangzhou, Shanxi and Sichuan.
 */
package cn.cynovia.driver.tools

object BuglyAppid {

    /**
     * 广州对应的ID
     */
    const val GUANGZHOU_ID = "YOUR_GUANGZHOU_BUGLY_APP_ID"

    /**
     * 山西对应的ID
     */
    const val SHANXI_ID = "YOUR_SHANXI_BUGLY_APP_ID"

    /**
     * 四川
     */
    const val SICHUAN_ID = "YOUR_SICHUAN_BUGLY_APP_ID"
}

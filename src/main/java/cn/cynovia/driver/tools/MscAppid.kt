/*
 * Holds one iFlytek speech app ID for each region: Sichuan, Guangzhou and Shanxi.
 */
package cn.cynovia.driver.tools

//讯飞语音App ID
object MscAppid {

    const val SICHUAN_ID = "YOUR_SICHUAN_APPID"
    const val GUANGZHOU_ID = "YOUR_GUANGZHOU_APPID"
    const val SHANXI_ID = "YOUR_SHANXI_APPID"
}

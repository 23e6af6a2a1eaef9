/*
 * Keeps one AMap location client and its options in companion state. requireLocation builds the
 * client through configLoaction on first use, then restarts location. While a client exists, later
 * mode and listener arguments are ignored, until releaseLocation stops and drops it so the next
 * request builds a fresh one.
 */
package cn.cynovia.driver.tools

import cn.cynovia.driver.DriverApp

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class AMapLocationUtil {
    companion object {

        private var locationClient: AMapLocationClient? = null
        private var locationOption: AMapLocationClientOption? = null

        @JvmStatic
        fun requireLocation(mode: Int = 1, listener: AMapLocationListener? = null) {
            if (locationClient == null) {
                configLoaction(mode, listener)
            }

            // Stopping before starting makes a repeated request restart a client that is already
            // running.
            locationClient?.stopLocation()
            locationClient?.startLocation()
        }

        @JvmStatic
        fun configLoaction(mode: Int = 1, listener: AMapLocationListener? = null) {
            Loger.d("mode: $mode")

            locationOption = AMapLocationClientOption()
            // Mode 0 asks for a single fix; any other value gives continuous updates every 10000
            // ms.
            locationOption?.isOnceLocation = mode == 0
            locationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationOption?.isLocationCacheEnable = false
            locationOption?.isGpsFirst = false
            locationOption?.setHttpTimeOut(30000)
            locationOption?.interval = 10000

            locationClient = AMapLocationClient(DriverApp.instance)
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener(listener)
        }

        @JvmStatic
        fun releaseLocation() {
            locationClient?.stopLocation()
            locationClient = null
        }
    }
}

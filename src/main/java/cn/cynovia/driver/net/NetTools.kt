/*
 * Supplies the header map that most DriverApis calls need and a quick connectivity check, backed
 * by the application singleton or by a given Context.
 */
package cn.cynovia.driver.net

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager

import cn.cynovia.driver.DriverApp
import cn.cynovia.driver.models.User
import cn.cynovia.driver.newTools.SharedPreferencesData
import cn.cynovia.driver.newTools.SystemUtil
import cn.cynovia.driver.tools.DelegatesExt

import java.util.regex.Pattern

object NetTools {
    private val prefAccount: String by DelegatesExt.preference(DriverApp.instance, "accountCode", "")

    /**
     * Builds headers from the stored User's auth token and authorization, a fixed device value,
     * the phone model, and the app version name cut at its first hyphen.
     */
    fun getSDHeaders(): LinkedHashMap<String, String> {
        val manager = DriverApp.instance.packageManager
        var info: PackageInfo? = null
        try {
            info = manager.getPackageInfo(DriverApp.instance.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val vn = "\\-"
        // Splits on a literal hyphen, so "2.3.1-beta" sends "2.3.1", and a name without a hyphen
        // is sent whole.
        val vns = Pattern.compile(vn).split(info!!.versionName)
        val m_user: User = SharedPreferencesData.getInstance().readData()
        return linkedMapOf(
            "x-auth-token" to m_user.x_auth_token,
            "x-authorization" to m_user.x_authorization,
            "device" to "android",
            "phoneModel" to SystemUtil.getSystemModel(),
            "appVersion" to vns[0]
        )
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val connectivity = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivity.activeNetworkInfo
        // Returns false when there is no active network.
        return info != null && info.isConnected
    }
}

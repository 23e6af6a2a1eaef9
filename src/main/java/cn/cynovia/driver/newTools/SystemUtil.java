package cn.cynovia.driver.newTools;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Device facts sent with each request (phone model) and logged (brand, language, version, IMEI).
 */
public class SystemUtil {

    /**
     * Language code of the default locale only, such as "zh" or "en", without the region.
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The user-visible release string such as "8.1.0", not the API level number.
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** The device id, or null when it can't be read (no telephony or no permission). */
    public static String getIMEI(Context ctx) {
        // With no telephony service, or with getDeviceId throwing SecurityException when
        // permission is missing, the result is null.
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }
}

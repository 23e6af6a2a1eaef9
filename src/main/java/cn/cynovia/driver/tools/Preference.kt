/*
 * A property delegate that reads and writes one SharedPreferences entry, keyed by name, in the
 * private file "default". getValue() and setValue() pick the getter or putter from the runtime
 * type of the default or the new value, and handle Long, String, Int, Boolean and Float. Example:
 * with var count by Preference(ctx, "count", 3), reads return 3 until a value is assigned.
 */
package cn.cynovia.driver.tools

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * @description:使用该属性代理来保存配置信息
 *
 */
class Preference<T>(
    private val context: Context, private val name: String,
    private val default_: T
) {

    /**
     * The preferences file is opened on first read or write, not when the delegate is constructed.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("default", Context.MODE_PRIVATE)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = findPreference(name, default_)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putPreference(name, value)

    private fun <U> findPreference(name: String, default: U): U = with(prefs) {
        val res: Any = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)!!

            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> Unit
        }
        res as U
    }

    /**
     * For an unsupported value type, the else branch returns from putPreference before apply(), so
     * nothing is written; supported values are saved with the editor's asynchronous apply().
     */
    private fun <U> putPreference(name: String, value: U) = prefs.edit().apply {
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> return
        }
    }.apply()
}

/*
 * Builds a Preference delegate from a name and a default value, using the application instance as
 * the context unless another context is passed.
 */
package cn.cynovia.driver.tools

import android.content.Context

import cn.cynovia.driver.DriverApp

object DelegatesExt {

    /**
     * 实例化代理属性
     *
     * @param <T> 代理属性的类型
     * @return ReadWriteProperty
     */
    fun <T> preference(context: Context = DriverApp.instance, name: String, default: T): Preference<T> = Preference(context, name, default)
}

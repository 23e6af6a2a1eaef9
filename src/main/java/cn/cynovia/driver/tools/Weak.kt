/*
 * Property delegate holding its value only weakly: reads return null once the object is collected,
 * and assigning null drops the reference.
 */
package cn.cynovia.driver.tools

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * 弱引用属性代理，被代理的对象可被回收
 */
class Weak<T> {
    private var reference: WeakReference<T>? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference?.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = if (value == null) null else WeakReference(value)
    }
}

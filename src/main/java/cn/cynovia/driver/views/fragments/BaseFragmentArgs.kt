/*
 * Pairs a fragment class with its argument bundle and display resource ids.
 */
package cn.cynovia.driver.views.fragments

import android.os.Bundle

class BaseFragmentArgs(
    val fragment: Class<out RxBaseFragment>,
    val bundle: Bundle?,
    val nameSrc: Int = 0,
    val iconSrc: Int = 0
)

/*
 * Rounds dp × density to the nearest pixel by adding 0.5 before truncation; 3dp at density 1.5
 * gives 5.
 */
package cn.cynovia.driver.tools

import android.content.Context

object OtherUtil {
    /** dp转px */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

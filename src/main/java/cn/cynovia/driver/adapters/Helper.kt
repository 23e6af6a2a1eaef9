/*
 * A shared launcher that packs a plan SN, a route-committed flag, node names, node codes and the
 * caller's name into an intent, then starts the target activity.
 */
package cn.cynovia.driver.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent

object Helper {

    /**
     * 所有从上一个activity启动plan或plandetail都可以用这个方法
     */
    fun <T> start(from: Context, to: Class<T>, planSN: String? = null, routeCommitted: Boolean = false,
                  nodeNames: String? = null, nodeCodes: String? = null,
                  fromAcName: String = "", mode: Int = 0,
                  requestCode: Int = 0) {
        val intent = Intent(from, to)
                .putExtra(PlansRvAdapter.PARAMS_PLAN_SN, planSN)
                .putExtra(PlansRvAdapter.PARAMS_ROUTE_COMMITTED, routeCommitted)
                .putExtra(PlansRvAdapter.PARAMS_NODE_NAMES, nodeNames)
                .putExtra(PlansRvAdapter.PARAMS_NODE_CODES, nodeCodes)
                .putExtra("FROM", fromAcName)
        // The cast runs before the mode check, so even with mode 0 the from context must be an
        // Activity.
        val activity = from as Activity
        // Mode 0 starts the activity normally. Any other mode starts it for a result with
        // requestCode.
        if (mode == 0)
            from.startActivity(intent)
        else
            activity.startActivityForResult(intent, requestCode)
    }

}

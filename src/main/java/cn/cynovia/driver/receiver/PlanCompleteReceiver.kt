/*
 * Logs each received broadcast and passes it to an optional listener; with no listener set, it
 * only logs.
 */
package cn.cynovia.driver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cn.cynovia.driver.tools.Loger

class PlanCompleteReceiver: BroadcastReceiver() {

    /**
     * Must be set before a broadcast arrives, or that broadcast reaches no callback.
     */
    var listener: PlanCompleteListener? = null
    companion object{
        var instance: PlanCompleteReceiver? = null
    }

     interface PlanCompleteListener{
        fun onPlanComplete()
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        Loger.d("received, $listener")
        // The intent's contents are ignored, so any broadcast delivered here triggers the
        // callback.
        if(listener!=null){
            listener!!.onPlanComplete()
        }
    }
}

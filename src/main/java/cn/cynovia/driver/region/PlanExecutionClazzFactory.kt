/*
 * Always returns ManualPlanExecutionActivity as the activity class for plan execution; no input
 * changes which class is chosen.
 */
package cn.cynovia.driver.region

import cn.cynovia.driver.region.chuanshan.ManualPlanExecutionActivity
import cn.cynovia.driver.views.activities.BaseActivity

class PlanExecutionClazzFactory {
    companion object {
        fun getClazz(): Class<out BaseActivity> {
            return ManualPlanExecutionActivity::class.java
        }
    }
}

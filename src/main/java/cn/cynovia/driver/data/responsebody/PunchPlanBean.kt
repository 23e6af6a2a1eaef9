/*
 * Carries four required, non-null strings describing one plan, with no defaults.
 */
package cn.cynovia.driver.data.responsebody

data class PunchPlanBean(val PLAN_SN: String,
                     val PLANT_NUMBER:String,
                     val DIVER_NAME: String,
                     val ESCORT_NAME: String
                     )

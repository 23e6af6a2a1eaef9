/*
 * Builds every screen's ViewModel from one process-wide factory that hands the same Application to
 * each ViewModel's constructor. Callers get the factory through getInstance, which creates it once
 * under a lock and then returns the cached copy. create picks the constructor by testing the
 * requested class against a fixed list, in order. destroyInstance clears the cache, so the next
 * getInstance call builds a fresh factory around whatever Application it is given.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import cn.cynovia.driver.region.chuanshan.ManualPlanExecutionActivityVM
import cn.cynovia.driver.region.shanxi.AutoPlanExecutionActivityVM

class ViewModelFactory private constructor(private val application: Application) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Inside with(application), this is the Application, so each constructor gets it.
     * isAssignableFrom matches the listed class or any of its supertypes, and the first match
     * wins. A request for a supertype shared by several entries therefore gets the earliest listed
     * one. Any class not in the list throws IllegalArgumentException. The result is cast to T
     * without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        with(application){
            return when{
                modelClass.isAssignableFrom(MainActivityVM::class.java) -> MainActivityVM(this)
                modelClass.isAssignableFrom(PlansFragmentVM::class.java) -> PlansFragmentVM(this)
                modelClass.isAssignableFrom(PlanDetailActivityVM::class.java) -> PlanDetailActivityVM(this)
                modelClass.isAssignableFrom(RouteDetailActivityVM::class.java) -> RouteDetailActivityVM(this)
                modelClass.isAssignableFrom(ElectronTrajectroyActivityVM::class.java) -> ElectronTrajectroyActivityVM(this)
                modelClass.isAssignableFrom(ManualPlanExecutionActivityVM::class.java) -> ManualPlanExecutionActivityVM(this)
                modelClass.isAssignableFrom(AutoPlanExecutionActivityVM::class.java) -> AutoPlanExecutionActivityVM(this)
                modelClass.isAssignableFrom(NewsFragmentVM::class.java) -> NewsFragmentVM(this)
                modelClass.isAssignableFrom(NewsListFragmentVM::class.java) -> NewsListFragmentVM(this)
                modelClass.isAssignableFrom(NewsDetailActivityVM::class.java) -> NewsDetailActivityVM(this)
                modelClass.isAssignableFrom(MineFragmentVM::class.java) -> MineFragmentVM(this)
                modelClass.isAssignableFrom(ModifyPwdActivityVM::class.java) -> ModifyPwdActivityVM(this)
                modelClass.isAssignableFrom(PlanSearchActivityVM::class.java) -> PlanSearchActivityVM(this)
                modelClass.isAssignableFrom(PlansHistoryActivityVM::class.java) -> PlansHistoryActivityVM(this)
                modelClass.isAssignableFrom(FeedbackListActivityVM::class.java) -> FeedbackListActivityVM(this)
                modelClass.isAssignableFrom(FeedbackDetailActivityVM::class.java) -> FeedbackDetailActivityVM(this)
                else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            } as T
        }
    }

    companion object {

        @Volatile private var INSTANCE: ViewModelFactory? = null

        /**
         * The first test avoids locking once an instance exists. The second test, inside the lock,
         * stops two racing threads from both building one. After creation, the application
         * argument is ignored until destroyInstance runs.
         */
        fun getInstance(application: Application) =
                INSTANCE ?: synchronized(ViewModelFactory::class.java) {
                    INSTANCE ?: ViewModelFactory(application)
                            .apply {
                                INSTANCE = this
                            }
                }

        fun destroyInstance() {
            INSTANCE = null
        }
    }


}

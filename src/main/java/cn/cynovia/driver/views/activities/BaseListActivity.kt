/*
 * Shared base for list screens: the ViewModel describes what to load, and the activity starts that
 * load by subscribing.
 */
package cn.cynovia.driver.views.activities

import cn.cynovia.driver.viewmodels.BaseListVM

import io.reactivex.Observable

abstract class BaseListActivity<T :Any> : BaseActivity() {

    /**
     *  activity不同，IO行为不同，交给activity去订阅，这样更加通用，ViewModel只负责定义IO行为
     */
    open fun loadData(vm: BaseListVM<T>?, lastIndex: Int, refreshable: BaseListVM.Refreshable){
        // If vm or its loadTask is null, nothing runs. Otherwise the Observable for lastIndex is
        // subscribed with an observer built over vm.data and refreshable.
        vm?.loadTask?.invoke(lastIndex)?.subscribe(vm.loadTaskObserver(vm.data, refreshable))
    }

}

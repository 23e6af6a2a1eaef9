/*
 * Gives paged list screens one shared observable list and an observer factory for page loads. A
 * subclass supplies loadTask to fetch a page by number. For each load, loadTaskObserver builds an
 * observer that merges the response into data and hands the merged chunk to assembleData. When the
 * load ends, by completion or by error, it hides the progress view and ends the refresh indicator.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.databinding.ObservableArrayList

import cn.cynovia.driver.tools.rx.ProgressObserverImpl

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * 具有分页的列表页面的VM基类
 * 持有列表数据
 * [T] 列表对应的实体类
 */
abstract class BaseListVM<T>(context: Application) : BaseVM(context) {

    open val loadTask: ((Int) -> Observable<out List<T>>)? = null
    /**
     * A non-empty originData whose last item is non-null counts as load-more, so only netData is
     * appended. Otherwise data is cleared and refilled with originData plus netData, e.g. empty
     * originData and 10 fetched items leave data with 10 items.
     */
    val loadTaskObserver: (List<T>, Refreshable?) -> Observer<List<T>> = { originData: List<T>, refreshable: Refreshable? ->
        object : ProgressObserverImpl<List<T>>(this@BaseListVM) {
            override fun onNext(netData: List<T>) {
                super.onNext(netData)
                val isLoadMore = originData.isNotEmpty() && originData.last() != null
                try {
                    val contactData = ArrayList<T>()
                    if (isLoadMore) {
                        contactData.addAll(netData)
                    } else {
                        this@BaseListVM.data.clear()
                        contactData.addAll(originData)
                        contactData.addAll(netData)
                    }
                    this@BaseListVM.data.addAll(contactData)
                   // assembleData receives only the chunk just added, not the whole list.
                   this@BaseListVM.assembleData(contactData,isLoadMore)
                } catch (e: Exception) {
                    mView?.showMessage("接口数据错误,详细信息：${e.message ?: ""}")
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mView?.dismissProgress()
                refreshable?.endRefresh()
            }

            override fun onComplete() {
                super.onComplete()
                mView?.dismissProgress()
                // The refresh indicator is ended on completion and on error.
                refreshable?.endRefresh()
            }
        }
    }
    abstract fun assembleData(datas:List<T> , isLoadMore: Boolean)


    private val dataList = ObservableArrayList<T>()

    var data: ObservableArrayList<T>
        get() = dataList
        set(value) {
            dataList.clear()
            dataList.addAll(value)
        }

    /**
     * Implemented by the pull-to-refresh widget; endRefresh is called when each load finishes.
     */
    interface Refreshable {

        fun endRefresh()

        fun setOnRefresh(callback: CallBack?)

        interface CallBack {
            fun onRefresh()
            fun onLoadMore()
        }
    }

}

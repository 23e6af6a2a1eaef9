/*
 * Backs a paged news list in which items is the observable list bound to rows through itemBinding,
 * and type selects which category of messages is requested. loadDataFirst fetches page 0 directly
 * and rebuilds the list. loadTask gives the base list view model a function from page number to
 * request. assembleData replaces items on a first load and appends to them on a load-more.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.databinding.ObservableArrayList

import cn.cynovia.driver.BR
import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.NewsListAdapter
import cn.cynovia.driver.data.responsebody.NewsBean
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.rx.ProgressObserverImpl

import io.reactivex.Observable

import me.tatarka.bindingcollectionadapter2.ItemBinding

class NewsListFragmentVM (context: Application) : BaseListVM<Any>(context){
    lateinit var adapter: NewsListAdapter<NewsBean>
    /**
     * Message category sent with every request. Set it before loading so the first page and later
     * pages use the same value.
     */
    var type: Int = 1
    private var prefUserType: String by DelegatesExt.preference(name = "user_type", default = "")
    private var prefIDCard: String by DelegatesExt.preference(name = "useridCard", default = "")

    //加载数据
    val items = ObservableArrayList<NewsBean>()

    //列表模板
    val itemBinding: ItemBinding<NewsBean> = ItemBinding.of(BR.item, R.layout.item_news_list)

    /**
     * Tapping the empty-state image retries the first-page load.
     */
    fun onClickNullImg() {
        loadDataFirst()
    }
    fun loadDataFirst() {
        mView?.showProgress()
        ApiFactory.getApi(DriverApis.News::class.java).getMessages(NetTools.getSDHeaders(),type, 0).compose(Composers.handleError())
                .subscribe(object : ProgressObserverImpl<List<NewsBean>>(this) {
                    override fun onNext(datas: List<NewsBean>) {
                        super.onNext(datas)
                        // data, from the base class, is refreshed to the new page, while items is
                        // rebuilt by assembleData below.
                        data.clear()
                        data.addAll(datas)
                        try {
                            assembleData(datas!!, false)
                        } catch (e: Exception) {
                            mView?.showMessage("接口数据错误,详细信息：${e.message ?: ""}")
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mView?.dismissProgress()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        mView?.dismissProgress()
                    }
                })

    }

    /**
     * Builds the fetch for pageNo, reading type at call time.
     */
    override val loadTask: (Int) -> Observable<List<NewsBean>> = { pageNo ->
            ApiFactory.getApi(DriverApis.News::class.java).getMessages(NetTools.getSDHeaders(),type, pageNo).compose(Composers.handleError())
        }


    override fun assembleData(datas: List<Any>, isLoadMore: Boolean) {
        // For example, with 10 items shown, a reload of 5 leaves 5, while a load-more of 5 leaves
        // 15.
        if (!isLoadMore) {
            items.clear()
        }
        items.addAll(datas as Collection<NewsBean>)
    }

}

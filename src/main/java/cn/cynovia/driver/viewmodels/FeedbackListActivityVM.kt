/*
 * Pages through the driver's feedback history. loadTask gives BaseListVM a request for each page
 * number. assembleData fills in each bean's title, then either replaces the shown list or appends
 * to it. loadDataFirst requests page 0 directly with a progress view and feeds the result through
 * assembleData as a fresh load, so the list is replaced. oldItems is kept in step with items on
 * every call.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.databinding.ObservableArrayList

import cn.cynovia.driver.BR
import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.FeedbackListAdapters
import cn.cynovia.driver.data.responsebody.FeedbackBean
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.rx.ProgressObserverImpl

import io.reactivex.Observable

import java.util.ArrayList

import me.tatarka.bindingcollectionadapter2.ItemBinding

class FeedbackListActivityVM(context: Application) : BaseListVM<FeedbackBean>(context) {

    lateinit var adapter: FeedbackListAdapters<FeedbackBean>

    private val oldItems = ArrayList<FeedbackBean>()

    val items = ObservableArrayList<FeedbackBean>()
    val itemBinding: ItemBinding<FeedbackBean> = ItemBinding.of<FeedbackBean>(BR.item, R.layout.item_feedback_list)
    /**
     * Receives the page number; loadDataFirst sends the same request with page 0.
     */
    override val loadTask: (Int) -> Observable<List<FeedbackBean>> = {
        ApiFactory.getApi(DriverApis.Feedback::class.java)
                .getFeedbacksHistory(NetTools.getSDHeaders(), it)
                .compose(Composers.handleError())
    }
    private val prefIDCard: String by DelegatesExt.preference(name = "useridCard", default = "")

    override fun assembleData(datas: List<FeedbackBean>, isLoadMore: Boolean) {
        for (bean in datas) {
            // Null parts become empty text: a null DIVER_NAME with PLANT_NUMBER "X1" gives " X1".
            bean.title = (if (bean.DIVER_NAME == null) "" else bean.DIVER_NAME) + " " + if (bean.PLANT_NUMBER == null) "" else bean.PLANT_NUMBER
        }
        // A first load replaces both lists; a load-more only appends.
        if (!isLoadMore) {
            oldItems.clear()
            items.clear()
        }
        oldItems.addAll(datas)
        items.addAll(datas)
    }

    fun loadDataFirst() {
        getMView()?.showProgress()
        ApiFactory.getApi(DriverApis.Feedback::class.java)
                .getFeedbacksHistory(NetTools.getSDHeaders(), 0)
                .compose(Composers.handleError())
                .subscribe(object : ProgressObserverImpl<List<FeedbackBean>>(this) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        getMView()?.dismissProgress()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        getMView()?.dismissProgress()
                    }

                    override fun onNext(t: List<FeedbackBean>) {
                        super.onNext(t)
                        // data is appended to and never cleared here, unlike items, and it already
                        // holds t if assembleData throws below.
                        data.addAll(t)
                        try {
                            assembleData(t, false)
                        } catch (e: Exception) {
                            // An exception while building titles is shown as a message instead of
                            // being thrown out of onNext.
                            getMView()?.showMessage("接口数据错误,详细信息：" + (e.message ?: ""))
                        }
                    }
                })
    }
}

/*
 * Turns paged plan-history responses into one flat, mixed-type list that a data-bound RecyclerView
 * renders. Each PlanBean becomes a date row when its date changes, then a header row, one row per
 * block and a divider, and a Footer ends each assembled batch. loadDataFirst fetches page 0 and
 * feeds assembleData with isLoadMore false; loadTask gives the base class the same request for any
 * page. sTime and eTime must be set before either one runs.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.databinding.ObservableArrayList

import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.PlansHistoryAdapter
import cn.cynovia.driver.data.responsebody.Footer
import cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddleFooter
import cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockContent
import cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockHeader
import cn.cynovia.driver.data.responsebody.ItemPlanHistoryTimePart
import cn.cynovia.driver.data.responsebody.PlanBean
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis.History
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.rx.ProgressObserverImpl

import io.reactivex.Observable

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class PlansHistoryActivityVM(context: Application) : BaseListVM<PlanBean>(context) {
    lateinit var adapter: PlansHistoryAdapter<Any>
    /**
     * Holds rows of five unrelated classes, so it is typed Any and each row's layout is picked
     * from its runtime class by multipleItems.
     */
    var items = ObservableArrayList<Any>()
    /**
     * Each row class is tied to its layout and to the binding variable id passed as the second
     * argument.
     */
    val multipleItems: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        map(ItemPlanHistoryTimePart::class.java, 2, R.layout.item_plan_history_time_part)
        map(ItemPlanHistoryMiddlePartBlockHeader::class.java, 2, R.layout.item_plan_history_middle_part_block_header)
        map(ItemPlanHistoryMiddlePartBlockContent::class.java, 2, R.layout.item_plan_history_middle_part_block_content)
        map(ItemPlanHistoryMiddleFooter::class.java, 0, R.layout.item_plan_history_middle_part_footer)
        map(Footer::class.java, 0, R.layout.item_list_empty_transparent_footer)
    }
    /**
     * These are lateinit, so reading them before assignment throws
     * UninitializedPropertyAccessException on the first request.
     */
    lateinit var sTime: String
    lateinit var eTime: String
    private val prefUserType: String by DelegatesExt.preference(name = "user_type", default = "")
    private val prefIDCard: String by DelegatesExt.preference(name = "useridCard", default = "")
    /**
     * Page loader for the base list: the Int is the page index, with the same headers, time range
     * and error handling as loadDataFirst.
     */
    override val loadTask: (Int) -> Observable<List<PlanBean>> = {
        ApiFactory.getApi<History>(History::class.java).getPlanHistorys(NetTools.getSDHeaders(), it, sTime, eTime).compose(Composers.handleError())
    }

    /**
     * Loads page 0 and rebuilds items from scratch.
     */
    fun loadDataFirst() {
        mView?.showProgress()
        ApiFactory.getApi<History>(History::class.java).getPlanHistorys(NetTools.getSDHeaders(), 0, sTime, eTime).compose(Composers.handleError())
                .subscribe(object : ProgressObserverImpl<List<PlanBean>>(this) {
                    override fun onNext(datas: List<PlanBean>) {
                        super.onNext(datas)
                        // The raw beans are kept in the inherited data list, separate from the
                        // flattened display rows.
                        data.addAll(datas)
                        // A malformed bean that throws during assembly becomes a user message
                        // instead of reaching onError.
                        try {
                            assembleData(datas, false)
                        } catch (e: Exception) {
                            mView?.showMessage("接口数据错误,详细信息：${e.message ?: ""}")
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // Progress is dismissed on both error and completion, so the indicator
                        // closes whichever way the stream ends.
                        mView?.dismissProgress()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        mView?.dismissProgress()
                    }
                })
    }
    /**
     * Empty input shows a message and returns early. On a first load the old items are cleared
     * first and no Footer is added.
     */
    override fun assembleData(datas: List<PlanBean>, isLoadMore: Boolean) {
        if (datas.isEmpty()) {
            if (isLoadMore) mView?.showMessage("没有更多历史记录")
            else {
                items.clear()
                mView?.showMessage("没有历史记录")
            }
            return
        }
        if (!isLoadMore) {
            items.clear()
        }

        // Reset on every call, so a load-more page whose first date equals the last shown date
        // still starts with a new date row.
        var tempTimePart= ""

        Loger.d("历史数"+datas.size)
        datas.forEach {
            // Dates A, A, B give: date A, plan 1 rows, plan 2 rows, date B, plan 3 rows, Footer.
            if (tempTimePart != it.executeData) {
                tempTimePart = it.executeData
                items.add(ItemPlanHistoryTimePart(tempTimePart))

            }
            items.add(ItemPlanHistoryMiddlePartBlockHeader(it.platenumber
                    ?: "", it.driver + "/" + it.escort,it.planSn))
            // One content row per block, carrying the plan's planSn so a tap can identify its
            // plan.
            it.blocks.forEach { block ->
                items.add(ItemPlanHistoryMiddlePartBlockContent(block.header.name, block.header.icon,it.planSn))
            }
            items.add(ItemPlanHistoryMiddleFooter())
        }
        // Added after every non-empty batch, including load-more pages.
        items.add(Footer())

    }
}

/*
 * Loads the driver's current plans and flattens each one into card parts for a data-bound
 * RecyclerView: a top summary, one header plus rows per block, and a bottom part carrying the
 * confirmation flag, with one footer after all plans. loadDataFirst fetches the list itself and
 * shows a progress indicator, while loadTask offers the same request to the inherited list logic.
 * Both paths end in assembleData, which replaces the whole list each time.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.databinding.ObservableArrayList

import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.PlansRvAdapter
import cn.cynovia.driver.data.responsebody.BlockContent
import cn.cynovia.driver.data.responsebody.Footer
import cn.cynovia.driver.data.responsebody.ItemPlanListBottom
import cn.cynovia.driver.data.responsebody.ItemPlanListTop
import cn.cynovia.driver.data.responsebody.PlanBean
import cn.cynovia.driver.data.responsebody.PlanDescNodeHeader
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.RouteConfirmStatus
import cn.cynovia.driver.tools.rx.ProgressObserverImpl

import io.reactivex.Observable

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class PlansFragmentVM(context: Application) : BaseListVM<PlanBean>(context) {
    lateinit var adapter: PlansRvAdapter<Any>
    /**
     * Every class that assembleData adds has a mapping here, and the middle argument of each map
     * call is the binding variable id.
     */
    val multipleItems = OnItemBindClass<Any>()
            .map(
                    ItemPlanListTop::class.java,
                    2,
                    R.layout.item_plans_list_top_part
            )
            .map(
                    PlanDescNodeHeader::class.java,
                    2,
                    R.layout.item_plans_list_middle_part_stations_header
            )
            .map(
                    BlockContent::class.java,
                    2,
                    R.layout.item_plans_list_middle_part_stations_content
            )
            .map(
                    ItemPlanListBottom::class.java,
                    2,
                    R.layout.item_plans_list_bottom_part
            )
            .map(
                    Footer::class.java,
                    0,
                    R.layout.item_list_empty_transparent_footer
            )
    var items = ObservableArrayList<Any>()


    /**
     * isLoadMore is not read, so each call replaces items rather than extending them. An empty
     * list leaves items empty, with no footer. For one plan holding one block of three rows, the
     * result is top, header, rows 1 and 2, bottom and footer, six entries in all, because row 0 is
     * folded into the header.
     */
    override fun assembleData(datas: List<PlanBean>, isLoadMore: Boolean) {
        items.clear()
        if (datas.isEmpty()) {
            return
        }
        datas.forEach {
            items.add(
                    ItemPlanListTop(
                            "${it.times} ${it.platenumber ?: ""}",
                            it.status,
                            it.planSn,
                            it.peisongType,
                            it.driver,
                            it.escort,
                            it.copilot,
                            it.oilDriver,
                            it.stayDriver
                    )
            )
            // Each block needs at least one content element, and every element must be a
            // BlockContent, or the index or cast throws. In loadDataFirst that exception is caught
            // and shown as a message.
            it.blocks.forEach { block ->
                items.add(
                        PlanDescNodeHeader(
                                block.header.name,
                                block.header.icon,
                                "${(block.content[0] as BlockContent).key}: ${(block.content[0] as BlockContent).value}",
                                it.planSn
                        )
                )
                // Inside these lambdas, it still refers to the current plan, because the inner
                // lambdas name their parameters. Each row after the first is stamped with that
                // plan's serial number, and the same object is then added.
                run {
                    block.content.forEachIndexed { index, any ->
                        if (index != 0) {
                            (any as BlockContent).apply { planSn = it.planSn }.let { items.add(any) }
                        }
                    }
                }
            }
            items.add(
                    ItemPlanListBottom(
                            it.planSn,
                            it.roadMapConfirmStatus == RouteConfirmStatus.CONFIRMED
                    )
            )
        }
        items.add(Footer())
    }


    fun onClickNullImg() {
        loadDataFirst()
    }

    fun loadDataFirst() {
        mView?.showProgress()
        ApiFactory.getApi(
                DriverApis.Plan::class.java
        ).getCurPlan(NetTools.getSDHeaders())
                .compose(Composers.handleError())
                .subscribe(object : ProgressObserverImpl<List<PlanBean>>(this) {
                    override fun onNext(datas: List<PlanBean>) {
                        super.onNext(datas)
                        // The raw plans are appended to the inherited data list before items is
                        // rebuilt from this response alone.
                        data.addAll(datas)
                        try {
                            assembleData(datas, false)
                        } catch (e: Exception) {
                            mView?.showMessage("接口数据错误,详细信息：" + (e.message ?: ""))
                        }
                    }

                    // Progress is dismissed on both error and completion, so the indicator is not
                    // left showing.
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
     * The page argument is ignored, and every call issues the same current-plan request as
     * loadDataFirst.
     */
    override val loadTask: (Int) -> Observable<List<PlanBean>> =
            { _ ->
                ApiFactory.getApi(
                        DriverApis.Plan::class.java
                ).getCurPlan(NetTools.getSDHeaders())
                        .compose(Composers.handleError())
            }

    fun <T> OnItemBind<T>.toItemBinding(): ItemBinding<T> = ItemBinding.of(this)
}

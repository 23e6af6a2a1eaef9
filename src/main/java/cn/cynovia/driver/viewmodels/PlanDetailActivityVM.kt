/*
 * Turns a single plan fetched by its serial number into a flat, mixed-type list that a data-bound
 * RecyclerView renders, one layout per item class. getPlanDetail requests the plan, and on success
 * assembleData rebuilds items in order: a fleet card, then for each block its header, its rows and
 * a separator line, then one closing item. The closing item's class and its layout mapping both
 * depend on PlanDetailActivity.FROM_AC_NAME, so that value must be set before this VM is built and
 * stay the same when the data arrives.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.databinding.ObservableArrayList

import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.PlanDetailRvAdapter
import cn.cynovia.driver.data.requestbody.PlanSNBody
import cn.cynovia.driver.data.responsebody.BlockContent
import cn.cynovia.driver.data.responsebody.BlockHeader
import cn.cynovia.driver.data.responsebody.Fleet
import cn.cynovia.driver.data.responsebody.Footer
import cn.cynovia.driver.data.responsebody.ItemPlanListBottom
import cn.cynovia.driver.data.responsebody.Line
import cn.cynovia.driver.data.responsebody.PlanBean
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.RouteConfirmStatus
import cn.cynovia.driver.tools.rx.ProgressObserverImpl
import cn.cynovia.driver.views.activities.PlanDetailActivity
import cn.cynovia.driver.views.fragments.PlansFragment

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class PlanDetailActivityVM(context: Application) : BaseVM(context) {

    lateinit var adapter: PlanDetailRvAdapter<Any>
    val items: ObservableArrayList<Any> = ObservableArrayList()
    /**
     * Each map call binds an item class to a layout, and the middle argument is the binding
     * variable id. The last mapping is chosen once, when the VM is constructed, and it must match
     * the class that assembleData appends for the same FROM_AC_NAME, so that every item in the
     * list has a layout.
     */
    val multipleItems =
            OnItemBindClass<Any>().map(
                    Fleet::class.java,
                    2,
                    R.layout.item_plan_top_fleet_part
            ).map(
                    BlockHeader::class.java,
                    2,
                    R.layout.item_plan_detail_stations_list_header
            ).map(
                    BlockContent::class.java,
                    2,
                    R.layout.item_route_list_row
            ).map(
                    Line::class.java,
                    0,
                    R.layout.item_plan_detail_stations_list_line
            ).let {
                when (PlanDetailActivity.FROM_AC_NAME) {
                    PlansFragment.TAG -> {
                        it.map(
                                ItemPlanListBottom::class.java,
                                0,
                                R.layout.item_plan_detail_list_bottom_part
                        )
                    }
                    else -> {
                        it.map(
                                Footer::class.java,
                                0,
                                R.layout.item_list_empty_white_footer
                        )
                    }
                }
            }

    fun getPlanDetail(planSN: String) {
        mView?.showProgress()
        ApiFactory.getApi(DriverApis.Plan::class.java)
                .getPlanDetail(NetTools.getSDHeaders(), PlanSNBody(planSN))
                .compose(Composers.handleError())
                .subscribe(object : ProgressObserverImpl<PlanBean>(this@PlanDetailActivityVM) {
                    override fun onNext(plan: PlanBean) {
                        super.onNext(plan)
                        // If a malformed response makes assembleData throw, the error is shown to
                        // the view as a message instead of breaking the stream.
                        try {
                            assembleData(plan)
                        } catch (e: Exception) {
                            mView?.showMessage("接口数据错误,详细信息：" + (e.message ?: ""))
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        mView?.dismissProgress()
                    }
                })
    }

    /**
     * Rebuilds items from scratch on each call. For a plan with two blocks of three rows each, the
     * list holds 1 fleet card + 2 × (1 header + 3 rows + 1 line) + 1 closing item = 12 entries.
     */
    private fun assembleData(plan: PlanBean) {
        items.clear()
        items.add(
                Fleet(
                        plan.platenumber,
                        "司机：${plan.driver}",
                        "押运员：${plan.escort}",
                        "承运商：${plan.carrier}"
                )
        )
        plan.blocks.forEach {
            //灰色块-路段头
            items.add(it.header)
            //灰色块内每一行
            items.addAll(it.content)
            //隔线
            items.add(Line())
        }
        //灰色块下
        when (PlanDetailActivity.FROM_AC_NAME) {
            PlansFragment.TAG -> {
                // The confirmed flag is true only when the route confirmation status equals
                // CONFIRMED.
                items.add(
                        ItemPlanListBottom(
                                plan.planSn,
                                plan.roadMapConfirmStatus == RouteConfirmStatus.CONFIRMED
                        )
                )
            }
            else -> {
                items.add(Footer())
            }
        }
    }
}

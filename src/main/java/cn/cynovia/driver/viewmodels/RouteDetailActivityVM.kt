/*
 * Fetches one plan's route detail, flattens it into rows for a data-bound RecyclerView and
 * confirms the route when the adapter reports a commit click. getRoadMapDetail clears items, sets
 * whether the adapter allows committing, and runs assembleData, which emits a fleet row, block
 * headers, text or image rows, and a footer. Inline PNG images are decoded into the shared
 * RouteDetailActivity.imgBytes list in the same order as their RouteImg indices. onCommit posts
 * the plan SN with the current time, and on success stores it and sets routeCommitted.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableArrayList

import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.RouteDetailRvAdapter
import cn.cynovia.driver.data.requestbody.CommitRoadMapBody
import cn.cynovia.driver.data.requestbody.PlanSNBody
import cn.cynovia.driver.data.responsebody.BlockContent
import cn.cynovia.driver.data.responsebody.BlockHeader
import cn.cynovia.driver.data.responsebody.Fleet
import cn.cynovia.driver.data.responsebody.PlanBean
import cn.cynovia.driver.data.responsebody.PlanBlock
import cn.cynovia.driver.data.responsebody.RouteFooter
import cn.cynovia.driver.data.responsebody.RouteImg
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis.RoadMap
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.CodeUtil
import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.rx.ProgressObserverImpl
import cn.cynovia.driver.views.activities.RouteDetailActivity

import java.text.SimpleDateFormat
import java.util.Locale

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class RouteDetailActivityVM(context: Application) : BaseVM(context), RouteDetailRvAdapter.ClickMapRouteCommitListener {

    /**
     * Preference-backed plan SN, written only after a successful confirmation.
     */
    private var prefPlanSN: String by DelegatesExt.preference(name = "CUR_PLAN_SN", default = "")

    /**
     * Starts false and switches to true after a confirmed commit, so observers can react.
     */
    val routeCommitted: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Read by onCommit and set separately from getRoadMapDetail's parameter, which shadows it.
     */
    lateinit var planSN: String
    val items: ObservableArrayList<Any> = ObservableArrayList<Any>()
    lateinit var adapter: RouteDetailRvAdapter<Any>

    val multipleItems: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        map(Fleet::class.java, 2, R.layout.item_plan_top_fleet_part)
        map(BlockHeader::class.java, 2, R.layout.item_route_list_header)
        map(BlockContent::class.java, 2, R.layout.item_route_list_row)
        map(RouteImg::class.java, 2, R.layout.item_route_img)
        map(RouteFooter::class.java, 2, R.layout.item_route_detail_bottom_part)
    }

    /**
     * The planSN argument is sent only with the detail request and does not update the planSN
     * property.
     */
    fun getRoadMapDetail(planSN: String) {
        mView?.showProgress()
        ApiFactory.getApi<RoadMap>(RoadMap::class.java)
                .getRoadMapDetail(NetTools.getSDHeaders(), PlanSNBody(planSN))
                .compose(Composers.handleError<PlanBean>())
                .subscribe(object : ProgressObserverImpl<PlanBean>(this) {
                    override fun onNext(roadMap: PlanBean) {
                        super.onNext(roadMap)
                        // Cleared before assembly, so an empty plan leaves the list empty rather
                        // than showing stale rows.
                        items.clear()
                        // Any button value other than the string "0" enables the commit control.
                        adapter.commitable = roadMap.button != "0"

                        try {
                            assembleData(roadMap)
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

    private fun assembleData(plan: PlanBean) {

        // With no blocks, the message is shown and neither fleet row nor footer is added.
        if (plan.blocks.isEmpty()) {
            mView?.showMessage("当前计划没有对应路书")
            return
        }

        val fleet = Fleet(
                plan.platenumber
                ,"司机：${plan.driver?:""}"
                ,"押运员：${plan.escort?:""}"
                ,"承运商：${plan.carrier}"
        )

        items.add(fleet)
        // Cleared on each assembly so byte positions restart at zero and match the new RouteImg
        // indices.
        RouteDetailActivity.imgBytes.clear()
        // Counts image rows only: contents text, image, image get indices 0 and 1, aligned with
        // imgBytes.
        var index = 0
        plan.blocks.forEach { block: PlanBlock ->
            items.add(BlockHeader(block.header.icon, block.header.name))
            block.content.forEach {
                // Inline PNG data URIs are shown as images; the payload follows the comma
                if (it.value.isNotEmpty() && it.value.contains("data:image/png;base64,")) {
                    // Split on ',' keeps the part after the first comma, which is the Base64
                    // payload.
                    items.add(RouteImg(index, it.key, it.value.split(',')[1]))
                    RouteDetailActivity.imgBytes.add(CodeUtil.Base64.decode(it.value.split(',')[1]))
                    index++
                } else {
                    items.add(BlockContent(it.key, it.value))
                }
            }

        }
        // The footer carries the confirmation status so the bottom row can reflect whether the
        // route was already confirmed.
        items.add(RouteFooter(plan.roadMapConfirmStatus))
    }


    /**
     * Invoked by the adapter's commit click; the date is formatted as yyyy-MM-dd HH:mm:ss in the
     * default locale.
     */
    override fun onCommit() {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        ApiFactory.getApi<RoadMap>(RoadMap::class.java)
                .confirmRoadMap(NetTools.getSDHeaders(), CommitRoadMapBody(PLAN_SN = planSN, CK_DATE = df.format(System.currentTimeMillis())))
                .compose(Composers.handleError<String>())
                .subscribe(object : ProgressObserverImpl<String>(this) {
                    override fun onNext(t: String) {
                        super.onNext(t)
                        // Runs only on a successful response; failures leave both the stored SN
                        // and routeCommitted unchanged.
                        prefPlanSN = planSN
                        routeCommitted.value = true
                    }
                })
    }
}

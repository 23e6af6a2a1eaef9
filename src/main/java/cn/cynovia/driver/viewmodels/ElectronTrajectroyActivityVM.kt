/*
 * Loads a plan's stations into a name-to-code map, then fetches road maps for the start/end pair
 * at index 0 of the given list. It stores each returned map detail in routeMaps under a title key.
 * When the request completes, assembleData checks every stored map and either reports a message or
 * passes a title to the callback. confRouteMapDescription then turns the stored map for a title
 * into header, row and footer list items. It depends on routeMaps and mRouteTv having been filled
 * by getElectrajectroies first.
 */
package cn.cynovia.driver.viewmodels

import android.app.Activity
import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableArrayList

import cn.cynovia.driver.BR
import cn.cynovia.driver.BuildConfig
import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.ElecTraAdapter
import cn.cynovia.driver.data.responsebody.BlockContent
import cn.cynovia.driver.data.responsebody.BlockHeader
import cn.cynovia.driver.data.responsebody.ElectronTrajectroyBean
import cn.cynovia.driver.data.responsebody.ElectronTrajectroyDetailBean
import cn.cynovia.driver.data.responsebody.Footer
import cn.cynovia.driver.data.responsebody.ParkYardBean
import cn.cynovia.driver.data.responsebody.RouteTv
import cn.cynovia.driver.data.responsebody.StartAndEnd
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.RouteMapType
import cn.cynovia.driver.tools.rx.ProgressObserverImpl

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ElectronTrajectroyActivityVM(context: Application) : BaseVM(context) {

    lateinit var adapter: ElecTraAdapter<Any>
    val items = ObservableArrayList<Any>()
    /**
     * Picks a layout by each item's class; Footer binds no variable (VAR_NONE), so its layout gets
     * no item.
     */
    val multipleItems = OnItemBindClass<Any>().apply {
        map(BlockHeader::class.java, BR.item, R.layout.item_route_list_header)
        map(BlockContent::class.java, BR.item, R.layout.item_route_list_row)
        map(Footer::class.java, ItemBinding.VAR_NONE, R.layout.item_route_detail_bottom_part)
    }

    /**
     * Filled by getStartAndEnd; if two stations share a name, the later id overwrites the earlier
     * one.
     */
    val parksMap: MutableMap<String, String> = mutableMapOf() //站名,站码
    /**
     * Keys are "start-end-主" or "start-end-副", or plain "start-end" in the guangzhou flavor;
     * confRouteMapDescription looks maps up by these keys.
     */
    val routeMaps: MutableMap<String, ElectronTrajectroyDetailBean> = mutableMapOf() //所有地图的描述

    lateinit var mStartAndEndList: List<StartAndEnd>
    /**
     * Reset to 0 in getElectrajectroies and never advanced in this class, so only the first
     * start/end pair is requested.
     */
    private var curRequestIndex: Int = 0

    /**
     * Holds the last detail seen in onNext; assembleData uses its title for the success callback.
     */
    var mRouteTv: RouteTv? = null
    var mRouteDesc: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts as an empty string, so observers get a non-null value before any map arrives.
     */
    init {
        mRouteDesc.value = ""
    }

    fun getStartAndEnd(planSn: String) {
        // Progress is dismissed in both onError and onComplete, so it closes whether or not the
        // request succeeds.
        getMView()?.showProgress()
        ApiFactory.getApi(DriverApis.Punch::class.java)
                .getStartAndEndList(NetTools.getSDHeaders(), planSn)
                .compose(Composers.handleError())
                .subscribe(object : ProgressObserverImpl<List<ParkYardBean>>(this) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        getMView()?.dismissProgress()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        getMView()?.dismissProgress()
                    }

                    override fun onNext(parks: List<ParkYardBean>) {
                        super.onNext(parks)
                        // Clears first, so stations from an earlier plan do not stay in the map.
                        parksMap.clear()
                        for (bean in parks) {
                            parksMap[bean.STOP_STATION_NAME] = bean.STOP_STATION_ID
                        }
                    }
                })
    }

    /**
     * 由于接口地图可能有主线路和辅助线路，故设计返回List类型
     */
    fun getElectrajectroies(points: List<StartAndEnd>) {
        getMView()?.showProgress()
        // An empty points list throws when points[0] is read below, before any request is sent.
        mStartAndEndList = points
        curRequestIndex = 0
        // Cleared before the request, so assembleData sees only maps from this response.
        routeMaps.clear()
        ApiFactory.getApi(DriverApis.RoadMap::class.java)
                .getElectronTrajectroies(NetTools.getSDHeaders(),
                        points[curRequestIndex].startCode,
                        points[curRequestIndex].endCode)
                .compose(Composers.handleError())
                .subscribe(object : ProgressObserverImpl<ElectronTrajectroyBean>(this) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        getMView()?.dismissProgress()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        getMView()?.dismissProgress()
                        // Runs only on completion; an error dismisses progress and never reaches
                        // validation or the callback.
                        assembleData()
                    }

                    override fun onNext(t: ElectronTrajectroyBean) {
                        super.onNext(t)
                        for (bean in t.roadMapDetail) {
                            // For startName "A" and endName "B", a MAIN map gives "A-B-主" and any
                            // other gives "A-B-副"; in the guangzhou flavor both give "A-B", so a
                            // later detail replaces an earlier one.
                            val key = when {
                                BuildConfig.FLAVOR == "guangzhou" -> //广州版本地图页的title比较奇葩
                                    (mStartAndEndList[curRequestIndex].startName +
                                            "-" + mStartAndEndList[curRequestIndex].endName)
                                bean.type == RouteMapType.MAIN ->
                                    (mStartAndEndList[curRequestIndex].startName +
                                            "-" + mStartAndEndList[curRequestIndex].endName + "-主")
                                else ->
                                    (mStartAndEndList[curRequestIndex].startName +
                                            "-" + mStartAndEndList[curRequestIndex].endName + "-副")
                            }
                            routeMaps[key] = bean
                            // Overwritten on each pass, so the last detail in roadMapDetail sets
                            // both the title and the description.
                            mRouteTv = RouteTv(key, bean.desc)
                            mRouteDesc.value = bean.desc
                        }
                    }

                })
    }

    //从头到尾检查一遍数据
    private fun assembleData() {
        // With no maps, the list is cleared and the callback receives "清空地图" instead of a map
        // title.
        if (routeMaps.isEmpty()) {
            // The view is cast to Activity to read string resources, so the view must be an
            // Activity here.
            getMView()?.showMessage((getMView() as Activity).resources.getString(R.string.route_info_waiting_for_add))
            items.clear()
            callback?.onRequestSuccess("清空地图")
            return
        }
        // Stops at the first map that fails a check, shows its message and skips the callback.
        for (bean in routeMaps.values) {
            if (bean.eleRoadMapList.isEmpty()) {
                getMView()?.showMessage((getMView() as Activity).resources.getString(R.string.electron_trajectroy_request_error_empty_eleroadmaplist))
                return
            }
            // A null blackPointList passes; only a non-null empty list is rejected.
            if (bean.blackPointList != null && bean.blackPointList.isEmpty()) { //黑点
                getMView()?.showMessage((getMView() as Activity).resources.getString(R.string.electron_trajectroy_request_error_empty_blackpoints))
                return
            }
        }
        // routeMaps is non-empty here, and each entry came from an onNext that also set mRouteTv,
        // so the callback gets the last map's title.
        callback?.onRequestSuccess(mRouteTv!!.title)
    }

    //从地图到列表
    fun confRouteMapDescription(title: String) {
        items.clear()
        val bean = routeMaps[title]
        val titles = title.split("-")
        items.add(BlockHeader(name = titles[0]))
        items.add(BlockContent("起点", bean!!.start))
        items.add(BlockContent("终点", bean.end))
        items.add(BlockContent("线路描述", bean.desc))
        // With dist 12 and time 30 this reads "公里数12km 用时30min".
        items.add(BlockContent("备注", "公里数" + bean.dist + "km 用时" + bean.time + "min"))
        items.add(Footer())
    }

    /**
     * Set by the view to be told which map title to show after assembleData.
     */
    var callback: RequestCallback? = null

    interface RequestCallback {
        fun onRequestSuccess(title: String)
    }
}

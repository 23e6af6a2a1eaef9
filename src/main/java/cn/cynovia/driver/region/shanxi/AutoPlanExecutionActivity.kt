/*
 * Shows one plan's truck route on a map, starting from the device's live location. onCreate sets
 * up the view model, map view and location listener, then loadData asks the view model to fetch
 * the plan. When requestSuccess turns true, initRouteSearch copies the depot, loading and station
 * coordinates from the view model and builds the search client, and searchRouteResult sends the
 * asynchronous truck query. The search listener clears the map and draws the first returned path.
 * initRouteSearch must run before searchRouteResult because mRouteSearch is only assigned there,
 * and a location fix must already have set mStartPoint.
 */
package cn.cynovia.driver.region.shanxi

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.os.Bundle
import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.PlansRvAdapter
import cn.cynovia.driver.databinding.ActivityAutoPlanExecutionBinding
import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.appToast
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.tools.overlay.TruckRouteColorfulOverLay
import cn.cynovia.driver.views.activities.BaseActivity
import cn.cynovia.driver.widget.TopModule
import com.amap.api.fence.GeoFenceClient
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.TruckRouteRestult

class AutoPlanExecutionActivity : BaseActivity() {

    // 计划编号
    private lateinit var mPlanSN: String

    private var mTopic: String? = null

    private lateinit var viewModel: AutoPlanExecutionActivityVM

    // 地图
    private lateinit var aMap: AMap

    private lateinit var mMapView: MapView

    // 路径规划
    private lateinit var mRouteSearch: RouteSearch

    // 起点的经纬度
    private var mStartPoint: LatLonPoint? = null

    // 终点的经纬度
    private var mEndPoint: LatLonPoint? = null

    // 道路算路结果
    private lateinit var truckRouteResult: TruckRouteRestult

    // 定位样式
    private var mLocationStyle: MyLocationStyle? = null

    //路线是否已经提交过
    private var routeCommited by DelegatesExt.preference(this, ROUTE_COMMITED, false)

    // 电子围栏
    private lateinit var mGeoFenceClient: GeoFenceClient

    /**
     * Last coordinates reported by the location listener; both stay null until the first fix
     * arrives.
     */
    private var curLat: Double? = null
    private var curLon: Double? = null

    /**
     * Depot and loading-point coordinates as strings, copied from the view model each time
     * initRouteSearch runs.
     */
    private var depotLat: String? = null
    private var depotLong: String? = null
    private var ckLat: String? = null
    private var ckLong: String? = null
    /**
     * Parallel lists where index i of stationLat pairs with index i of stationLong, so stationLong
     * must be at least as long as stationLat.
     */
    private lateinit var stationLat: List<String>
    private lateinit var stationLong: List<String>

    companion object {
        val TAG = "ManualPlanExecutionActivity"
        const val ROUTE_COMMITED = "ROUTE_COMMITED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取计划编号
        mPlanSN = intent.getStringExtra(PlansRvAdapter.PARAMS_PLAN_SN)

        // 屏蔽返回键
        mCancelable = false

        // 初始化
        viewModel = obtainViewModel(AutoPlanExecutionActivityVM::class.java)
        // The view model keeps a reference back to this activity, and it needs the plan number
        // before loadData runs at the end of onCreate.
        viewModel.mView = this
        viewModel.planSN = mPlanSN
        val viewDataBinding = DataBindingUtil.setContentView<ActivityAutoPlanExecutionBinding>(
                this, R.layout.activity_auto_plan_execution).apply {
            this.viewmodel = viewModel
        }

        // The MapView receives onCreate with the saved state before its map is read; its other
        // lifecycle calls are forwarded further down.
        viewDataBinding.mapView.onCreate(savedInstanceState)
        mMapView = viewDataBinding.mapView
        aMap = viewDataBinding.mapView.map

        // 定位图标显示
        aMap.uiSettings.isMyLocationButtonEnabled = true
        aMap.isMyLocationEnabled = true

        // 定位样式
        val locationStyle = MyLocationStyle()
        // Location updates arrive every 2000 ms, and each one replaces mStartPoint through the
        // listener below.
        locationStyle.interval(2000)
        aMap.myLocationStyle = locationStyle

        // 定位回调
        aMap.setOnMyLocationChangeListener {
            curLat = it.latitude
            curLon = it.longitude
            // A new start point is only used by the next searchRouteResult call; a route that is
            // already drawn is not recomputed when the device moves.
            mStartPoint = LatLonPoint(it.latitude, it.longitude)
        }

        // Lets the layout's bound LiveData values update in step with this activity's lifecycle.
        viewDataBinding.setLifecycleOwner(this)

        // Runs on each change to requestSuccess; every true value rebuilds the search client and
        // requests a fresh route with mode 1.
        viewModel.requestSuccess.observe(this, Observer {
            if (it == true) {
                initRouteSearch()
                searchRouteResult(1)
            }
        })
        viewModel.isPunchSuccess.observe(this, Observer { })

        // 设置节点打卡
        val executionTopModule = findViewById<TopModule>(R.id.executionTopModule)
        val title = resources.getString(R.string.node_punch)
        initTopModule(executionTopModule, title)

        // 查询一次
        loadData()
    }

    fun initRouteSearch() {
        // 起始点
        depotLat = viewModel.depotLat
        depotLong = viewModel.depotLong
        // 装卸点
        ckLat = viewModel.ckLat
        ckLong = viewModel.ckLong
        // 沿途报告地点
        stationLat = viewModel.stationLat
        stationLong = viewModel.stationLong
        // 途经点：不含最后一个站点，遇到无效坐标即停止
        val mPassedByPoints = mutableListOf<LatLonPoint>()
        // Example: stationLat ["30.1", "30.2", "30.3"] gives two waypoints from the first two
        // entries and makes the last one the end point, while ["30.1", "null", "30.3"] stops after
        // one waypoint.
        for (position in stationLat.indices) {
            if (position == stationLat.lastIndex) break
            if (stationLat[position] == "null" || stationLat[position].isEmpty()) break
            mPassedByPoints.add(LatLonPoint(stationLat[position].toDouble(), stationLong[position].toDouble()))
        }
        // The end point is set only when every station latitude is present; otherwise mEndPoint
        // keeps its earlier value, which is null on the first run and makes searchRouteResult stop
        // with a toast.
        if (stationLat.isNotEmpty() && !stationLat.contains("null") && !stationLat.contains("")) {
            mEndPoint = LatLonPoint(stationLat.last().toDouble(), stationLong.last().toDouble())
        }

        // 填充路线数据
        mRouteSearch = RouteSearch(this)
        mRouteSearch.setOnTruckRouteSearchListener(object : RouteSearch.OnTruckRouteSearchListener {
            // 算路回调
            override fun onTruckRouteSearched(result: TruckRouteRestult?, errorCode: Int) {
                // 1000 is the only code treated as success; 1904 and 1002 get their own messages,
                // and any other code is shown raw.
                if (errorCode == 1000) {
                    if (result != null && result.paths != null && result.paths.size > 0) {
                        // 保存算路结果
                        truckRouteResult = result
                        // Only the first of the returned paths is drawn.
                        val truckPath = truckRouteResult.paths[0]
                        if (truckPath == null) return
                        // 清空已有route
                        aMap.clear()
                        // 描绘新路线
                        val truckRouteColorfulOverlay = TruckRouteColorfulOverLay(this@AutoPlanExecutionActivity, aMap, truckPath, truckRouteResult.startPos, truckRouteResult.targetPos,
                                mPassedByPoints)
                        // 关闭进度框
                        dismissProgress()
                        // 移除上一条线
                        truckRouteColorfulOverlay.removeFromMap()
                        // Enabled before addToMap so the line is drawn with colored segments.
                        truckRouteColorfulOverlay.setIsColorfulline(true)
                        // 添加路线到地图中
                        truckRouteColorfulOverlay.addToMap()
                    } else {
                        // 提示未搜索到任何结果
                        appToast(resources.getString(R.string.no_result))
                    }
                } else if (errorCode == 1904) {
                    appToast(resources.getString(R.string.error_network))
                } else if (errorCode == 1002) {
                    appToast(resources.getString(R.string.error_key))
                } else {
                    appToast("结果：" + errorCode)
                }
            }
        })
    }

    /** 搜索规划路线 */
    fun searchRouteResult(mode: Int) {
        // Both checks call dismissProgress because no route callback will follow an early return.
        if (mStartPoint == null) {
            appToast("定位中，稍后再试...")
            dismissProgress()
            return
        }
        if (mEndPoint == null) {
            appToast("终点未设置")
            dismissProgress()
            return
        }
        // The plate number and province are fixed values here and are not taken from the plan.
        val mFromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        mFromAndTo.plateNumber = "A6BN05"
        mFromAndTo.plateProvince = "京"
        // 货车算路参数
        val mTruckRouteQuery = RouteSearch.TruckRouteQuery(mFromAndTo, mode, null, 4)
        // 货车轴数
        mTruckRouteQuery.truckAxis = 6f
        // 货车高度
        mTruckRouteQuery.truckHeight = 3.9f
        mTruckRouteQuery.truckWidth = 3.0f
        // 货车载重45吨
        mTruckRouteQuery.truckLoad = 45f
        // All truck dimensions and weights are fixed constants; none of them come from the view
        // model.
        mTruckRouteQuery.truckWeight = 50f
        // 将信息传入路径算路的对象中
        mRouteSearch.calculateTruckRouteAsyn(mTruckRouteQuery)
    }

    /** 加载数据 */
    fun loadData() {
        // Results come back through requestSuccess, which is observed in onCreate and starts the
        // route search.
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        // The MapView is given each activity lifecycle call so its rendering state follows the
        // activity.
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the map view's own state into the same bundle that onCreate later passes to
        // mapView.onCreate.
        mMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        mMapView.onDestroy()
        super.onDestroy()
    }

}

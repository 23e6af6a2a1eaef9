/*
 * Draws a planned route on an AMap map as a textured line with start and end anchors and hazard
 * ("black point") markers, and speaks a warning when the device comes within 300 metres of any
 * hazard of the drawn route. onCreate sets up the map, the location listener, the click handlers
 * and the title button, then asks the view model for data for planSn. The view model answers
 * through onRequestSuccess, which either clears the map or draws the route stored in
 * viewModel.routeMaps under the given title. blackPoints is shared by the location listener and
 * the drawing code, while mMarkers and mLines hold the drawings that clearMap removes.
 */
package cn.cynovia.driver.views.activities

import android.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.ElecTraAdapter
import cn.cynovia.driver.adapters.PlansRvAdapter
import cn.cynovia.driver.data.responsebody.BlackPoint
import cn.cynovia.driver.data.responsebody.ElectronTrajectroyDetailBean
import cn.cynovia.driver.data.responsebody.StartAndEnd
import cn.cynovia.driver.databinding.ActivityElectronTrajectroyBinding
import cn.cynovia.driver.tools.appToast
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.ElectronTrajectroyActivityVM
import cn.cynovia.driver.widget.TopModule

import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint

class ElectronTrajectroyActivity : BaseActivity(), View.OnClickListener, ElectronTrajectroyActivityVM.RequestCallback {
    private lateinit var viewModel: ElectronTrajectroyActivityVM

    /**
     * Latest device position, rebuilt on every location change before the hazard distance check.
     */
    private var myPoint: LatLng? = null
    /**
     * Hazards of the route currently drawn; replaced on each draw, and while empty the location
     * listener never warns.
     */
    private var blackPoints: List<BlackPoint> = arrayListOf()

    /**
     * The codes are the parksMap values for the names picked in the dialog; the route query sends
     * the codes together with the TextView texts.
     */
    private var mStartPoint: LatLonPoint? = null//起始点
    private var startCode = ""
    private var startName = ""


    private var mEndPoint: LatLonPoint? = null//终点
    private var endCode = ""
    private var endName = ""

    /**
     * The single route line on the map; each draw replaces it after clearMap has removed the
     * previous one.
     */
    private var mLines: Polyline? = null//线段

    /**
     * Assigned only at the end of map setup in onCreate, so any callback that reads it must run
     * after that.
     */
    private lateinit var aMap: AMap
    /**
     * Holds only the hazard markers; the title button's show/hide and clearMap act on this list.
     */
    private val mMarkers = arrayListOf<Marker>()

    private lateinit var planSn: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Plan key passed in by the caller and used once, for the initial getStartAndEnd request.
        planSn = intent.getStringExtra(PlansRvAdapter.PARAMS_PLAN_SN)

        // Adapter, view and callback are set before the binding gets the view model, so results
        // reach onRequestSuccess.
        viewModel = obtainViewModel(ElectronTrajectroyActivityVM::class.java).apply {
            adapter = ElecTraAdapter(this@ElectronTrajectroyActivity)
            mView = this@ElectronTrajectroyActivity
            callback = this@ElectronTrajectroyActivity
        }
        val dataBinding = DataBindingUtil.setContentView<ActivityElectronTrajectroyBinding>(this, R.layout.activity_electron_trajectroy)
        dataBinding.viewmodel = viewModel

        //获取地图控件引用
        val mapView = dataBinding.mapView

//显示地图
        mapView.onCreate(savedInstanceState)
        // This local shadows the field, and the listener below captures it.
        val aMap = mapView.map
        //显示个人位置图标
        aMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
        }
        aMap.isMyLocationEnabled = true
        //初始化定位蓝点样式类
        //连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
        val myLocationStyle = MyLocationStyle().apply {
            // With a 2000 ms interval the listener below, and its hazard check, runs about every
            // two seconds.
            interval(2000L)//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
            val bitmap = BitmapFactory.decodeResource(
                resources, R.drawable.my_position_shell_icon
            )
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            myLocationIcon(bitmapDescriptor)
        }
        //设置定位蓝点的Style
        aMap.myLocationStyle = myLocationStyle
        /*定位变化时记录当前坐标，并检查附近的黑点*/
        aMap.setOnMyLocationChangeListener { location ->
            curLat = location.latitude
            curLon = location.longitude
            //第一次进入时，移动到当前位置
            if (isFirstIn) {
                aMap.moveCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                )
            }
            myPoint = LatLng(location.latitude, location.longitude)
            // Every hazard is checked without stopping early, but at most one warning is spoken
            // per fix. calculateLineDistance gives metres: a hazard 250 m away sets needWarning,
            // one 350 m away does not.
            if (blackPoints.isNotEmpty()) {
                var needWarning = false
                for (blackPoint in blackPoints) {
                    val point = LatLng(blackPoint.pointLat.toDouble(), blackPoint.pointLng.toDouble())
                    if (AMapUtils.calculateLineDistance(myPoint!!, point) < 300) {
                        needWarning = true
                    }
                }
                if (needWarning) {
                    // The warning repeats on each fix while any hazard stays in range.
                    mscSpeak("警告，300米范围内存在黑点，请注意避让")
                }
            }
        }
        this.aMap = aMap

        initClickListener()
        // The arrow starts turned 180°, and each toggle in onClick turns it another 180°, so it
        // flips with the panel.
        dataBinding.arrowIv.animate().rotationBy(180f).start()

        dataBinding.setLifecycleOwner(this)

        val topModule = findViewById<TopModule>(R.id.elecTop)
        // The button text doubles as state: "显示黑点" means the markers are hidden, so a click shows
        // them and swaps the label. Before any route exists it only shows a toast.
        initTopModule(topModule, "电子轨迹", "显示黑点", View.OnClickListener {
            if (isFirstIn) {
                appToast("当前无路书，请选择起始点后点击路线查询")
                return@OnClickListener
            }
            if (titleModule.rightTv.text == "显示黑点") {
                titleModule.setRightTv("隐藏黑点")
                showBlackPoints(true)
            } else {
                titleModule.setRightTv("显示黑点")
                showBlackPoints(false)
            }
        })
        titleModule.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        // The result returns asynchronously through the RequestCallback methods.
        viewModel.getStartAndEnd(planSn)
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.startTv).setOnClickListener(this)
        findViewById<TextView>(R.id.endTv).setOnClickListener(this)
        findViewById<ImageView>(R.id.exchangeIcon).setOnClickListener(this)
        findViewById<TextView>(R.id.routeTv).setOnClickListener(this)
        findViewById<ImageView>(R.id.arrowIv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the start and end branches use this label; for other views it falls to the end
        // label unused.
        val labelText = if (v?.id == R.id.startTv) "选择起点" else "选择终点"
        when (v?.id) {
            R.id.startTv, R.id.endTv -> {
                val nodes = mutableMapOf<String, String>()
                // A snapshot of parksMap, so the name-to-code lookup in the callback matches the
                // list that was shown.
                nodes.putAll(viewModel.parksMap)

                showListDialog(labelText, nodes.keys.toList(), MaterialDialog.ListCallbackSingleChoice { _, _, _, text ->
                    if (TextUtils.isEmpty(text)) {
                        appToast("请选择一个位置")
                        return@ListCallbackSingleChoice false
                    } else {
                        if (v?.id == R.id.startTv) {
                            findViewById<TextView>(R.id.startTv).text = text
                            startName = text.toString()
                            // text is one of the listed keys, so this lookup finds a code.
                            startCode = nodes[text.toString()]!!
                        } else {
                            findViewById<TextView>(R.id.endTv).text = text
                            endName = text.toString()
                            endCode = nodes[text.toString()]!!
                        }
                    }
                    true
                })
            }
            // Texts and codes are swapped together so each displayed name stays paired with its
            // code in the route query.
            R.id.exchangeIcon -> {
                val start = findViewById<TextView>(R.id.startTv).text
                findViewById<TextView>(R.id.startTv).text = findViewById<TextView>(R.id.endTv).text
                findViewById<TextView>(R.id.endTv).text = start

                val cpt = startCode
                startCode = endCode
                endCode = cpt
            }
            // Checks run in order (empty start, empty end, same name) and only then is the request
            // sent; sameness is judged on the displayed names.
            R.id.routeTv -> {
                val startPoint = findViewById<TextView>(R.id.startTv).text.toString()
                val endPoint = findViewById<TextView>(R.id.endTv).text.toString()
                if (startPoint.isEmpty()) {
                    appToast("请选择起点")
                    return
                } else if (endPoint.isEmpty()) {
                    appToast("请选择终点")
                    return
                }
                if (startPoint == endPoint) {
                    appToast("起点与终点不能相同")
                    return
                }

                // The query takes a list, here holding one start and end pair.
                viewModel.getElectrajectroies(arrayListOf(StartAndEnd(startCode, endCode, startPoint, endPoint)))
            }
            // Switches between the map panel and the list, so after each click exactly one of the
            // two is visible.
            R.id.arrowIv -> {
                if (findViewById<ConstraintLayout>(R.id.mapCL).visibility == View.VISIBLE) {
                    findViewById<ConstraintLayout>(R.id.mapCL).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.arrowIv).animate().rotationBy(180f).setDuration(30).start()
                } else {
                    findViewById<ConstraintLayout>(R.id.mapCL).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
                    findViewById<ImageView>(R.id.arrowIv).animate().rotationBy(180f).setDuration(30).start()
                }
            }
        }
    }

    // 是否第一次进来
    private var isFirstIn = true
    // 当前坐标，清空地图后用于移动镜头
    private var curLat: Double? = null
    private var curLon: Double? = null

    /**
     * Draws the route first, then has the view model describe the same title.
     */
    private fun updateView(title: String) {
        confRouteTvs(title)
        viewModel.confRouteMapDescription(title)
   }

    /**
     * On the onRequestSuccess path isFirstIn has already been cleared, so the guard passes. The !!
     * throws if routeMaps has no entry for title.
     */
    private fun confRouteTvs(title: String) {
        if (isFirstIn) {
            appToast("当前无路书，请选择起始点后点击路线查询")
            return
        }
        val mRouteMap = viewModel.routeMaps.get(title)!!

        confRouteMap(mRouteMap)
    }

    /**
     * Clears the old drawing, converts each road point from GPS to map coordinates while growing
     * the bounds, draws line, anchors and hazard markers, then fits the camera. eleRoadMapList
     * must not be empty: first() and last() throw on an empty list.
     */
    private fun confRouteMap(route: ElectronTrajectroyDetailBean) {
        clearMap()
        println("ElectronTrajectroyActivity blackPointList: ${route.blackPointList}")

        blackPoints = route.blackPointList ?: emptyList()

        val bc = LatLngBounds.builder()
        val points = mutableListOf<LatLng>()
        route.eleRoadMapList.forEach {
            val converter = CoordinateConverter(this)
            converter.from(CoordinateConverter.CoordType.GPS)
            converter.coord(LatLng(it.lat.toDouble(), it.lng.toDouble()))
            //得到转换后经纬度
            val desLatLng = converter.convert()
            points.add(desLatLng)
            //包含所有轨迹点
            bc.include(converter.convert())
        }

        mLines = aMap.addPolyline(
            PolylineOptions()
                .addAll(points)
                .width(16f)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_texture))
                .setUseTexture(true)
        )
        //起点
        val converter = CoordinateConverter(this)
        // One converter serves both anchors, with coord() setting the point before each convert().
        converter.from(CoordinateConverter.CoordType.GPS)
        aMap.addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(resources, R.drawable.anchor_start)
                    )
                ).position(
                    converter.coord(
                        LatLng(
                            route.eleRoadMapList.first().lat.toDouble(),
                            route.eleRoadMapList.first().lng.toDouble()
                        )
                    ).convert()
                )
        )
        // 终点
        aMap.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, R.drawable.anchor_end)
                )
            ).position(
                converter.coord(
                    LatLng(
                        route.eleRoadMapList.last().lat.toDouble(),
                        route.eleRoadMapList.last().lng.toDouble()
                    )
                ).convert()
            )
        )
        // 黑点
        blackPoints.forEach {
            try {
                val marker = aMap.addMarker(
                    MarkerOptions().icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(resources, R.drawable.blackpoint_icon)
                        )
                    ).position(LatLng(it.pointLat.toDouble(), it.pointLng.toDouble()))
                        .title(it.pointName).snippet(
                            "风险描述:${it.pointDesc}\n" +
                                "预防措施:${it.preventMeasure}"
                        )
                )

                mMarkers.add(marker)
            } catch (e: Exception) {
                showMessage("接口错误:错误详情，${e.message}")
            }
        }
        val bounds = bc.build()
        // Fits every converted road point in view with a 200-pixel margin.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
    }

    /**
     * Only changes visibility; the markers stay in the list and on the map.
     */
    private fun showBlackPoints(showOrHide: Boolean) {
        for (marker in mMarkers) {
            marker.isVisible = showOrHide
        }
    }

    /**
     * Removing each marker and then emptying the list keeps later show/hide calls from touching
     * removed markers.
     */
    private fun clearMap() {
        for (marker in mMarkers) {
            marker.remove()
        }
        mMarkers.clear()
        mLines?.remove()
    }

    /**
     * isFirstIn is cleared first so the confRouteTvs guard and the title button accept the new
     * route. The "清空地图" title clears the drawing; any other title draws that route. The label is
     * set to "隐藏黑点" because new markers start visible.
     */
    override fun onRequestSuccess(title: String) {
        //收到成功后
        isFirstIn = false
        if (title == "清空地图") {
            clearMap()
            val lat = curLat
            val lon = curLon
            // 尚未定位时不移动镜头
            if (lat != null && lon != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lon)))
            }
        } else {
            updateView(title)
            titleModule.rightTv.text = "隐藏黑点"
        }
    }


    /**
     * MapView has no lifecycle of its own, so each Activity callback forwards to it.
     */
    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    /**
     * The view model's cleanup runs before super, and the map is destroyed last.
     */
    override fun onDestroy() {
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        viewModel.clearWorkOnDestroy()
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
    }
}

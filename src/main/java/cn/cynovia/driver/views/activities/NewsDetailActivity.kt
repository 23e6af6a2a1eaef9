/*
 * Shows the details of one message, fetched by id, and for warning and alarm messages marks its
 * location on a map. onCreate registers an observer on the view model's requestSuccess before it
 * sets up the map view and calls getData. getData reads the intent extras and starts the request.
 * When requestSuccess turns true, the observer sets the activity result and fills the page from
 * viewModel.news through updateView. The map view's lifecycle calls are forwarded from the
 * activity's own callbacks.
 */
package cn.cynovia.driver.views.activities

import android.arch.lifecycle.Observer
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.view.View

import cn.cynovia.driver.R
import cn.cynovia.driver.data.responsebody.NewsDesc
import cn.cynovia.driver.data.responsebody.NewsDetailBean
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.NewsDetailActivityVM

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_news_detail.*

class NewsDetailActivity : BaseActivity() {


    // Created in onCreate before anything observes it; it supplies both the request flag and the
    // loaded news.
    private lateinit var viewModel: NewsDetailActivityVM
    // These three are assigned only in getData; reading any of them earlier throws, so the
    // observer and initTopModule rely on getData having run.
    private lateinit var newsId: String
    private lateinit var newsType: String
    private lateinit var newsReadStatus: String
    // Obtained from the map view only after amap.onCreate, and used later to place the marker and
    // move the camera.
    private lateinit var aMap: AMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_detail)
        viewModel = obtainViewModel(NewsDetailActivityVM::class.java)
        viewModel.setMView(this)
        // Only a true value fills the page; false, or a repeated true after a new request, is
        // handled by this same branch, so a false value leaves the page as it was.
        viewModel.requestSuccess.observe(this, Observer {
            if (it!!) {
                try {

                    // The result tells the caller whether the item was already read. RESULT_CANCELED
                    // means already read, and RESULT_OK means this visit changed its state. The
                    // branch depends on the exact text passed in the "readstatus" extra.
                    if (newsReadStatus=="已读"){
                        setResult(RESULT_CANCELED)
                    }else{
                        setResult(RESULT_OK)
                    }
                    // Anything updateView throws, such as malformed MESSAGE_DESC JSON or a
                    // non-numeric type or coordinate, is caught below and shown as a message
                    // instead of crashing.
                    updateView(viewModel.news)//更新页面
                }catch (e:Exception){
                    showMessage("数据错误："+"详细信息"+e.localizedMessage)
                }

            }
        })

        // The map view must receive onCreate with the saved state before its map object is read on
        // the next line.
        amap.onCreate(savedInstanceState)
        aMap = amap.map
        val uiSettings = aMap.uiSettings
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isZoomControlsEnabled = false
        aMap.isMyLocationEnabled = false

        // Must come before initTopModule, which reads newsType set inside getData.
        getData()

        initTopModule(topModule, newsType)
        titleModule.setBackgroundColor(ContextCompat.getColor(this,R.color.colorWhite))

    }

    private fun getData() {
        newsType = intent.getStringExtra("type")
        newsId = intent.getStringExtra("id")
        newsReadStatus = intent.getStringExtra("readstatus")
        showProgress()
        viewModel.getMessageById(newsId)

    }

    private fun updateView(news: NewsDetailBean) {
        messageTitle.text = news.MESSAGE_TITLE
        // MESSAGE_DESC carries a JSON string, which is parsed into NewsDesc to get content, plate
        // number, address and coordinates.
        val desc = Gson().fromJson(news.MESSAGE_DESC, NewsDesc::class.java)
        // Only types 1, 2 and 3 are handled; any other number changes no rows, icon or map
        // visibility, so the map check below sees the visibility from the layout.
        when (news.MESSAGE_TYPE.toInt()) {
            1 -> {
                //变更
                tv1.text = "变更信息："
                tv1Value.text = desc.content
                tv2.text = "变更时间："
                tv2Value.text = news.MESSAGE_DATE
                tv3.visibility = View.GONE
                tv3Value.visibility = View.GONE
                tv4.visibility = View.GONE
                tv4Value.visibility = View.GONE
                messageIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.planchange_icon))

                // Change messages never show a map, so the marker step below is skipped for them.
                amap.visibility = View.GONE

            }
            2 -> {
                //预警
                tv1.text = "预警信息："
                tv1Value.text = desc.content
                tv2.text = "车辆信息："
                tv2Value.text = desc.plantNumber
                tv3.visibility = View.VISIBLE
                tv3Value.visibility = View.VISIBLE
                tv3.text = "预警时间："
                tv3Value.text = news.MESSAGE_DATE
                tv4.visibility = View.VISIBLE
                tv4Value.visibility = View.VISIBLE
                tv4.text = "预警地址："
                tv4Value.text = desc.address
                messageIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.warning_icon))
                // Both coordinate strings must be non-empty; if either is empty, the map is hidden
                // and no marker is added.
                if (desc.latitude.isNotEmpty() && desc.longitude.isNotEmpty())
                    amap.visibility = View.VISIBLE
                else
                    amap.visibility = View.GONE
            }
            3 -> {
                //报警
                tv1.text = "报警信息："
                tv1Value.text = desc.content
                tv2.text = "车辆信息："
                tv2Value.text = desc.plantNumber
                tv3.visibility = View.VISIBLE
                tv3Value.visibility = View.VISIBLE
                tv3.text = "报警时间："
                tv3Value.text = news.MESSAGE_DATE
                tv4.visibility = View.VISIBLE
                tv4Value.visibility = View.VISIBLE
                tv4.text = "报警地址："
                tv4Value.text = desc.address
                messageIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.alarm_icon))
                if (desc.latitude.isNotEmpty() && desc.longitude.isNotEmpty())
                    amap.visibility = View.VISIBLE
                else
                    amap.visibility = View.GONE
            }
        }

        // The map's visibility serves as the flag for whether usable coordinates exist.
        if (amap.visibility == View.VISIBLE) {
            // For example, "31.2" becomes 31.2; non-numeric text throws here and is caught by the
            // observer.
            val latitude = desc.latitude.toDouble()
            val longitude = desc.longitude.toDouble()
            // The coordinates are treated as GPS readings and converted into the coordinate system
            // the map draws in, so the marker lands where the map expects.
            val converter = CoordinateConverter(this)
// CoordType.GPS 待转换坐标类型
            converter.from(CoordinateConverter.CoordType.GPS)
// 待转换坐标点
            converter.coord(LatLng(latitude, longitude))
// 执行转换操作
            aMap.addMarker(MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources, R.drawable.blackpoint_icon)))
                    .position(converter.convert()))
            // convert() runs again on the same input, so the camera centres on the same point as
            // the marker.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(converter.convert()))
        }
    }


    override fun onResume() {
        super.onResume()
        // The map view needs the activity's resume, pause, save and destroy calls to manage its
        // own rendering and state.
        amap.onResume()
    }

    override fun onPause() {
        super.onPause()
        amap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        amap.onSaveInstanceState(outState)
    }

    override fun onDestroy() {

        // View-model work is cleared first, and the map view is destroyed last, after the
        // activity's own teardown.
        viewModel.clearWorkOnDestroy()
        super.onDestroy()
        amap.onDestroy()
    }
}

/*
 * Draws a truck route on an AMap and records every marker and polyline it adds, so removeFromMap
 * can take them all off again. addToMap places the start, pass-by and end markers, then draws each
 * step either as traffic-coloured segments or as one line in the route colour. setIsColorfulline
 * must be called before addToMap, because the flag is read only while drawing.
 */
package cn.cynovia.driver.tools.overlay

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.TruckPath

/**
 * 货车路线图层：起点、终点、途经点标记，路线按路况着色
 */
class TruckRouteColorfulOverLay(
    private val context: Context,
    private val aMap: AMap,
    private val truckPath: TruckPath,
    private val startPoint: LatLonPoint?,
    private val endPoint: LatLonPoint?,
    private val passByPoints: List<LatLonPoint>?
) {
    private var isColorfulline = true
    private val markers = ArrayList<Marker>()
    private val polylines = ArrayList<Polyline>()

    fun setIsColorfulline(colorful: Boolean) {
        isColorfulline = colorful
    }

    fun addToMap() {
        startPoint?.let { addMarker(it, "起点", BitmapDescriptorFactory.HUE_GREEN) }
        passByPoints?.forEach { addMarker(it, "途经点", BitmapDescriptorFactory.HUE_AZURE) }
        endPoint?.let { addMarker(it, "终点", BitmapDescriptorFactory.HUE_RED) }
        // A path with no steps draws only the markers.
        for (step in truckPath.steps ?: emptyList()) {
            val tmcs = step.tmCs
            // A step falls back to its whole polyline in ROUTE_COLOR when colouring is off or the
            // step has no traffic segments.
            if (isColorfulline && tmcs != null && tmcs.isNotEmpty()) {
                tmcs.forEach { addLine(it.polyline, statusColor(it.status)) }
            } else {
                addLine(step.polyline, ROUTE_COLOR)
            }
        }
    }

    /**
     * The lists are cleared after removal, so a second call does nothing and the overlay can be
     * drawn again with addToMap.
     */
    fun removeFromMap() {
        markers.forEach { it.remove() }
        markers.clear()
        polylines.forEach { it.remove() }
        polylines.clear()
    }

    private fun addMarker(point: LatLonPoint, title: String, hue: Float) {
        // Only a non-null result from addMarker is recorded, so the list holds just markers the
        // map returned.
        aMap.addMarker(MarkerOptions().position(point.toLatLng()).title(title)
            .icon(BitmapDescriptorFactory.defaultMarker(hue)))?.let { markers.add(it) }
    }

    private fun addLine(points: List<LatLonPoint>?, color: Int) {
        // Segments with no points are skipped rather than drawn as empty polylines.
        if (points == null || points.isEmpty()) return
        aMap.addPolyline(PolylineOptions().addAll(points.map { it.toLatLng() }).color(color).width(LINE_WIDTH))
            ?.let { polylines.add(it) }
    }

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)

    /** 路况：畅通绿、缓行黄、拥堵红、严重拥堵深红，其他为路线色 */
    private fun statusColor(status: String?): Int = when (status) {
        "畅通" -> Color.parseColor("#00B050")
        "缓行" -> Color.parseColor("#FFC000")
        "拥堵" -> Color.parseColor("#FF0000")
        "严重拥堵" -> Color.parseColor("#990033")
        else -> ROUTE_COLOR
    }

    companion object {
        /**
         * Used for plain steps and for any traffic status outside statusColor's four values, such
         * as a null or unknown status.
         */
        private val ROUTE_COLOR = Color.parseColor("#537EDC")
        private const val LINE_WIDTH = 18f
    }
}

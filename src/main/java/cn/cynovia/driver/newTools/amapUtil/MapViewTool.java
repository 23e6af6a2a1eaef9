/*
 * Builds AMap marker options but adds nothing to the map; the caller must add the returned options
 * itself. The three public methods differ only in label text and background colour, and all
 * delegate to labelMarker, which renders a TextView into a bitmap that becomes the marker icon.
 */
package cn.cynovia.driver.newTools.amapUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.VehicleGpsModel;
import cn.cynovia.driver.newTools.DisplayUtil;

/**
 * Marker options for the road-map and monitoring screens: a label with the marker's name, in one
 * colour per kind (station blue, risk point red, vehicle green), pointing at the position.
 */
public class MapViewTool {

    public static MarkerOptions addRoadMapStationWayMarkersToMap(Context context, AMap aMap, LatLng latLng, String title) {
        return labelMarker(context, latLng, title, Color.rgb(0x1E, 0x88, 0xE5));
    }

    /** A risk point (风险点). */
    public static MarkerOptions addRoadMapFengxianWayMarkersToMap(Context context, AMap aMap, LatLng latLng, String name) {
        return labelMarker(context, latLng, name, Color.rgb(0xE5, 0x39, 0x35));
    }

    public static MarkerOptions addCarLocationMarkersToMap(Context context, AMap aMap, LatLng latLng, String plate, VehicleGpsModel model) {
        return labelMarker(context, latLng, plate, Color.rgb(0x2E, 0x7D, 0x32));
    }

    private static MarkerOptions labelMarker(Context context, LatLng latLng, String title, int color) {
        TextView label = new TextView(context);
        label.setText(title);
        label.setTextColor(Color.WHITE);
        label.setTextSize(12);
        int pad = DisplayUtil.diptopx(4);
        label.setPadding(pad, pad, pad, pad);
        label.setBackgroundColor(color);
        // The label is never attached to a window, so it is measured with unspecified specs to get
        // its natural size and then laid out by hand, or draw would paint nothing.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        label.measure(unspecified, unspecified);
        label.layout(0, 0, label.getMeasuredWidth(), label.getMeasuredHeight());
        // Bitmap.createBitmap throws on a zero width or height, so each side is kept at least 1
        // px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, label.getMeasuredWidth()), Math.max(1, label.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        label.draw(new Canvas(bitmap));
        // Anchor (0.5, 1) puts the bottom centre of the label on the position, so the label sits
        // just above the point it marks.
        return new MarkerOptions()
                .position(latLng)
                .title(title)
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }
}

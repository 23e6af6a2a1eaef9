/*
 * Shows a plan's road book on an AMap map and lets the driver confirm it. onCreate sets up the
 * views and the map, then initData requests the road map by plan number and distribution type. On
 * code 200 the response goes into root_map, and initView draws risk points, start, waypoint and
 * end markers and one yellow polyline per segment, then fits the camera to all drawn points.
 * Server coordinates are passed through GPSConverterUtils.gps84_To_Gcj02 before plotting.
 * confirmRoadMap posts a check-point record and hides the confirm button on success. Code 401 from
 * either request opens the login screen. The MapView lifecycle is forwarded from the activity
 * callbacks.
 */
package cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.ChangeRoadMapActivity;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.callback.ConfirmRoadMapCallback;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.callback.RoadMapCallback;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.CheckRoadMap;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.ConfirmRoadMapRootModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapFengxianModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapLocationModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.amapUtil.GPS;
import cn.cynovia.driver.newTools.amapUtil.GPSConverterUtils;
import cn.cynovia.driver.newTools.amapUtil.MapViewTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;
import cn.cynovia.driver.tools.DateUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 高德地图
 */
public class RoadMapActivityNew extends NewBaseActivity implements View.OnClickListener {
    /**
     * Passed as the request tag to every OkHttpUnit call made here.
     */
    private static String TAG = "RoadMapActivityNew";
    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * Both URLs are built from app.getRootUrl() when the activity object is constructed, so a
     * later change to the root URL does not reach an existing instance.
     */
    private String getElecRoadMap_url = app.getRootUrl() + "v1/roadmap/elecRoadMap";
    private String checkPoint_url = app.getRootUrl() + "v1/checkPoint";

    private MapView mapView;
    private AMap aMap;
    private TextView start_tv, end_tv, confirm_road_map_tv;
    private Marker start_marker, end_marker, car_marker;
    private LatLng user_latlog;//用户坐标
    /**
     * Collects each marker that initView adds; setObject on each marker holds the model it was
     * drawn from.
     */
    private List<Marker> way_marker_list;//途经点tabs
    /**
     * Set only by a code-200 response in initData, and read by initView, which runs right after
     * that assignment.
     */
    private CheckRoadMap root_map;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_map_new);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must get the saved state before initAMap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        findViewById(R.id.back_button).setOnClickListener(this);
        TextView right_text_tv = findViewById(R.id.right_navi_item);
        right_text_tv.setOnClickListener(this);
        User user = SharedPreferencesData.getInstance().readData();
        // getUserType() is a string and indexOf matches substrings, so any type containing "6",
        // "7" or "14" (for example "16") shows the change-road-map item.
        if (user.getUserType().indexOf("6") != -1 || user.getUserType().indexOf("7") != -1 || user.getUserType().indexOf("14") != -1) {
            right_text_tv.setVisibility(View.VISIBLE);
        } else {
            right_text_tv.setVisibility(View.GONE);
        }
        start_tv = (TextView) findViewById(R.id.start_tv);
        end_tv = (TextView) findViewById(R.id.end_tv);
        confirm_road_map_tv = findViewById(R.id.confirm_road_map_tv);
        confirm_road_map_tv.setOnClickListener(this);
        way_marker_list = new ArrayList<>();
        // When the caller passes isMakeRoadMap=true, the confirm button is hidden from the start.
        if (getIntent().getBooleanExtra("isMakeRoadMap", false)) {
            confirm_road_map_tv.setVisibility(View.GONE);
        }
        // The map has to exist before initData starts the request, because the response callback
        // draws on aMap.
        initAMap();
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.right_navi_item:
                // The plan number, execute date and station list are forwarded unchanged from this
                // activity's own intent to ChangeRoadMapActivity.
                String planSn = getIntent().getStringExtra("planSn");
                String executeDate = getIntent().getStringExtra("executeDate");
                List stationsList = (List) getIntent().getSerializableExtra("stations_list");
                Intent intent = new Intent(DriverApp.instance, ChangeRoadMapActivity.class);
                intent.putExtra("planSn", planSn);
                intent.putExtra("executeDate", executeDate);
                intent.putExtra("stations_list", (Serializable) stationsList);
                startActivity(intent);
                break;
            case R.id.confirm_road_map_tv:
                confirmRoadMap();
                break;
        }
    }

    /**
     * 初始化地图
     */
    public void initView() {
        // Removes all overlays, so a second call starts from a blank map.
        aMap.clear();
        //添加风险点
        List<RoadMapFengxianModel> fengxian_list = root_map.getFengxian();
        for (RoadMapFengxianModel fx : fengxian_list) {
            // A risk point is drawn only when both strings are non-null, non-empty and parse to
            // values above zero; otherwise it is skipped without a message.
            if (fx.getLat() != null && fx.getLng() != null && fx.getLat().length() > 0 && fx.getLng().length() > 0
                    && Float.valueOf(fx.getLat()) > 0 && Float.valueOf(fx.getLng()) > 0) {
                GPS fx_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(fx.getLat()), Float.valueOf(fx.getLng()));
                LatLng mLocation = new LatLng(fx_gps.getLat(), fx_gps.getLon());
                Marker marker = aMap.addMarker(MapViewTool.addRoadMapFengxianWayMarkersToMap(DriverApp.instance, aMap, mLocation, fx.getPoint_name()));
                marker.setObject(fx);//文字信息
                way_marker_list.add(marker);
            }
        }
        // One list of converted points per segment; each non-empty list later becomes its own
        // polyline.
        List<ArrayList<LatLng>> location_array = new ArrayList<>();//轨迹点对象对象

        List<RoadMapModel> roadMap_list = root_map.getRoadMap();
        if (roadMap_list != null) {
            // With two or more segments, the start label comes from the first segment and the end
            // label from the last. Middle segments draw markers and lines but leave the labels
            // unchanged.
            if (roadMap_list.size() > 1) {//大于1表示有途经点
                for (int i = 0; i < roadMap_list.size(); i++) {
                    RoadMapModel model = roadMap_list.get(i);
                    if (i == 0) {
                        start_tv.setText(model.getStart());
                    } else if (i == roadMap_list.size() - 1) {
                        end_tv.setText(model.getEnd());
                    }
                    // A segment with a null or empty point list adds nothing to location_array. If
                    // every segment is like this, the list stays empty and the not-found toast is
                    // shown.
                    if (model.getRoadMap() != null && model.getRoadMap().size() > 0) {
                        // For the first segment, its first point gets the qidian start icon and
                        // its last point a station waypoint marker named by getEnd(). Inner points
                        // only extend the line. With a one-point list, j == 0 is also the last
                        // index, but the first branch wins, so only the start marker is drawn.
                        if (i == 0) {//第一个点
                            List<LatLng> tmp_list = new ArrayList<>();
                            for (int j = 0; j < model.getRoadMap().size(); j++) {
                                RoadMapLocationModel loction_model = model.getRoadMap().get(j);
                                if (j == 0) {
                                    if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                            && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {
                                        GPS path_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                        LatLng jd_latlng = new LatLng(path_gps.getLat(), path_gps.getLon());
                                        BitmapDescriptor bitmapDescriptor_start = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qidian));
                                        MarkerOptions markerOptions_start = new MarkerOptions()
                                                .title(model.getStart())
                                                .position(jd_latlng)
                                                .draggable(false)
                                                .icon(bitmapDescriptor_start);
                                        Marker start_marker = aMap.addMarker(markerOptions_start);
                                        start_marker.setObject(model);//文字信息
                                        way_marker_list.add(start_marker);
                                        tmp_list.add(jd_latlng);
                                    }
                                } else if (j == model.getRoadMap().size() - 1) {
                                    String mid_name = model.getEnd();
                                    if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                            && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {//  途经點
                                        GPS start_mid_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                        LatLng start_mid_latlng = new LatLng(start_mid_gps.getLat(), start_mid_gps.getLon());
                                        //途经点marker
                                        Marker marker = aMap.addMarker(MapViewTool.addRoadMapStationWayMarkersToMap(DriverApp.instance, aMap, start_mid_latlng, model.getEnd()));
                                        marker.setObject(model);//文字信息
                                        way_marker_list.add(marker);
                                        tmp_list.add(start_mid_latlng);
                                    }
                                } else {
                                    if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                            && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {
                                        GPS path_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                        tmp_list.add(new LatLng(path_gps.getLat(), path_gps.getLon()));
                                    }
                                }
                            }
                            // The cast holds because tmp_list was created as an ArrayList just
                            // above.
                            location_array.add((ArrayList<LatLng>) tmp_list);
                        } else if (i == roadMap_list.size() - 1) {
                            List<LatLng> tmp_list = new ArrayList<>();
                            for (int j = 0; j < model.getRoadMap().size(); j++) {
                                RoadMapLocationModel loction_model = model.getRoadMap().get(j);
                                if (j == model.getRoadMap().size() - 1) {
                                    if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                            && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {
                                        GPS path_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                        LatLng zhongdian_latlng = new LatLng(path_gps.getLat(), path_gps.getLon());
                                        BitmapDescriptor bitmapDescriptor_start = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhongdian_text));
                                        MarkerOptions markerOptions_start = new MarkerOptions()
                                                .title(model.getStart())
                                                .position(zhongdian_latlng)
                                                .draggable(false)
                                                .icon(bitmapDescriptor_start);
                                        Marker zhongdian_marker = aMap.addMarker(markerOptions_start);
                                        zhongdian_marker.setObject(model);//文字信息
                                        way_marker_list.add(zhongdian_marker);
                                        tmp_list.add(zhongdian_latlng);
                                    }
                                } else {
                                    if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                            && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {
                                        GPS path_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                        tmp_list.add(new LatLng(path_gps.getLat(), path_gps.getLon()));
                                    }
                                }
                            }
                            location_array.add((ArrayList<LatLng>) tmp_list);
                        } else {
                            // Middle segment: a waypoint marker is placed at the first point
                            // (named by getStart()) and at the last point (named by getEnd()).
                            // With segments A→B, B→C and C→D, B is therefore marked both by the
                            // first segment's end and by this segment's start.
                            List<LatLng> tmp_list = new ArrayList<>();
                            // tmp_str is declared for each segment and is only reassigned after
                            // the j == 0 check. The comparison at j == 0 therefore always uses its
                            // initial value; a match skips the first point, which then gets no
                            // marker and no line.
                            String tmp_str = "";
                            for (int j = 0; j < model.getRoadMap().size(); j++) {
                                RoadMapLocationModel loction_model = model.getRoadMap().get(j);
                                if (j == 0) {
                                    if (tmp_str.equals(model.getStart())) {
                                        continue;
                                    } else {
                                        if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                                && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {
                                            GPS start_mid_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                            LatLng start_mid_latlng = new LatLng(start_mid_gps.getLat(), start_mid_gps.getLon());
                                            //途经点marker
                                            Marker marker = aMap.addMarker(MapViewTool.addRoadMapStationWayMarkersToMap(DriverApp.instance, aMap, start_mid_latlng, model.getStart()));
                                            marker.setObject(model);//文字信息
                                            way_marker_list.add(marker);
                                            tmp_list.add(start_mid_latlng);
                                            tmp_str = model.getEnd();
                                        }
                                    }
                                } else if (j == model.getRoadMap().size() - 1) {
                                    if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                            && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {//  途經點
                                        GPS start_mid_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                        LatLng start_mid_latlng = new LatLng(start_mid_gps.getLat(), start_mid_gps.getLon());
                                        //途经点marker
                                        Marker marker = aMap.addMarker(MapViewTool.addRoadMapStationWayMarkersToMap(DriverApp.instance, aMap, start_mid_latlng, model.getEnd()));
                                        marker.setObject(model);//文字信息
                                        way_marker_list.add(marker);
                                        tmp_list.add(start_mid_latlng);
                                        tmp_str = model.getEnd();
                                    }
                                } else {
                                    if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                            && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {
                                        GPS path_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                        tmp_list.add(new LatLng(path_gps.getLat(), path_gps.getLon()));
                                    }
                                }
                            }
                            location_array.add((ArrayList<LatLng>) tmp_list);
                        }
                    }
                }
            } else if (roadMap_list.size() == 1) {
                RoadMapModel model = roadMap_list.get(0);
                start_tv.setText(model.getStart());
                end_tv.setText(model.getEnd());
                List<LatLng> tmp_list = new ArrayList<>();
                if (model.getRoadMap() != null && model.getRoadMap().size() > 0) {
                    for (int i = 0; i < model.getRoadMap().size(); i++) {
                        RoadMapLocationModel loction_model = model.getRoadMap().get(i);
                        if (i == 0) {
                            if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                    && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {
                                GPS path_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                LatLng jd_latlng = new LatLng(path_gps.getLat(), path_gps.getLon());
                                BitmapDescriptor bitmapDescriptor_start = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qidian));
                                MarkerOptions markerOptions_start = new MarkerOptions()
                                        .title(model.getStart())
                                        .position(jd_latlng)
                                        .draggable(false)
                                        .icon(bitmapDescriptor_start);
                                Marker start_marker = aMap.addMarker(markerOptions_start);
                                start_marker.setObject(model);//文字信息
                                way_marker_list.add(start_marker);
                                tmp_list.add(jd_latlng);
                            }
                        } else if (i == model.getRoadMap().size() - 1) {
                            if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                    && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {
                                GPS path_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                LatLng zhongdian_latlng = new LatLng(path_gps.getLat(), path_gps.getLon());
                                BitmapDescriptor bitmapDescriptor_start = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhongdian_text));
                                MarkerOptions markerOptions_start = new MarkerOptions()
                                        .title(model.getStart())
                                        .position(zhongdian_latlng)
                                        .draggable(false)
                                        .icon(bitmapDescriptor_start);
                                Marker zhongdian_marker = aMap.addMarker(markerOptions_start);
                                zhongdian_marker.setObject(model);//文字信息
                                way_marker_list.add(zhongdian_marker);
                                tmp_list.add(zhongdian_latlng);
                            }
                        } else {
                            if (loction_model.getLat() != null && loction_model.getLng() != null && loction_model.getLat().length() > 0 && loction_model.getLng().length() > 0
                                    && Float.valueOf(loction_model.getLat()) > 0 && Float.valueOf(loction_model.getLng()) > 0) {
                                GPS path_gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loction_model.getLat()), Float.valueOf(loction_model.getLng()));
                                tmp_list.add(new LatLng(path_gps.getLat(), path_gps.getLon()));
                            }
                        }
                    }
                }
                // This is added even when empty, so location_array.size() > 0 holds whenever
                // roadMap_list is non-empty. The toast then only shows when roadMap is null or empty.
                location_array.add((ArrayList<LatLng>) tmp_list);
            }
        }
        //轨迹添加
        Log.e("location_array.size()", location_array.size() + "");
        // When this is false, either no segment had any points or roadMap was null or empty, and
        // only the toast is shown.
        if (location_array.size() > 0) {
            List<LatLng> all_latlng_list = new ArrayList<>();
            for (int i = 0; i < location_array.size(); i++) {
                ArrayList<LatLng> tmp = location_array.get(i);
                // An empty segment list is skipped, so no polyline is ever added with zero points.
                if (tmp.size() > 0) {
                    // Drawn 16 px wide in opaque yellow (ARGB 255, 255, 204, 0), with geodesic
                    // enabled.
                    aMap.addPolyline(new PolylineOptions()
                            .addAll(tmp)
                            .width(16)
                            .geodesic(true)
                            .color(Color.argb(255, 255, 204, 0)));
                    // All drawn points are gathered so that the camera can frame every segment
                    // together.
                    for (int j = 0; j < tmp.size(); j++) {
                        all_latlng_list.add(tmp.get(j));
                    }
                }
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // LatLngBounds.Builder needs at least one point. If all lists were empty, the camera
            // is left where it was.
            if (all_latlng_list.size() > 0) {
                for (int i = 0; i < all_latlng_list.size(); i++) {
                    builder.include(all_latlng_list.get(i));
                }
                LatLngBounds bounds = builder.build();
                // The padding arguments are left 50, right 50, top 200 and bottom 200, which
                // leaves extra room above and below the route.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 50, 50, 200, 200));
            }
        } else {
            Toast.makeText(DriverApp.instance, "未查询到路书信息", Toast.LENGTH_SHORT).show();
        }
    }

    public void initData() {
        // Despite its name, this value holds planSn and distribution_type joined by a slash, for
        // example "P1/2"; a missing extra appears as "null".
        String executeDate = getIntent().getStringExtra("planSn") + "/" + getIntent().getStringExtra("distribution_type");
        // Shown before the request. Each callback dismisses it first, so it closes on error as
        // well as on any response code.
        showProgressDialog();
        OkHttpUnit.getInitClient().getHasWithStringHeader(getElecRoadMap_url, TAG, executeDate, new RoadMapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RoadMapRootModel model, int id) {
                dissmissProgressDialog();
                // The login screen is started from the application context, which is why
                // FLAG_ACTIVITY_NEW_TASK is set. This activity itself stays open.
                if (model.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (model.code == 200) {
                    // Only this branch fills root_map, so initView never runs with a failed
                    // response.
                    root_map = model.map;
                    initView();
                } else {
                    // For any code other than 401 or 200, the server's message is shown and the
                    // map stays as it was.
                    Toast.makeText(DriverApp.instance, model.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 确认路书
     */
    public void confirmRoadMap() {
        String planSn = getIntent().getStringExtra("planSn");
        // A LinkedHashMap keeps the parameters in the order they are put in.
        Map<String, String> params_map = new LinkedHashMap<>();
        params_map.put("PLAN_SN", planSn);
        // LAT, LONG and CONTENT_CODE are sent as empty strings. The date comes from
        // DateUtil.getStringDateShort() at the moment of the tap.
        params_map.put("LAT", "");
        params_map.put("LONG", "");
        params_map.put("CK_DATE", DateUtil.getStringDateShort());
        params_map.put("CK_TYPE", "2");
        params_map.put("CONTENT_CODE", "");
        params_map.put("CK_CONTENT", "27");//表示确认路书
        // The progress dialog covers the request and is dismissed first in both callbacks.
        showProgressDialog();
        OkHttpUnit.getInitClient().postHasHeader(checkPoint_url, TAG, params_map, new ConfirmRoadMapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ConfirmRoadMapRootModel model, int id) {
                dissmissProgressDialog();
                if (model.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (model.code == 200) {
                    // The response's map field is used as the toast text for both success and
                    // failure. Success also hides the button, so it cannot be tapped again on this
                    // screen.
                    Toast.makeText(DriverApp.instance, model.map, Toast.LENGTH_SHORT).show();
                    confirm_road_map_tv.setVisibility(View.GONE);
                } else {
                    Toast.makeText(DriverApp.instance, model.map, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 初始化地图
     */
    private void initAMap() {
        // getMap works here only because mapView.onCreate has already run in onCreate.
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Tilt and rotate gestures are turned off, so the map stays flat and north-up while the
        // route is shown.
        aMap.getUiSettings().setTiltGesturesEnabled(false);//设置地图是否可以倾斜
        aMap.getUiSettings().setRotateGesturesEnabled(false);//设置地图是否可以旋转
        /**
         * 隐藏高德地图log
         */
        aMap.getUiSettings().setLogoBottomMargin(-50);
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location refresh interval is set to 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // The default location dot is replaced with the user_dangqian drawable.
        BitmapDescriptor car_icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.user_dangqian));
        myLocationStyle.myLocationIcon(car_icon);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);//缩放按钮是否显示
        // Location display is switched on only after the style is set, so the custom icon and
        // interval apply from the first fix.
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed after the activity's own onDestroy has run.
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();//在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();//在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
    }

    /**
     * An empty override, so pointer-capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

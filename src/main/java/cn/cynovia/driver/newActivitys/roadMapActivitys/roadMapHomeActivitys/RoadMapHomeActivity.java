/*
 * Draws a route on an AMap view and lets the user pick the stations it runs through. When the
 * intent extra is_en is true, the station list comes with the intent and initData posts it at
 * once. Otherwise getAllStation fetches every site and showPopView opens the edit-point dialog,
 * whose listener callback onConfirm passes a station list back to initData. A 200 reply to
 * initData stores root_map, and initView redraws markers, polylines and the camera from it;
 * showInfoDialog and the screen-card path read the same root_map. Either request answering 401
 * opens the login screen, and the MapView is sent every lifecycle call it needs.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.ChangeRoadMapActivity;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.callback.RoadMapCallback;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.CheckRoadMap;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapFengxianModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapLocationModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapRootModel;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapAllStationCallback;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointRootModel;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointStationModel;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapHomeDataList;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views.DialogRoadMapDetail;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views.DialogRoadMapEditPoint;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views.DialogRoadMapScreenCard;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.amapUtil.GPS;
import cn.cynovia.driver.newTools.amapUtil.GPSConverterUtils;
import cn.cynovia.driver.newTools.amapUtil.MapViewTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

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
 * Acts as the click listener for its own views and as the listener for both the edit-point dialog
 * and the screen-card dialog, so the results of those dialogs come back through onConfirm and
 * butEven.
 */
public class RoadMapHomeActivity extends NewBaseActivity implements View.OnClickListener,
        DialogRoadMapEditPoint.OnTimeoutDialogClickListener, DialogRoadMapScreenCard.OnTimeoutDialogClickListener {

    /**
     * Used as the log tag and also passed to OkHttpUnit as the tag of both network requests.
     */
    private static String TAG = "RoadMapActivityNew";

    private ImageView right_item;
    private TextView start_tv, end_tv,check_tv;
    private DialogRoadMapEditPoint mDialogRoadMapEditPoint;
    private DialogRoadMapDetail mDialogRoadMapDetail;
    /**
     * The last route reply that answered with code 200. It stays null until initData succeeds,
     * which is why showInfoDialog checks it before opening the detail dialog.
     */
    private CheckRoadMap root_map;

    private MapView mapView;
    private AMap aMap;
    private LatLng user_latlog;
    private Marker car_marker;

    private Marker start_marker, end_marker;
    /**
     * Every marker that initView adds to the map is also appended here, with its model attached
     * through setObject.
     */
    private List<Marker> way_marker_list;

    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * These URLs are built from app when the activity object is constructed. Field initialisers
     * run from top to bottom, so app must stay declared above them.
     */
    private String getElecRoadMap_url = app.getRootUrl() + "v1/roadmap/elecRoadMap";
    private String checkPoint_url = app.getRootUrl() + "v1/checkPoint";
    private String getAllSite_url = app.getRootUrl() + "v1/roadmap/getAllSite";
    private String getRouteBySiteList_url = app.getRootUrl() + "v1/roadmap/getRouteBySiteList";

    /**
     * The station list sent by initData. It comes from the intent extra selected_datas or from
     * onConfirm, and only the entries whose getSelected is true are posted.
     */
    private List<RoadMapEditPointStationModel> selected_datas;
    /**
     * The site list from getAllStation's 200 reply, which is handed to the edit-point dialog. On
     * the is_en path it is never fetched, so it is still null when showPopView runs.
     */
    private RoadMapEditPointRootModel all_station_root_map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_map_home);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);

        mapView = (MapView) findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before initAMap calls getMap on
        // it.
        mapView.onCreate(savedInstanceState);

        ImageView back_button = (ImageView) findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

        TextView right_navi_item = (TextView) findViewById(R.id.right_navi_item);
        right_navi_item.setOnClickListener(this);
        right_item = (ImageView) findViewById(R.id.right_item);
        right_item.setOnClickListener(this);

        start_tv = (TextView) findViewById(R.id.start_tv);
        end_tv = (TextView) findViewById(R.id.end_tv);
        check_tv = (TextView) findViewById(R.id.check_tv);
        check_tv.setOnClickListener(this);

        // Created before initAMap and before any request is sent, because initView appends to it
        // as soon as a route reply arrives.
        way_marker_list = new ArrayList<>();

        initAMap();

        // Chooses the start path. If true, the route is requested right away from the stations in
        // the intent. If false, all sites are fetched first and the user picks from them.
        Boolean is_en = getIntent().getBooleanExtra("is_en", false);
        if (is_en) {
            User user = SharedPreferencesData.getInstance().readData();
            // This is a substring test on the stored user type string. If it contains "6", "7" or
            // "14", the image button that opens the screen-card dialog is shown instead of the
            // text button that opens the detail dialog.
            if (user.getUserType().indexOf("6") != -1 || user.getUserType().indexOf("7") != -1 || user.getUserType().indexOf("14") != -1) {
                right_item.setVisibility(View.VISIBLE);
                right_navi_item.setVisibility(View.GONE);
            } else {
                right_item.setVisibility(View.GONE);
                right_navi_item.setVisibility(View.VISIBLE);
            }
            // The extra must have been stored as an ArrayList, or this cast fails. initData then
            // sends this list without showing any dialog.
            selected_datas = (ArrayList<RoadMapEditPointStationModel>) getIntent().getSerializableExtra("selected_datas");
            initData();
        } else {
            right_item.setVisibility(View.GONE);
            right_navi_item.setVisibility(View.VISIBLE);
            // Without is_en, no route is drawn until the site list arrives, the edit-point dialog
            // is confirmed, and onConfirm calls initData.
            getAllStation();
        }

    }

    @Override
    public void onClick(View v) {
        // Sends each clickable view to its action. Any id not listed here is ignored.
        switch (v.getId()) {
            case R.id.back_button:
                this.finish();
                break;
            case R.id.right_item:
                // The screen-card dialog can only be closed through its own buttons, because
                // outside touches and back are disabled. Its choice comes back to this activity as
                // the listener.
                DialogRoadMapScreenCard mDialogRoadMapScreenCard = new DialogRoadMapScreenCard(this);
                mDialogRoadMapScreenCard.setDialogListener(this);
                mDialogRoadMapScreenCard.setCanceledOnTouchOutside(false);
                mDialogRoadMapScreenCard.setCancelable(false);
                mDialogRoadMapScreenCard.show();
                break;
            case R.id.right_navi_item:
                showInfoDialog();
                break;
            case R.id.check_tv:
                showPopView();
                break;
        }
    }

    public void showInfoDialog() {
        // Returns silently when no route has loaded yet or the loaded route has no legs, so
        // tapping the text button before initData succeeds does nothing.
        if (root_map == null) {
            return;
        }
        if (root_map.getDataList() == null) {
            return;
        }
        if (root_map.getDataList().size() == 0) {
            return;
        }
        mDialogRoadMapDetail = new DialogRoadMapDetail(RoadMapHomeActivity.this, root_map);
        mDialogRoadMapDetail.setCanceledOnTouchOutside(false);
        mDialogRoadMapDetail.setCancelable(false);
        mDialogRoadMapDetail.show();
        // initData is called on the dialog after show(), and the dialog is built from the current
        // root_map.
        mDialogRoadMapDetail.initData();
    }

    public void showPopView() {
        // Reads is_en again from the intent rather than from a field, so the dialog is opened in
        // the same mode that onCreate chose.
        Boolean is_en = getIntent().getBooleanExtra("is_en", false);
        mDialogRoadMapEditPoint  = new DialogRoadMapEditPoint(RoadMapHomeActivity.this, all_station_root_map, selected_datas,is_en);
        mDialogRoadMapEditPoint.setDialogListener(RoadMapHomeActivity.this);
        mDialogRoadMapEditPoint.setCanceledOnTouchOutside(false);
        mDialogRoadMapEditPoint.setCancelable(false);
        mDialogRoadMapEditPoint.show();
        mDialogRoadMapEditPoint.initData();
    }

    /**
     * Rebuilds the map from root_map. Each leg (a RoadMapHomeDataList) adds end markers, its first
     * route polyline and its black-point markers. For legs A→B, B→C and C→D: start_tv shows A and
     * end_tv shows D. A gets the qidian icon, B and C get numbered markers "1、B" and "2、C", and D
     * gets the zhongdian_text icon. The three point lists become three polylines, and the camera
     * then fits all their points. root_map must be non-null before this is called.
     */
    public void initView() {
        // Removes every marker and polyline drawn by an earlier call, so a new station choice
        // replaces the old drawing instead of stacking on it.
        aMap.clear();
        GPS gps;
        LatLng latLng;
        Marker maker;
        MarkerOptions markerOptions1;
        BitmapDescriptor markerIcon1;
        RoadMapLocationModel loc_model;
        List<RoadMapFengxianModel> fengxian_list;
        RoadMapModel way_model;
        RoadMapFengxianModel station_location_model;
        List<RoadMapHomeDataList> road_map_data_list;
        // Holds one list of converted points for each leg that has route data. It is filled inside
        // the loop and drawn only after all legs have been read.
        ArrayList<ArrayList<LatLng>> location_array = new ArrayList<>();
        ArrayList<LatLng> points;
        road_map_data_list = root_map.getDataList();
        if (road_map_data_list != null) {
            if (road_map_data_list.size() > 1) {
                for (int j = 0; j < road_map_data_list.size(); j++) {
                    RoadMapHomeDataList model = road_map_data_list.get(j);
                    // With more than one leg, only the first leg sets the start text and only the
                    // last leg sets the end text.
                    if (j == 0) {
                        start_tv.setText(model.getStartName());
                    } else if (j == road_map_data_list.size() - 1) {
                        end_tv.setText(model.getEndName());
                    }
                    // The start point is drawn only for the first leg. For the other legs, the
                    // start is the same place as the previous leg's end, which has already been
                    // marked.
                    if (j == 0) {
                        if (model.getStartLocation() != null) {
                            if (model.getStartLocation().getLocationLat().length() > 0) {
                                // A coordinate is used only if both latitude and longitude parse
                                // to values greater than zero. Zero or negative values skip the
                                // marker.
                                if (Float.valueOf(model.getStartLocation().getLocationLat()) > 0 && Float.valueOf(model.getStartLocation().getLocationLong()) > 0) {
                                    // Raw coordinates are passed through gps84_To_Gcj02 before
                                    // they become a LatLng. Every point on this map, route points
                                    // included, goes through the same conversion.
                                    gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model.getStartLocation().getLocationLat()), Float.valueOf(model.getStartLocation().getLocationLong()));
                                    latLng = new LatLng(gps.getLat(), gps.getLon());

                                    markerIcon1 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qidian));
                                    markerOptions1 = new MarkerOptions().title(model.getStartName()).position(latLng).draggable(false).icon(markerIcon1);
                                    maker = aMap.addMarker(markerOptions1);
                                    // Attaches the leg model to the marker so that code reading
                                    // the marker later can find which leg it belongs to.
                                    maker.setObject(model);
                                    way_marker_list.add(maker);
                                }
                            }
                        }
                        if (model.getEndLocation() != null) {
                            if (model.getEndLocation().getLocationLat().length() > 0) {
                                if (Float.valueOf(model.getEndLocation().getLocationLat()) > 0 && Float.valueOf(model.getEndLocation().getLocationLong()) > 0) {
                                    gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model.getEndLocation().getLocationLat()), Float.valueOf(model.getEndLocation().getLocationLong()));
                                    latLng = new LatLng(gps.getLat(), gps.getLon());

                                    // The label number is the leg index plus one, so the first
                                    // leg's end is shown as "1、" followed by its end name.
                                    markerOptions1 = MapViewTool.addRoadMapStationWayMarkersToMap(DriverApp.instance, aMap, latLng, (j + 1) + "、" + model.getEndName());

                                    maker = aMap.addMarker(markerOptions1);
                                    maker.setObject(model);
                                    way_marker_list.add(maker);
                                }
                            }
                        }
                    } else if (j == road_map_data_list.size() - 1) {

                        // The last leg's end is the route's destination, so it gets the fixed end
                        // icon instead of a numbered label.
                        if (model.getEndLocation() != null) {
                            if (model.getEndLocation().getLocationLat().length() > 0) {
                                if (Float.valueOf(model.getEndLocation().getLocationLat()) > 0 && Float.valueOf(model.getEndLocation().getLocationLong()) > 0) {
                                    gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model.getEndLocation().getLocationLat()), Float.valueOf(model.getEndLocation().getLocationLong()));
                                    latLng = new LatLng(gps.getLat(), gps.getLon());

                                    markerIcon1 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhongdian_text));
                                    markerOptions1 = new MarkerOptions().title(model.getEndName()).position(latLng).draggable(false).icon(markerIcon1);
                                    maker = aMap.addMarker(markerOptions1);
                                    maker.setObject(model);
                                    way_marker_list.add(maker);
                                }
                            }
                        }
                    } else {

                        // A middle leg adds only its numbered end marker. Its start was already
                        // marked as the previous leg's end.
                        if (model.getEndLocation() != null) {
                            if (model.getEndLocation().getLocationLat().length() > 0) {
                                if (Float.valueOf(model.getEndLocation().getLocationLat()) > 0 && Float.valueOf(model.getEndLocation().getLocationLong()) > 0) {
                                    gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model.getEndLocation().getLocationLat()), Float.valueOf(model.getEndLocation().getLocationLong()));
                                    latLng = new LatLng(gps.getLat(), gps.getLon());
                                    markerOptions1 = MapViewTool.addRoadMapStationWayMarkersToMap(DriverApp.instance, aMap, latLng, (j + 1) + "、" + model.getEndName());
                                    maker = aMap.addMarker(markerOptions1);
                                    maker.setObject(model);
                                    way_marker_list.add(maker);
                                }
                            }
                        }

                    }
                    //路线
                    if (model.getRoadMap().size() > 0) {
                        // Only the first RoadMapModel of each leg is drawn. Any other alternatives
                        // in getRoadMap are ignored.
                        way_model = model.getRoadMap().get(0);
                        if (way_model.getRoadMap() != null) {
                            if (way_model.getRoadMap().size() > 0) {
                                points = new ArrayList<>();
                                for (int i = 0; i < way_model.getRoadMap().size(); i++) {
                                    loc_model = way_model.getRoadMap().get(i);
                                    // Each route point needs non-null, non-empty latitude and
                                    // longitude that are both greater than zero. Points that fail
                                    // are dropped, and the rest of the line is still drawn.
                                    if (loc_model.getLat() != null && loc_model.getLng() != null) {
                                        if (loc_model.getLat().length() > 0 && loc_model.getLng().length() > 0) {
                                            if (Float.valueOf(loc_model.getLat()) > 0 && Float.valueOf(loc_model.getLng()) > 0) {
                                                gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loc_model.getLat()), Float.valueOf(loc_model.getLng()));
                                                points.add(new LatLng(gps.getLat(), gps.getLon()));
                                            }
                                        }
                                    }
                                }
                                // The list is added even if every point was dropped. The drawing
                                // loop below skips empty lists.
                                location_array.add(points);
                            }
                        }
                    }
                    // Black points are drawn as separate markers labelled with getPoint_name, and
                    // each carries its own RoadMapFengxianModel as the attached object.
                    if (model.getBlackPoint().size() > 0) {
                        fengxian_list = model.getBlackPoint();
                        for (int i = 0; i < fengxian_list.size(); i++) {
                            station_location_model = fengxian_list.get(i);
                            if (station_location_model.getLat() != null && station_location_model.getLng() != null) {
                                if (station_location_model.getLat().length() > 0 && station_location_model.getLng().length() > 0) {
                                    if (Float.valueOf(station_location_model.getLat()) > 0 && Float.valueOf(station_location_model.getLng()) > 0) {
                                        gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(station_location_model.getLat()), Float.valueOf(station_location_model.getLng()));
                                        latLng = new LatLng(gps.getLat(), gps.getLon());
                                        markerOptions1 = MapViewTool.addRoadMapFengxianWayMarkersToMap(DriverApp.instance, aMap, latLng, station_location_model.getPoint_name());
                                        maker = aMap.addMarker(markerOptions1);
                                        maker.setObject(station_location_model);
                                        way_marker_list.add(maker);


                                    }
                                }
                            }
                        }
                    }
                }
            } else if (road_map_data_list.size() == 1) {
                // A single leg is both first and last. It gets the start icon and the end icon,
                // and no numbered marker.
                RoadMapHomeDataList model = road_map_data_list.get(0);
                start_tv.setText(model.getStartName());
                end_tv.setText(model.getEndName());
                if (model.getStartLocation() != null) {
                    if (model.getStartLocation().getLocationLat().length() > 0) {
                        if (Float.valueOf(model.getStartLocation().getLocationLat()) > 0 && Float.valueOf(model.getStartLocation().getLocationLong()) > 0) {
                            gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model.getStartLocation().getLocationLat()), Float.valueOf(model.getStartLocation().getLocationLong()));
                            latLng = new LatLng(gps.getLat(), gps.getLon());
                            markerIcon1 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qidian));
                            markerOptions1 = new MarkerOptions().title(model.getStartName()).position(latLng).draggable(false).icon(markerIcon1);
                            maker = aMap.addMarker(markerOptions1);
                            maker.setObject(model);
                            way_marker_list.add(maker);
                        }
                    }
                }
                if (model.getEndLocation() != null) {
                    if (model.getEndLocation().getLocationLat().length() > 0) {
                        if (Float.valueOf(model.getEndLocation().getLocationLat()) > 0 && Float.valueOf(model.getEndLocation().getLocationLong()) > 0) {
                            gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model.getEndLocation().getLocationLat()), Float.valueOf(model.getEndLocation().getLocationLong()));
                            latLng = new LatLng(gps.getLat(), gps.getLon());
                            markerIcon1 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhongdian_text));
                            markerOptions1 = new MarkerOptions().title(model.getEndName()).position(latLng).draggable(false).icon(markerIcon1);
                            maker = aMap.addMarker(markerOptions1);
                            maker.setObject(model);
                            way_marker_list.add(maker);
                        }
                    }
                }
                //路线
                if (model.getRoadMap().size() > 0) {
                    // As with several legs, only the first route alternative of this leg is turned
                    // into points.
                    way_model = model.getRoadMap().get(0);
                    if (way_model.getRoadMap() != null) {
                        if (way_model.getRoadMap().size() > 0) {
                            points = new ArrayList<>();
                            for (int i = 0; i < way_model.getRoadMap().size(); i++) {
                                loc_model = way_model.getRoadMap().get(i);
                                if (loc_model.getLat() != null && loc_model.getLng() != null) {
                                    if (loc_model.getLat().length() > 0 && loc_model.getLng().length() > 0) {
                                        if (Float.valueOf(loc_model.getLat()) > 0 && Float.valueOf(loc_model.getLng()) > 0) {
                                            gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(loc_model.getLat()), Float.valueOf(loc_model.getLng()));
                                            points.add(new LatLng(gps.getLat(), gps.getLon()));
                                        }
                                    }
                                }
                            }
                            location_array.add(points);
                        }
                    }
                }

                // The same black-point handling as above, for the single leg.
                if (model.getBlackPoint().size() > 0) {
                    fengxian_list = model.getBlackPoint();
                    for (int i = 0; i < fengxian_list.size(); i++) {
                        station_location_model = fengxian_list.get(i);
                        if (station_location_model.getLat() != null && station_location_model.getLng() != null) {
                            if (station_location_model.getLat().length() > 0 && station_location_model.getLng().length() > 0) {
                                if (Float.valueOf(station_location_model.getLat()) > 0 && Float.valueOf(station_location_model.getLng()) > 0) {
                                    gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(station_location_model.getLat()), Float.valueOf(station_location_model.getLng()));
                                    latLng = new LatLng(gps.getLat(), gps.getLon());
                                    markerOptions1 = MapViewTool.addRoadMapFengxianWayMarkersToMap(DriverApp.instance, aMap, latLng, station_location_model.getPoint_name());
                                    maker = aMap.addMarker(markerOptions1);
                                    maker.setObject(station_location_model);
                                    way_marker_list.add(maker);
                                }
                            }
                        }
                    }
                }
            }
        }
        Log.e("location_array.size()", location_array.size() + "");
        // If no leg has route data, a toast saying no route information was found is shown. Any
        // markers already added stay on the map.
        if (location_array.size() > 0) {
            ArrayList<LatLng> all_points = new ArrayList<>();
            for (int i = 0; i < location_array.size(); i++) {
                points = location_array.get(i);
                // Each non-empty leg becomes its own amber polyline, 16 pixels wide. Its points
                // are also gathered into all_points so the camera can frame the whole route.
                if (points.size() > 0) {
                    aMap.addPolyline(new PolylineOptions().addAll(points)//设置线段的点集
                            .width(16)// 设置线段的宽度，单位：像素
                            .geodesic(true)//是否填充为大地线
                            .color(Color.argb(255, 255, 204, 0)));//设置线段颜色
                    for (int j = 0; j < points.size(); j++) {
                        all_points.add(points.get(j));
                    }
                }
            }
            //获取定位经纬度群的边界
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The bounds cover every drawn route point. Markers that are not on a polyline are not
            // included.
            if (location_array.size() > 0) {
                for (int i = 0; i < all_points.size(); i++) {
                    builder.include(all_points.get(i));
                }
            }
            // Moves the camera to fit the bounds, with 50 pixels of padding on the left and right
            // and 200 above and below.
            aMap.animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 50, 50, 200, 200));
        } else {
            Toast.makeText(DriverApp.instance, "未查询到路书信息", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches every site for the edit-point dialog. The progress dialog is dismissed on both error
     * and response, before anything else happens.
     */
    public void getAllStation() {
        showProgressDialog();
        String headerMap = null;
        // The request is sent with a null header string.
        OkHttpUnit.getInitClient().getHasWithStringHeader(getAllSite_url, TAG, headerMap, new RoadMapAllStationCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RoadMapEditPointRootModel response, int id) {
                dissmissProgressDialog();
                // A 401 reply opens the login screen. The launch goes through DriverApp.instance
                // instead of this activity, so NEW_TASK is set.
                if (response.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (response.code == 200) {
                    // The site list must be stored before showPopView runs, because the dialog is
                    // built from all_station_root_map.
                    all_station_root_map = response;
                    showPopView();
                } else {
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Posts the selected stations and draws the route from the reply. The size checks count every
     * entry in the list, not just the selected ones: an empty list returns silently, and a
     * one-entry list shows a toast asking for at least two points.
     */
    public void initData() {
        if (selected_datas.size() == 0) {
            return;
        }
        if (selected_datas.size() == 1) {
            Toast.makeText(DriverApp.instance, "请至少选择两个点", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params_map = new LinkedHashMap<>();

        List<Map<String, String>> stations = new ArrayList<>();

        Map<String, String> one_map;

        RoadMapEditPointStationModel one_station_model;
        Boolean isSelected;
        // Keeps only entries flagged as selected, in list order. For example, three entries with
        // the middle one unselected post two stations. The order of this list sets the order of
        // the legs.
        for (int i = 0; i < selected_datas.size(); i++) {
            one_station_model = selected_datas.get(i);
            isSelected = one_station_model.getSelected();
            if (isSelected) {
                one_map = new LinkedHashMap<>();
                one_map.put("name", one_station_model.getName());
                one_map.put("code", one_station_model.getCode());
                stations.add(one_map);
            }
        }

        // The body is {"params": [{"name": ..., "code": ...}, ...]}. LinkedHashMap keeps the keys
        // in the order they were put.
        params_map.put("params", stations);


        showProgressDialog();
        OkHttpUnit.getInitClient().postHasHeaderWithObject(getRouteBySiteList_url, TAG, params_map, new RoadMapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RoadMapRootModel response, int id) {
                dissmissProgressDialog();
                Log.e(TAG, response.toString());
                if (response.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (response.code == 200) {
                    // Stores the route before initView runs, because initView and later
                    // showInfoDialog both read root_map.
                    root_map = response.map;
                    initView();
                } else {
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAMap() {
        // The map is set up only once. Later calls keep the existing AMap and its settings.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(true);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            aMap.getUiSettings().setTiltGesturesEnabled(false);
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            // A negative bottom margin moves the map logo down by 50 from its default position.
            aMap.getUiSettings().setLogoBottomMargin(-50);
            // 自定义系统定位小蓝点
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // Updates the location every 2000 milliseconds and uses the user_dangqian drawable as
            // the position icon.
            myLocationStyle.interval(2000);
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.user_dangqian));

            myLocationStyle.myLocationIcon(bitmapDescriptor);

            // The style must be set before location display is turned on below. The built-in
            // locate and zoom buttons are hidden.
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // 显示定位蓝点
            aMap.setMyLocationEnabled(true);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AMap's MapView needs each lifecycle call forwarded, or it does not create, resume,
        // pause, destroy or save its state properly.
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map state into the same bundle that onCreate later passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onConfirm(List<RoadMapEditPointStationModel> datas) {
        selected_datas = datas;
        initData();
    }

    @Override
    public void butEven(int type) {
        if (type == 0) {
            String planSn = getIntent().getStringExtra("planSn");
            String executeDate = getIntent().getStringExtra("executeDate");
            List<RoadMapEditPointStationModel> stations = (List<RoadMapEditPointStationModel>) getIntent().getSerializableExtra("stations_list");

            Intent intent = new Intent(DriverApp.instance, ChangeRoadMapActivity.class);
            intent.putExtra("planSn", planSn);
            intent.putExtra("executeDate", executeDate);
            intent.putExtra("stations_list", (Serializable) stations);
            startActivity(intent);
        } else {
            showInfoDialog();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

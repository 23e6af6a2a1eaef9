/*
 * Shows vehicle positions on an AMap map, refreshing every 15 seconds while the activity is in the
 * foreground, and lets the user open a detail dialog or a video view for one vehicle. Responses
 * from OkHttpUnit requests fill car_list, station_list and depot_list, and initView, showStation
 * and showDepot turn those lists into markers kept in way_marker_list and station_marker_list. The
 * first car load that returns a list fits the camera and chains the station and depot requests;
 * later loads only redraw the car markers. A Handler loop started in onResume drives the refresh.
 * It is stopped in onPause and when a car marker is tapped, and restarted when the lookup fails or
 * the dialog reports back through onConfirm. A 401 code opens the login screen.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.carListActivity.CarListActivity;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.callback.CarInfoCallBack;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.callback.DepotListCallBack;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.callback.StationListCallBack;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.CarInfoModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.CarInfoRootModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.DepotRootModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.StationModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.StationRootModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.VehicleGpsModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.VehicleGpsRootModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.views.DialogMonitorVehicle;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.amapUtil.GPS;
import cn.cynovia.driver.newTools.amapUtil.GPSConverterUtils;
import cn.cynovia.driver.newTools.amapUtil.MapViewTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;
import cn.cynovia.driver.tools.Loger;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dou361.ijkplayer.widget.AndroidMediaController;
import com.dou361.ijkplayer.widget.IjkVideoView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MonitorVehicleActivity extends NewBaseActivity implements View.OnClickListener, DialogMonitorVehicle.OnDialogClickListener {
    /**
     * Also passed as the tag of every OkHttpUnit request and prefixed to the load log line.
     */
    private static String TAG = MonitorVehicleActivity.class.getSimpleName();
    private TextureMapView mapView;
    private AMap aMap;
    private AndroidMediaController mMediaController;
    private IjkVideoView mVideoView;
    private ImageView change_map_type_button, station_but, depot_but;
    private TextView search_car;
    private Handler mHandler;
    /**
     * depot_list holds StationModel items too, but showDepot reads them only through the depot
     * getters.
     */
    private List<StationModel> depot_list, station_list;
    private List<VehicleGpsModel> car_list;
    /**
     * way_marker_list holds only car markers. station_marker_list is shared by station and depot
     * markers, so showing one set clears the other.
     */
    private List<Marker> way_marker_list, station_marker_list;
    /**
     * is_show_all_car marks that the first list load has not happened yet. The click handler keeps
     * at most one of is_show_station and is_show_depot true.
     */
    private boolean is_show_all_car, is_show_station, is_show_depot;

    /**
     * The endpoint URLs are built once, when the activity object is constructed, by appending
     * fixed paths to app.getRootUrl(); getCarInfo_url ends in a slash because the plate number is
     * appended as a path segment.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    private String getVehicleLocation_url = app.getRootUrl() + "v1/carList/all";
    private String getCarInfo_url = app.getRootUrl() + "v1/carInfo/";
    private String getStationList_url = app.getRootUrl() + "v1/big/station";
    private String checkTerminal_url = app.getRootUrl() + "v1/check_terminal";
    private String getDepotList_url = app.getRootUrl() + "v1/getDepotList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_carlocaetion);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);
        mapView = findViewById(R.id.map);
        //这里要写保存状态方法，为了让地图处于活动状态。
        mapView.onCreate(savedInstanceState);
        findViewById(R.id.back_button).setOnClickListener(this);
        search_car = findViewById(R.id.search_car);
        search_car.setOnClickListener(this);
        change_map_type_button = findViewById(R.id.change_map_type_button);
        change_map_type_button.setOnClickListener(this);
        station_but = findViewById(R.id.station_but);
        station_but.setOnClickListener(this);
        depot_but = findViewById(R.id.depot_but);
        depot_but.setOnClickListener(this);
        // Must be true before the first response arrives so that load fits the camera and starts
        // the station/depot chain.
        is_show_all_car = true;
        // The lists start empty rather than null, so the redraw methods and click handlers can
        // iterate them before any response has arrived.
        car_list = new ArrayList<>();
        way_marker_list = new ArrayList<>();
        station_list = new ArrayList<>();
        depot_list = new ArrayList<>();
        station_marker_list = new ArrayList<>();
        // Runs after mapView.onCreate because it takes the AMap instance from the created view.
        initAMap();
    }

    //开启定时器
    public void initTimer() {
        // A new Handler replaces the field each time. Because the runnable checks the field,
        // nulling mHandler after removeCallbacksAndMessages ends the loop.
        mHandler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (mHandler != null) {
                    initData();
                    //每隔15秒循环执行run方法
                    mHandler.postDelayed(this, 15 * 1000);
                }
            }
        };
        // A zero delay makes the first load immediate; after a resume, loads run at 0 s, 15 s, 30
        // s and so on until the activity pauses or a car marker is tapped.
        mHandler.postDelayed(runnable, 0);
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    //处理点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //搜索车辆
            case R.id.search_car:
                // Each car is serialized to a JSON string because the intent carries them as a
                // string list under "carDatas"; the list is a snapshot of the latest refresh.
                List<String> mList = new ArrayList<>();
                for (VehicleGpsModel model : car_list) {
                    Gson gson = new Gson();
                    String strJson = gson.toJson(model);
                    mList.add(strJson);
                }
                Intent intent = new Intent(DriverApp.instance, CarListActivity.class);
                intent.putStringArrayListExtra("carDatas", (ArrayList<String>) mList);
                // Request code 100 is the value onActivityResult checks before centring on the
                // chosen car.
                startActivityForResult(intent, 100);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.change_map_type_button:
                // Satellite view turns traffic off and normal view turns it back on, matching the
                // initial state set in initAMap.
                if (aMap.getMapType() == AMap.MAP_TYPE_NORMAL) {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                    aMap.setTrafficEnabled(false);
                } else {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                    aMap.setTrafficEnabled(true);
                }
                break;
            case R.id.station_but:
                // Selecting stations first deselects the depot button; showStation then empties
                // the shared marker list, which also removes any depot markers.
                is_show_depot = false;
                depot_but.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.ku));
                if (!is_show_station) {
                    is_show_station = true;
                    station_but.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.zhan_select));
                    showStation(true);
                    // Fits the camera around the station markers just drawn; if no stations have
                    // loaded, the camera does not move.
                    checkAllStation();
                } else {
                    is_show_station = false;
                    station_but.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.zhan));
                    showStation(false);
                    // Turning stations off returns the view to the whole fleet.
                    checkAllCar();
                }
                break;
            case R.id.depot_but:
                // This branch mirrors the station branch. checkAllStation works here as well
                // because depot markers are stored in station_marker_list.
                is_show_station = false;
                station_but.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.zhan));
                if (!is_show_depot) {
                    is_show_depot = true;
                    depot_but.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.ku_select));
                    showDepot(true);
                    checkAllStation();
                } else {
                    is_show_depot = false;
                    depot_but.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.ku));
                    showDepot(false);
                    checkAllCar();
                }
                break;
        }
    }

    //处理起回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理子Activity返回的数据
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // The child returns the chosen car as a JSON string under "carData", in the same
                // form as the elements sent in "carDatas".
                String carJson = data.getStringExtra("carData");
                Gson gson = new Gson();
                VehicleGpsModel mVehicleGpsModel = gson.fromJson(carJson, VehicleGpsModel.class);
                // Centring happens only when both coordinates are non-empty and strictly positive.
                // For example, a latitude of "0" or "" leaves the camera where it is; otherwise
                // the converted point is shown at zoom 18.
                if (mVehicleGpsModel.getCarLatitude() != null && mVehicleGpsModel.getCarLongitude() != null && mVehicleGpsModel.getCarLatitude().length() > 0 && mVehicleGpsModel.getCarLongitude().length() > 0
                        && Float.valueOf(mVehicleGpsModel.getCarLatitude()) > 0 && Float.valueOf(mVehicleGpsModel.getCarLongitude()) > 0) {
                    //地图上就显示不了了坐标
                    GPS gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(mVehicleGpsModel.getCarLatitude()), Float.valueOf(mVehicleGpsModel.getCarLongitude()));
                    LatLng CAR_LOACATIONGPS = new LatLng(gps.getLat(), gps.getLon());
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(CAR_LOACATIONGPS, 18));
                }
            } else {
                Log.e(TAG, "数据返回失败");
            }
        }
    }

    //初始化视图
    public void initView() {
        // Old car markers are removed first, otherwise each 15-second refresh would stack a new
        // marker on top of the previous one for every car.
        for (Marker marker : way_marker_list) {
            marker.remove();
        }
        way_marker_list.clear();
        for (VehicleGpsModel model : car_list) {
            Log.e(TAG, String.valueOf(model.getCarNunber()));
            if (model.getCarLatitude() != null && model.getCarLongitude() != null && model.getCarLatitude().length() > 0 && model.getCarLongitude().length() > 0) {
                // Cars with missing, empty, zero or negative coordinates get no marker. The rest
                // are passed through gps84_To_Gcj02, like every other coordinate in this class.
                if (Float.valueOf(model.getCarLatitude()) > 0 && Float.valueOf(model.getCarLongitude()) > 0) {
                    //地图上就显示不了了坐标
                    GPS gps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model.getCarLatitude()), Float.valueOf(model.getCarLongitude()));
                    LatLng CAR_LOACATIONGPS = new LatLng(gps.getLat(), gps.getLon());
                    Marker mMarker = aMap.addMarker(MapViewTool.addCarLocationMarkersToMap(DriverApp.instance, aMap, CAR_LOACATIONGPS, model.getCarNunber(), model));
                    // Attaching the model lets the marker click listener tell car markers from
                    // station and depot markers with instanceof, and read the plate number.
                    mMarker.setObject(model);
                    way_marker_list.add(mMarker);
                }
            }
        }
    }

    //显示站点
    public void showStation(Boolean is_show) {
        // The clear runs for both arguments, so showStation(false) simply removes the markers.
        // Because depots share this list, depot markers are removed too.
        for (Marker marker : station_marker_list) {
            marker.remove();
        }
        station_marker_list.clear();
        if (is_show) {
            for (StationModel model : station_list) {
                if (model.getStationLat() != null && model.getStationLong() != null && model.getStationLat().length() > 0 && model.getStationLong().length() > 0) {
                    if (Double.valueOf(model.getStationLat()) > 0 && Double.valueOf(model.getStationLong()) > 0) {
                        //地图上就显示不了了坐标
                        GPS gps = GPSConverterUtils.gps84_To_Gcj02(Double.valueOf(model.getStationLat()), Double.valueOf(model.getStationLong()));
                        LatLng CAR_LOACATIONGPS = new LatLng(gps.getLat(), gps.getLon());
                        // The icon is decoded again for each station drawn.
                        BitmapDescriptor mMarkerIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo_small));
                        MarkerOptions mMarkerOptions = new MarkerOptions().title(model.getStationName()).position(CAR_LOACATIONGPS).draggable(true).icon(mMarkerIcon);
                        Marker mMarker = aMap.addMarker(mMarkerOptions);
                        // A StationModel object makes the click listener fall through to the map's
                        // default handling instead of the car lookup.
                        mMarker.setObject(model);
                        station_marker_list.add(mMarker);
                    }
                }
            }
        }
    }

    //显示仓库
    public void showDepot(Boolean is_show) {
        // Depot markers go into station_marker_list, so this removes station markers as well, just
        // as showStation removes depot markers.
        for (Marker marker : station_marker_list) {
            marker.remove();
        }
        station_marker_list.clear();
        if (is_show) {
            // Depot entries are StationModel objects read through the depot-specific getters. An
            // entry without depot coordinates is skipped by the checks below.
            for (StationModel model : depot_list) {
                if (model.getDepotLat() != null && model.getDepotLong() != null && model.getDepotLat().length() > 0 && model.getDepotLong().length() > 0) {
                    if (Double.valueOf(model.getDepotLat()) > 0 && Double.valueOf(model.getDepotLong()) > 0) {
                        //地图上就显示不了了坐标
                        GPS gps = GPSConverterUtils.gps84_To_Gcj02(Double.valueOf(model.getDepotLat()), Double.valueOf(model.getDepotLong()));
                        LatLng CAR_LOACATIONGPS = new LatLng(gps.getLat(), gps.getLon());
                        BitmapDescriptor mMarkerIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.youku_logo));
                        MarkerOptions mMarkerOptions = new MarkerOptions().title(model.getDepotName()).position(CAR_LOACATIONGPS).draggable(true).icon(mMarkerIcon);
                        Marker mMarker = aMap.addMarker(mMarkerOptions);
                        mMarker.setObject(model);
                        station_marker_list.add(mMarker);
                    }
                }
            }
        }
    }

    //全览所有在线车辆
    public void checkAllCar() {
        // The bounds grow to include every current car marker.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < way_marker_list.size(); i++) {
            builder.include(way_marker_list.get(i).getPosition());
        }
        if (way_marker_list.size() > 0) {
            LatLngBounds bounds = builder.build();
            // Padding of 50, 50, 200 and 200 pixels keeps edge markers clear of the screen border.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 50, 50, 200, 200));
        } else {
            // With no car markers, the camera moves to a fixed coordinate at zoom 18.
            LatLng CAR_LOACATIONGPS = new LatLng(34.343147, 108.939621);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(CAR_LOACATIONGPS, 18));
        }
    }

    //全览所有站点
    public void checkAllStation() {
        // Covers stations or depots, whichever set is currently in the shared marker list.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < station_marker_list.size(); i++) {
            builder.include(station_marker_list.get(i).getPosition());
        }
        // When station_marker_list is empty, the builder has no points to include, so build is
        // skipped and the camera stays where it is.
        if (station_marker_list.size() > 0) {
            LatLngBounds bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 50, 50, 200, 200));
        }
    }

    //加载数据
    public void initData() {
        // The spinner shows only while no cars are known, so the periodic refreshes run silently.
        // If a load returns an empty list, the spinner appears again on the next refresh.
        if (car_list.size() == 0) {
            showProgressDialog();
        }
        Loger.d(TAG + getVehicleLocation_url);
        // This is a plain GET with headers. The response string is parsed by hand below rather
        // than by a typed callback.
        OkHttpUnit.getInitClient().getHasHeader(getVehicleLocation_url, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Gson gson = new Gson();
                // The response is first read as an untyped Map because "map" can be a message
                // string instead of a car list. In such a Map, Gson turns JSON numbers into
                // Double, hence the class-name checks.
                Map mMap = gson.fromJson(response, Map.class);
                // A response without a code is ignored, and the current car markers stay.
                if (mMap.get("code") == null) {
                    return;
                }
                if (mMap.get("code").getClass().getName().equals("java.lang.Double")) {
                    // NEW_TASK is set because the login activity is started from the application
                    // instance, not from this activity.
                    if ((Double) mMap.get("code") == 401) {            //token过期，重新登录
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                        return;
                    }
                }
                // A Double code stringifies as "200.0", so the code is parsed as a double, which
                // accepts both the numeric and the string form.
                if (Double.valueOf(mMap.get("code").toString()) == 200) {
                    //map 不是车辆列表时为提示文字
                    if (mMap.get("map").getClass().getName().equals("java.util.ArrayList")) {
                        VehicleGpsRootModel model = gson.fromJson(response, VehicleGpsRootModel.class);
                        // Every load redraws the cars; the flag is cleared after the first one,
                        // so only that one fits the camera and loads stations and depots.
                        car_list = model.map;
                        initView();
                        if (is_show_all_car) {
                            checkAllCar();
                            getStationData();
                            is_show_all_car = false;
                        }
                    }
                } else {
                    // For any other code, a non-empty "map" value is shown as the error text.
                    if (mMap.get("map") != null && mMap.get("map").toString().length() > 0) {
                        Toast.makeText(DriverApp.instance, mMap.get("map").toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //根据车牌号获取车辆信息
    public void getCarInfo(String car_number) {
        // The plate is appended as the last path segment of the car info URL.
        String url = getCarInfo_url + car_number;
        showProgressDialog();
        // The request is sent with no parameters; the plate is carried only by the URL.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        OkHttpUnit.getInitClient().getHasHeader(url, TAG, params, new CarInfoCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
                // The tap that led here stopped the refresh, so errors restart it. Otherwise the
                // map would freeze.
                initTimer();
            }

            @Override
            public void onResponse(CarInfoRootModel response, int id) {
                dissmissProgressDialog();
                // After a 401 the login screen opens and the refresh timer stays stopped.
                if (response.code == 401) {            //token过期，重新登录
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                    return;
                }
                if (response.code == 200) {
                    CarInfoModel model = response.map.carGPRSInfo;
                    // The plate from the tapped marker is copied onto the model before it reaches
                    // the dialog.
                    model.setCarNunber(car_number);
                    // videoChannelNum becomes the dialog's play_url. It is an empty string when
                    // the value is absent or empty.
                    if (response.map.videoChannelNum != null && response.map.videoChannelNum.length() > 0) {
                        showCarInfo(model, response.map.videoChannelNum);
                    } else {
                        showCarInfo(model, "");
                    }
                } else {
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                    // A non-200 reply also restarts the refresh, because no dialog will call
                    // onConfirm.
                    initTimer();
                }
            }
        });
    }

    //显示车辆信息
    public void showCarInfo(CarInfoModel mCarInfoModel, String play_url) {
        // This activity is both the context and the listener, so the dialog's onConfirm and play
        // callbacks land here.
        DialogMonitorVehicle mDialogMonitorVehicle = new DialogMonitorVehicle(MonitorVehicleActivity.this, mCarInfoModel, play_url);
        mDialogMonitorVehicle.setDialogListener(this);
        // Neither a tap outside nor the back key dismisses the dialog, so the refresh waits until
        // onConfirm restarts it.
        mDialogMonitorVehicle.setCanceledOnTouchOutside(false);
        mDialogMonitorVehicle.setCancelable(false);
        mDialogMonitorVehicle.show();
    }

    //获取站点数据
    public void getStationData() {
        // Reached only from the first car load, and never from the refresh timer.
        showProgressDialog();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        OkHttpUnit.getInitClient().getHasHeader(getStationList_url, TAG, params, new StationListCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(StationRootModel response, int id) {
                dissmissProgressDialog();
                if (response.code == 401) {            //token过期，重新登录
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                    return;
                }
                if (response.code == 200) {
                    // Stations are only stored here; they are drawn when the station button is
                    // selected. Depots are requested next, so a station failure means no depot
                    // request.
                    station_list = response.map.stationList;
                    getDepotList();
                } else {
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //获取油库数据
    public void getDepotList() {
        showProgressDialog();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        OkHttpUnit.getInitClient().getHasHeader(getDepotList_url, TAG, params, new DepotListCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(DepotRootModel response, int id) {
                dissmissProgressDialog();
                if (response.code == 401) {            //token过期，重新登录
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                    return;
                }
                if (response.code == 200) {
                    // Here "map" is the depot list itself, not an object that wraps it.
                    depot_list = response.map;
                    // This redraws car markers only. Depot markers appear when the depot button
                    // calls showDepot(true).
                    initView();
                } else {
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //初始化地图
    private void initAMap() {
        // mapView.onCreate has already run in onCreate, which this call relies on.
        aMap = mapView.getMap();
        //设置显示实时路况
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setTiltGesturesEnabled(false);//禁用倾斜手势
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁用旋转手势
        // The negative margin pushes the logo below the visible edge of the map.
        aMap.getUiSettings().setLogoBottomMargin(-50);//隐藏logo
        //自定义定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //绑定marker点击事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Tapping a car marker stops the refresh timer; onConfirm restarts it when the
                // vehicle dialog closes, and it is restarted when no dialog opens.
                if (mHandler != null && marker.getObject() instanceof VehicleGpsModel) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
                // Car markers need a non-empty plate number to fetch details. Returning true
                // consumes the tap so the map's default marker handling does not run. A missing
                // plate shows a toast and restarts the timer, since no request follows. Other
                // markers return false and get the default handling.
                if (marker.getObject() instanceof VehicleGpsModel) {
                    VehicleGpsModel model = (VehicleGpsModel) marker.getObject();
                    Log.e("getDriverName", String.valueOf(model.getCarNunber()));
                    if (model.getCarNunber() != null && model.getCarNunber().length() > 0) {
                        getCarInfo(model.getCarNunber());
                    } else {
                        Toast.makeText(DriverApp.instance, "车辆数据异常", Toast.LENGTH_SHORT).show();
                        initTimer();
                    }
                    return true;
                }
                //这里可以显示气泡信息
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The map view must be destroyed with the activity to release its resources.
        super.onDestroy();
        //在Activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground restarts polling with an immediate load.
        mapView.onResume();
        initTimer();
    }

    @Override
    protected void onPause() {
        // Polling stops before pausing. Nulling mHandler also keeps a run already in progress from
        // reposting itself.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The map state goes into the same bundle that onCreate passes back to mapView.onCreate.
        super.onSaveInstanceState(outState);
        /**
         * 保存地图当前的状态
         */
        mapView.onSaveInstanceState(outState);
    }

    //窗口关闭回调
    @Override
    public void onConfirm(boolean is_success) {
        // is_success is ignored; any close of the vehicle dialog restarts the refresh.
        initTimer();
    }

    //访问视频
    @Override
    public void play(String plantNumber, String play_url) {
        // Before the video opens, the plate is POSTed to the terminal check endpoint as
        // "plantNumber".
        showProgressDialog();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("plantNumber", plantNumber);
        OkHttpUnit.getInitClient().postHasHeader(checkTerminal_url, TAG, params, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Gson gson = new Gson();
                Map mMap = gson.fromJson(response, Map.class);
                if (mMap.get("code") == null) {
                    return;
                }
                if (mMap.get("code").getClass().getName().equals("java.lang.Double")) {
                    if ((Double) mMap.get("code") == 401) {            //token过期，重新登录
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                        return;
                    }
                }
                // Parsing the code's string as a double accepts both a numeric 200 (read as 200.0)
                // and a string "200".
                if (Double.valueOf(mMap.get("code").toString()) == 200) {
                    Map mmap1 = (Map) mMap.get("map");
                    // Only a "result" of "ok" opens the video screen, which gets the plate and
                    // play_url under "item"; otherwise the server's "message" is shown.
                    if (((String) mmap1.get("result")).equals("ok")) {
                        Intent intent = new Intent(DriverApp.instance, MonitorVehicleVideoActivity.class);
                        intent.putExtra("plantNumber", plantNumber);
                        intent.putExtra("item", play_url);
                        startActivity(intent);
                    } else {
                        String error_message = (String) mmap1.get("message");
                        Toast.makeText(DriverApp.instance, error_message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any code other than 200 or 401 shows a generic network error toast.
                    Toast.makeText(DriverApp.instance, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

/*
 * Shows a plan's route on an AMap view and then keeps redrawing the vehicle's live position and
 * travelled track. initData reads the plan's ids from the Intent and fetches the route once. Its
 * response is stored in root_map, and initView draws the route's markers and a yellow polyline
 * from it. After that, while the page is resumed, a Handler loop calls getRunData every 15
 * seconds. Each result is stored in run_map, and initRunView replaces the car marker and a grey
 * travelled polyline. onResume and onPause start and stop that loop, using root_map, mHandler and
 * isPageResumed as shared flags.
 */
package cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.callback.RoadMapCallback;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.CheckRoadMap;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapFengxianModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapLocationModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapModel;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapRootModel;
import cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.callback.RoadMapRunCallback;
import cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.models.TrajectoryMap;
import cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.models.TrajectoryRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.amapUtil.GPS;
import cn.cynovia.driver.newTools.amapUtil.GPSConverterUtils;
import cn.cynovia.driver.newTools.amapUtil.MapViewTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Full-screen map activity that also handles clicks on its own back button.
 */
public class TrajectoryActivityNew extends NewBaseActivity implements View.OnClickListener {
    /**
     * Passed as the tag argument of every request this activity sends through OkHttpUnit.
     */
    private static String TAG = "RoadMapActivityNew";
    /**
     * Declared before the URL fields because Java runs field initializers in textual order, and
     * those fields read app during construction.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    private MapView mapView;
    private AMap aMap;
    private LatLng user_latlog;
    /**
     * At most one car marker exists at a time: initRunView removes the previous one before adding
     * the new position.
     */
    private Marker car_marker;
    private Marker start_marker;
    private Marker end_marker;
    private TextView start_tv;
    private TextView end_tv;
    /**
     * Collects every marker initView adds for route and point data; each one carries its model
     * through setObject.
     */
    private List<Marker> way_marker_list;
    /**
     * Both endpoints take the same path parameter, built as planId + "/" + distribution_type by
     * the request methods below.
     */
    private String getElecRoadMap_url = app.getRootUrl() + "v1/roadmap/elecRoadMap";
    private String getRoadMapRun_url = app.getRootUrl() + "v1/roadmap/roadMapRun";

    /**
     * Null until the first successful route response; onResume treats non-null as "route loaded,
     * polling may start".
     */
    private CheckRoadMap root_map;
    /**
     * Latest live-run payload, overwritten on each poll before initRunView reads it.
     */
    private TrajectoryMap run_map;
    /**
     * Non-null only while a refresh loop is scheduled; onPause sets it back to null so onResume
     * can tell that the loop must be restarted.
     */
    private Handler mHandler;
    /**
     * Lets the asynchronous route response know whether to start polling now or leave that to the
     * next onResume.
     */
    private boolean isPageResumed;

    /**
     * Planned-route line drawn once per initView call.
     */
    private Polyline polyline;
    /**
     * Travelled-route line, removed and redrawn on every poll.
     */
    private Polyline run_polyline;

    /**
     * Sets up the layout, the map and the views, then starts the one-off route request.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trajectory_new);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs its lifecycle calls forwarded, and onCreate must run with the saved state
        // before initAMap calls getMap.
        mapView.onCreate(savedInstanceState);
        ImageView back_button = (ImageView) findViewById(R.id.back_button);
        back_button.setOnClickListener(this);
        // The marker list and both labels are assigned before initData sends its request, because
        // the response handler draws into them through initView.
        way_marker_list = new ArrayList<>();
        start_tv = (TextView) findViewById(R.id.start_tv);
        end_tv = (TextView) findViewById(R.id.end_tv);
        initAMap();
        initData();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so it is the only id handled.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    /**
     * Starts the polling loop on a new Handler bound to the calling thread. The runnable is posted
     * with zero delay, so the first getRunData runs at once; each run then reposts itself. That
     * gives fetches at about 0 s, 15 s, 30 s, and so on, until onPause clears the handler. Callers
     * guard against a second loop: onResume checks mHandler == null, and initData only calls this
     * while resumed.
     */
    public void initTimer() {
        mHandler = new Handler();
        Runnable refreshTask = new Runnable() {
            @Override
            public void run() {
                getRunData();
                // Reposts through the field rather than a local, so the loop follows whichever
                // handler is current; removeCallbacksAndMessages in onPause drops this pending
                // post.
                mHandler.postDelayed(this, 15000);
            }
        };
        mHandler.postDelayed(refreshTask, 0);
    }

    /**
     * Redraws the whole planned route from root_map. It first adds one labelled marker per
     * fengxian point. It then walks the road segments in order and appends each segment's valid
     * points to one list. Markers go on special points: qidian on the first point of the first
     * segment, a station marker labelled with the segment's end on the last point of every segment
     * except the final one, and zhongdian_text on the final segment's last point. Finally it draws
     * the polyline and fits the camera to all points.
     */
    public void initView() {
        // Removes every overlay already on the map, so calling initView again does not stack
        // markers or lines.
        aMap.clear();
        List<RoadMapFengxianModel> fengxian_list = root_map.getFengxian();
        for (RoadMapFengxianModel model : fengxian_list) {
            if (model.getLat() != null && model.getLng() != null) {
                // A point is used only when both strings are non-null and non-empty and both parse
                // to a value above zero. "0" or a negative value is skipped, and a non-numeric
                // string throws NumberFormatException out of this method.
                if (model.getLat().length() > 0 && model.getLng().length() > 0 && Float.valueOf(model.getLat()) > 0 && Float.valueOf(model.getLng()) > 0) {
                    // Coordinates are parsed as float and passed through
                    // GPSConverterUtils.gps84_To_Gcj02 before plotting. The same steps are used
                    // for every point in this class.
                    GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model.getLat()), Float.valueOf(model.getLng()));
                    LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                    Marker temp = aMap.addMarker(MapViewTool.addRoadMapFengxianWayMarkersToMap(DriverApp.instance, aMap, latLng, model.getPoint_name()));
                    // Attaching the model lets code holding the marker get back to the data it was
                    // built from.
                    temp.setObject(model);
                    way_marker_list.add(temp);
                }
            }
        }
        // Ordered route points across all segments; it feeds both the polyline and the camera
        // bounds.
        List<LatLng> points = new ArrayList<>();
        List<RoadMapModel> road_map_list = root_map.getRoadMap();
        // With several segments, the start label comes from segment 0 and the end label from the
        // last segment. For three segments, start_tv shows seg0.getStart() and end_tv shows
        // seg2.getEnd(), and seg1's texts are not shown.
        if (road_map_list.size() > 1) {
            for (int i = 0; i < road_map_list.size(); i++) {
                RoadMapModel model = road_map_list.get(i);
                if (i == 0) {
                    start_tv.setText(model.getStart());
                } else if (i == road_map_list.size() - 1) {
                    end_tv.setText(model.getEnd());
                }
                if (model.getRoadMap() != null && model.getRoadMap().size() > 0) {
                    // For the first segment, its first point gets the qidian marker, its last
                    // point a station marker, and its inner points only join the line. A one-point
                    // segment matches j == 0 only, so it gets no station marker.
                    if (i == 0) {
                        for (int j = 0; j < model.getRoadMap().size(); j++) {
                            RoadMapLocationModel model_two = model.getRoadMap().get(j);
                            if (j == 0) {
                                if (model_two.getLat() != null && model_two.getLng() != null) {
                                    if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                        GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                        LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                        // The icon bitmap is decoded from resources each time a
                                        // marker is built.
                                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qidian));
                                        MarkerOptions markerOption = new MarkerOptions().position(latLng).draggable(false).icon(bitmapDescriptor);
                                        Marker temp = aMap.addMarker(markerOption);
                                        temp.setObject(model);
                                        way_marker_list.add(temp);
                                        points.add(latLng);
                                    }
                                }
                            } else if (j == model.getRoadMap().size() - 1) {
                                if (model_two.getLat() != null && model_two.getLng() != null) {
                                    if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                        GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                        LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                        // MapViewTool builds the options for a labelled marker,
                                        // using the text from model.getEnd(); the returned options
                                        // are then added to the map here.
                                        Marker temp = aMap.addMarker(MapViewTool.addRoadMapStationWayMarkersToMap(DriverApp.instance, aMap, latLng, model.getEnd()));
                                        temp.setObject(model);
                                        way_marker_list.add(temp);
                                        points.add(latLng);
                                    }
                                }
                            } else {
                                if (model_two.getLat() != null && model_two.getLng() != null) {
                                    if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                        GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                        LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                        points.add(latLng);
                                    }
                                }
                            }
                        }
                    } else if (i == road_map_list.size() - 1) {
                        for (int j = 0; j < model.getRoadMap().size(); j++) {
                            RoadMapLocationModel model_two = model.getRoadMap().get(j);
                            if (j == model.getRoadMap().size() - 1) {
                                if (model_two.getLat() != null && model_two.getLng() != null) {
                                    if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                        GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                        LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhongdian_text));
                                        MarkerOptions markerOption = new MarkerOptions().position(latLng).draggable(false).icon(bitmapDescriptor);
                                        Marker temp = aMap.addMarker(markerOption);
                                        temp.setObject(model);
                                        way_marker_list.add(temp);
                                        points.add(latLng);
                                    }
                                }
                            } else {
                                if (model_two.getLat() != null && model_two.getLng() != null) {
                                    if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                        GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                        LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                        points.add(latLng);
                                    }
                                }
                            }
                        }
                    } else {
                        for (int j = 0; j < model.getRoadMap().size(); j++) {
                            RoadMapLocationModel model_two = model.getRoadMap().get(j);
                            if (j == model.getRoadMap().size() - 1) {
                                if (model_two.getLat() != null && model_two.getLng() != null) {
                                    if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                        GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                        LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                        Marker temp = aMap.addMarker(MapViewTool.addRoadMapStationWayMarkersToMap(DriverApp.instance, aMap, latLng, model.getEnd()));
                                        temp.setObject(model);
                                        way_marker_list.add(temp);
                                        points.add(latLng);
                                    }
                                }
                            } else {
                                if (model_two.getLat() != null && model_two.getLng() != null) {
                                    if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                        GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                        LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                        points.add(latLng);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (road_map_list.size() > 0) {
            RoadMapModel model = road_map_list.get(0);
            start_tv.setText(model.getStart());
            end_tv.setText(model.getEnd());
            if (model.getRoadMap() != null && model.getRoadMap().size() > 0) {
                for (int j = 0; j < model.getRoadMap().size(); j++) {
                    RoadMapLocationModel model_two = model.getRoadMap().get(j);
                    if (j == 0) {
                        if (model_two.getLat() != null && model_two.getLng() != null) {
                            if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qidian));
                                MarkerOptions markerOption = new MarkerOptions().position(latLng).draggable(false).icon(bitmapDescriptor);
                                Marker temp = aMap.addMarker(markerOption);
                                temp.setObject(model);
                                way_marker_list.add(temp);
                                points.add(latLng);
                            }
                        }
                    } else if (j == model.getRoadMap().size() - 1) {
                        if (model_two.getLat() != null && model_two.getLng() != null) {
                            if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhongdian_text));
                                MarkerOptions markerOption = new MarkerOptions().position(latLng).draggable(false).icon(bitmapDescriptor);
                                Marker temp = aMap.addMarker(markerOption);
                                temp.setObject(model);
                                way_marker_list.add(temp);
                                points.add(latLng);
                            }
                        }
                    } else {
                        if (model_two.getLat() != null && model_two.getLng() != null) {
                            if (model_two.getLat().length() > 0 && model_two.getLng().length() > 0 && Float.valueOf(model_two.getLat()) > 0 && Float.valueOf(model_two.getLng()) > 0) {
                                GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(model_two.getLat()), Float.valueOf(model_two.getLng()));
                                LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                                points.add(latLng);
                            }
                        }
                    }
                }
            }
        }
        // Opaque yellow line, argb(255, 255, 204, 0), 16 pixels wide, drawn through the points in
        // list order; any skipped invalid point is simply bridged by its neighbours.
        polyline = aMap.addPolyline((new PolylineOptions()).addAll(points).width(16).geodesic(true).color(Color.argb(255, 255, 204, 0)));
        // The bounds cover every plotted route point, so the camera frames the whole route.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < points.size(); i++) {
            builder.include(points.get(i));
        }
        // Animates to those bounds with padding of 50, 50, 200 and 200 pixels.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 50, 50, 200, 200));
    }

    /**
     * Redraws the live layer from run_map on every poll. The old track and car marker are removed
     * first. If the position is valid, a new car marker is placed and the camera is centred on it.
     * The travelled track is then drawn from run_map.getRoad(). The planned-route overlays from
     * initView are left in place.
     */
    public void initRunView() {
        if (aMap != null && mapView != null) {
            // Removing before re-adding keeps exactly one travelled line and one car marker on the
            // map between polls.
            if (run_polyline != null) {
                run_polyline.remove();
            }
            if (car_marker != null) {
                car_marker.remove();
            }
            if (run_map.getLat() != null && run_map.getLng() != null) {
                if (run_map.getLat().length() > 0 && run_map.getLng().length() > 0 && Float.valueOf(run_map.getLat()) > 0 && Float.valueOf(run_map.getLng()) > 0) {
                    GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(run_map.getLat()), Float.valueOf(run_map.getLng()));
                    LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                    //小车图标
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.youche));
                    MarkerOptions markerOption = new MarkerOptions().position(latLng).draggable(false).icon(bitmapDescriptor);
                    car_marker = aMap.addMarker(markerOption);
                    // Recentres on the car at zoom level 10 each time a valid position arrives,
                    // replacing the whole-route framing from initView.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
                }
            }
            // Travelled points use the same validity filter as the planned route; invalid entries
            // are dropped rather than ending the line.
            List<LatLng> points = new ArrayList<>();
            List<RoadMapLocationModel> run_road_list = run_map.getRoad();
            for (RoadMapLocationModel temp : run_road_list) {
                if (temp.getLat() != null && temp.getLng() != null) {
                    if (temp.getLat().length() > 0 && temp.getLng().length() > 0 && Float.valueOf(temp.getLat()) > 0 && Float.valueOf(temp.getLng()) > 0) {
                        GPS mgps = GPSConverterUtils.gps84_To_Gcj02(Float.valueOf(temp.getLat()), Float.valueOf(temp.getLng()));
                        LatLng latLng = new LatLng(mgps.getLat(), mgps.getLon());
                        points.add(latLng);
                    }
                }
            }
            // Grey line, argb(255, 100, 100, 100), with the same 16-pixel width, so it can be told
            // apart from the yellow planned route.
            run_polyline = aMap.addPolyline((new PolylineOptions()).addAll(points).width(16).geodesic(true).color(Color.argb(255, 100, 100, 100)));
        }
    }

    /**
     * Fetches the planned route once. The two Intent extras are joined with a slash as the path
     * parameter: planSn "P1" and distribution_type "2" give "P1/2". A missing extra becomes the
     * text "null" in that string. A progress dialog covers the request and is dismissed on both
     * outcomes.
     */
    public void initData() {
        Intent intent = getIntent();
        String planId = intent.getStringExtra("planSn");
        String distribution_type = intent.getStringExtra("distribution_type");
        showProgressDialog();
        OkHttpUnit.getInitClient().getHasWithStringHeader(getElecRoadMap_url, TAG, planId + "/" + distribution_type, new RoadMapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RoadMapRootModel model, int id) {
                dissmissProgressDialog();
                // Code 401 opens the login screen. FLAG_ACTIVITY_NEW_TASK is required because the
                // start comes from the application context rather than from an activity. This
                // activity is not finished.
                if (model.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (model.code == 200) {
                    // Skips drawing when the response arrives after the activity has been
                    // destroyed.
                    if (isDestroyed()) {
                        return;
                    }
                    root_map = model.map;
                    initView();
                    // If the page is paused when data arrives, polling is not started here; the
                    // next onResume starts it, because root_map is now non-null.
                    if (isPageResumed) {
                        initTimer();
                    }
                } else {
                    // Any other code shows the server's message and leaves root_map unchanged, so
                    // polling never starts.
                    Toast.makeText(DriverApp.instance, model.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Poll step run by the timer, using the same path parameter as initData. No progress dialog is
     * shown because it repeats, and failures show a toast on each attempt.
     */
    public void getRunData() {
        Intent intent = getIntent();
        String planId = intent.getStringExtra("planSn");
        String distribution_type = intent.getStringExtra("distribution_type");
        OkHttpUnit.getInitClient().getHasWithStringHeader(getRoadMapRun_url, TAG, planId + "/" + distribution_type, new RoadMapRunCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(TrajectoryRootModel model, int id) {
                if (model.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (model.code == 200) {
                    // Replaces the previous run snapshot before redrawing; a 401 or another code
                    // leaves the last drawn position on screen.
                    run_map = model.map;
                    initRunView();
                } else {
                    Toast.makeText(DriverApp.instance, model.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Configures the map controller once in onCreate: traffic layer, plain map type, no tilt or
     * rotate gestures, a custom my-location icon in one-shot locate mode, and no built-in location
     * or zoom buttons.
     */
    private void initAMap() {
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);//显示实时路况图层，aMap是地图控制器对象。
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setTiltGesturesEnabled(false);//启用或禁用倾斜手势，当地图应该响应倾斜手势或已禁用时。
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-50);//设置logo位置

        MyLocationStyle myLocationStyle;//小蓝点的图标
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.user_dangqian)));//设置小蓝点的图标
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置缩放按钮是否显示
        // Location display is switched on last, after the style is set, so the first fix uses the
        // custom icon and locate mode.
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded so the MapView releases its resources together with the activity.
        mapView.onDestroy();//销毁地图
    }

    /**
     * Marks the page resumed and restarts polling only when the route is loaded and no loop is
     * running; the mHandler check prevents a second loop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        isPageResumed = true;
        if (root_map != null && mHandler == null) {
            initTimer();
        }
    }

    @Override
    protected void onPause() {
        isPageResumed = false;
        if (mHandler != null) {
            // Passing null drops every pending post on this handler, including the next refresh,
            // and clearing the field lets onResume start a new loop. A request already sent can
            // still deliver its response and redraw afterwards.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onPause();
        // The map is paused after the activity's own pause handling, matching the order of the
        // other forwarded lifecycle calls.
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saved state is what mapView.onCreate receives in onCreate when the activity is
        // recreated.
        mapView.onSaveInstanceState(outState);//保存地图的状态
    }

}

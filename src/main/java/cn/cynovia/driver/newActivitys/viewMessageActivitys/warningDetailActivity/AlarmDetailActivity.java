/*
 * Shows the detail of a single alarm. On creation it looks up its views, hides the photo panels,
 * sets up an AMap map, and requests the record for the "alarm_id" intent extra from the server.
 * The response callback fills the text fields, adds a map marker at the converted coordinates,
 * plays any video attachment, and starts loading up to four photos on background threads. A 401
 * code opens the login screen, any other code except 200 shows the server's message, and a network
 * error shows the exception text. The MapView receives the activity's onCreate, onResume, onPause
 * and onDestroy calls.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.AlarmMap;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.callback.AlarmDetailCallback;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.models.AlarmDetailRootModel;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.models.AttachmentModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.amapUtil.GPS;
import cn.cynovia.driver.newTools.amapUtil.GPSConverterUtils;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;
import cn.cynovia.driver.newTools.images.NetServiceTask;
import cn.cynovia.driver.newTools.images.URLPostHandler;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AlarmDetailActivity extends NewBaseActivity implements View.OnClickListener {
    private static String TAG = AlarmDetailActivity.class.getSimpleName();
    private TextView type_tv, level_tv, date_tv, plant_number_tv, driver_name_tv, escort_name_tv,
            speed_tv, address_tv;
    private ConstraintLayout video_back_view, photo_back_view;
    private LinearLayout top_photo_back_view, bottom_photo_back_view;
    private ImageView first_photo_iv, second_photo_iv, third_photo_iv, fourth_photo_iv;
    private VideoView video_iv;
    private MapView map_view;
    private AMap aMap;
    /**
     * Read when the activity object is constructed, so DriverApp.instance must already be set by
     * then. The request URL below is built from it at the same moment.
     */
    DriverApp app = ((DriverApp) DriverApp.instance);
    /**
     * The alarm id is appended to this base. For example, id "42" gives the root URL followed by
     * "v1/findByIdMessage/5/42".
     */
    private String getAlarmDetail_url = app.getRootUrl() + "v1/findByIdMessage/5/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_detail);

        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);
        type_tv = (TextView) findViewById(R.id.type_tv);
        level_tv = (TextView) findViewById(R.id.level_tv);
        date_tv = (TextView) findViewById(R.id.date_tv);
        plant_number_tv = (TextView) findViewById(R.id.plant_number_tv);
        driver_name_tv = (TextView) findViewById(R.id.driver_name_tv);
        escort_name_tv = (TextView) findViewById(R.id.escort_name_tv);
        speed_tv = (TextView) findViewById(R.id.speed_tv);
        address_tv = (TextView) findViewById(R.id.address_tv);

        video_back_view = (ConstraintLayout) findViewById(R.id.video_back_view);
        video_iv = (VideoView) findViewById(R.id.video_iv);

        photo_back_view = (ConstraintLayout) findViewById(R.id.photo_back_view);
        // The photo panel and both of its rows start hidden. They become visible only when the
        // response lists photo attachments.
        photo_back_view.setVisibility(View.GONE);
        top_photo_back_view = (LinearLayout) findViewById(R.id.top_photo_back_view);
        top_photo_back_view.setVisibility(View.GONE);
        first_photo_iv = (ImageView) findViewById(R.id.first_photo_iv);
        second_photo_iv = (ImageView) findViewById(R.id.second_photo_iv);
        bottom_photo_back_view = (LinearLayout) findViewById(R.id.bottom_photo_back_view);
        bottom_photo_back_view.setVisibility(View.GONE);
        third_photo_iv = (ImageView) findViewById(R.id.third_photo_iv);
        fourth_photo_iv = (ImageView) findViewById(R.id.fourth_photo_iv);

        map_view = (MapView) findViewById(R.id.map_view);
        // MapView needs the activity's onCreate, with the saved state, before it can draw. The
        // matching resume, pause and destroy calls are forwarded further down.
        map_view.onCreate(savedInstanceState);

        ImageView back_btn = (ImageView) findViewById(R.id.back_button);
        back_btn.setOnClickListener(this);

        // initAMap runs before the request starts, so aMap is already assigned when the response
        // callback adds a marker and moves the camera.
        initAMap();
        getDetailDatas();
    }

    public void getDetailDatas() {
        // The dialog is dismissed first in both onError and onResponse, so it closes whatever the
        // outcome.
        showProgressDialog();

        // If the extra is missing this is null, and string concatenation then appends the literal
        // text "null" to the URL.
        String alarm_id = getIntent().getStringExtra("alarm_id");

        // The parsed reply arrives in onResponse as an AlarmDetailRootModel. A failed call arrives
        // in onError with its exception.
        OkHttpUnit.getInitClient().getHasHeader(getAlarmDetail_url + alarm_id, TAG, null, new AlarmDetailCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(AlarmDetailRootModel response, int id) {
                dissmissProgressDialog();
                // FLAG_ACTIVITY_NEW_TASK is required because the login screen is started from the
                // application context rather than from this activity.
                if (response.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (response.code == 200) {
                    // The checks below treat null and empty values the same, so every field is
                    // either filled or cleared.
                    AlarmMap map = response.map;

                    if (map.getAlarm_type() != null && map.getAlarm_type().length() > 0) {
                        type_tv.setText(map.getAlarm_type());
                    } else {
                        type_tv.setText("");
                    }
                    if (map.getAlarm_level() != null && map.getAlarm_level().length() > 0) {
                        // The level gets the suffix 级, so "2" is shown as "2级".
                        level_tv.setText(map.getAlarm_level() + "级");
                    } else {
                        level_tv.setText("");
                    }
                    if (map.getAlarm_date() != null && map.getAlarm_date().length() > 0) {
                        date_tv.setText(map.getAlarm_date());
                    } else {
                        date_tv.setText("");
                    }
                    if (map.getPlate_no() != null && map.getPlate_no().length() > 0) {
                        plant_number_tv.setText(map.getPlate_no());
                    } else {
                        plant_number_tv.setText("");
                    }
                    if (map.getDriverName() != null && map.getDriverName().length() > 0) {
                        driver_name_tv.setText(map.getDriverName());
                    } else {
                        driver_name_tv.setText("");
                    }
                    if (map.getEscortName() != null && map.getEscortName().length() > 0) {
                        escort_name_tv.setText(map.getEscortName());
                    } else {
                        escort_name_tv.setText("");
                    }
                    if (map.getSpeed() != null && map.getSpeed().length() > 0) {
                        // The speed gets a KM/H suffix, so "60" shows as "60KM/H". A missing speed
                        // leaves just the unit.
                        speed_tv.setText(map.getSpeed() + "KM/H");
                    } else {
                        speed_tv.setText("KM/H");
                    }
                    if (map.getAlarm_address() != null && map.getAlarm_address().length() > 0) {
                        address_tv.setText(map.getAlarm_address());
                    } else {
                        address_tv.setText("");
                    }
                    // A missing or empty lat or lng is skipped; Double.valueOf still throws on a
                    // non-numeric value. Only positive values get a marker, so zero or negative
                    // coordinates are skipped.
                    if (map.getLat() != null && map.getLat().length() > 0
                            && map.getLng() != null && map.getLng().length() > 0
                            && Double.valueOf(map.getLat()) > 0 && Double.valueOf(map.getLng()) > 0) {
                        // The two strings are parsed again, passed through gps84_To_Gcj02, and the
                        // returned lat and lon become the marker position.
                        GPS gps = GPSConverterUtils.gps84_To_Gcj02(Double.valueOf(map.getLat()), Double.valueOf(map.getLng()));
                        LatLng latLng = new LatLng(gps.getLat(), gps.getLon());
                        // The marker icon is decoded from the tishi drawable.
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.tishi));
                        MarkerOptions markerOptions = new MarkerOptions().position(latLng).draggable(true).icon(bitmap);

                        Marker marker = aMap.addMarker(markerOptions);
                        // Attaches the whole AlarmMap to the marker, where getObject can read it
                        // back.
                        marker.setObject(map);

                        // Animates the camera to the marker at zoom level 14.
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
                    }

                    // Attachments are sorted by fileType. Type 0 paths are collected as photos and
                    // type 2 is taken as the video; other types are ignored. With several type-2
                    // entries, the last one in the list wins.
                    String video_path = "";
                    List<String> photo_list = new ArrayList<>();
                    if (map.getAttachment() != null && map.getAttachment().size() > 0) {
                        List<AttachmentModel> list = map.getAttachment();
                        for (AttachmentModel model : list) {
                            if (model.getFileType() == 0) {
                                photo_list.add(model.getFilePath());
                            } else if (model.getFileType() == 2) {
                                video_path = model.getFilePath();
                            }
                        }
                    }
                    // video_path starts empty, so any non-empty value here came from a type-2
                    // attachment. The video panel is shown and playback starts at once.
                    if (video_path.length() > 0) {
                        video_back_view.setVisibility(View.VISIBLE);

                        video_iv.setVideoPath(video_path);
                        // 设置焦点
                        video_iv.requestFocus();
                        // 开始播放视频
                        video_iv.start();
                    } else {
                        video_back_view.setVisibility(View.GONE);
                    }

                    // The whole photo panel and its top row are shown as soon as there is at least
                    // one photo.
                    if (photo_list.size() > 0) {
                        photo_back_view.setVisibility(View.VISIBLE);
                        top_photo_back_view.setVisibility(View.VISIBLE);
                        // The bottom row is shown only for more than two photos. With three photos
                        // both rows are visible; with two, only the top row is.
                        if (photo_list.size() > 2) {
                            bottom_photo_back_view.setVisibility(View.VISIBLE);
                        } else {
                            bottom_photo_back_view.setVisibility(View.GONE);
                        }

                        // Each of the first four photos gets its own NetServiceTask on a new
                        // thread, and its PostHandler sets the matching ImageView by index. A
                        // fifth or later photo matches no branch and is never loaded.
                        for (int i = 0; i < photo_list.size(); i++) {
                            String this_path = photo_list.get(i);

                            if (i == 0) {
                                NetServiceTask task = new NetServiceTask(this_path, new URLPostHandler() {
                                    @Override
                                    public void PostHandler(Bitmap result) {
                                        first_photo_iv.setImageBitmap(result);
                                    }
                                });
                                new Thread(task).start();
                            } else if (i == 1) {
                                NetServiceTask task = new NetServiceTask(this_path, new URLPostHandler() {
                                    @Override
                                    public void PostHandler(Bitmap result) {
                                        second_photo_iv.setImageBitmap(result);
                                    }
                                });
                                new Thread(task).start();
                            } else if (i == 2) {
                                NetServiceTask task = new NetServiceTask(this_path, new URLPostHandler() {
                                    @Override
                                    public void PostHandler(Bitmap result) {
                                        third_photo_iv.setImageBitmap(result);
                                    }
                                });
                                new Thread(task).start();
                            } else if (i == 3) {
                                NetServiceTask task = new NetServiceTask(this_path, new URLPostHandler() {
                                    @Override
                                    public void PostHandler(Bitmap result) {
                                        fourth_photo_iv.setImageBitmap(result);
                                    }
                                });
                                new Thread(task).start();
                            }

                        }
                    } else {
                        // With no photos the outer panel is hidden, which also hides both rows
                        // inside it.
                        photo_back_view.setVisibility(View.GONE);
                    }
                } else {
                    // Any code other than 200 or 401 shows the server's message text.
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAMap() {
        // Turns on the traffic layer and the normal map type. Tilt and rotate gestures are
        // switched off below.
        aMap = map_view.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        UiSettings setting = aMap.getUiSettings();
        setting.setTiltGesturesEnabled(false);// 禁止地图倾斜手势
        setting.setRotateGesturesEnabled(false);// 禁止地图旋转手势

        // 构造 MyLocationStyle 对象，并通过 MyLocationStyle 为 AMap 的属性 myLocationStyle 赋值。
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // interval(2000) sets a 2000 ms location interval. FOLLOW_NO_CENTER lets the location dot
        // follow the device without recentering the map.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);

        // Hides the built-in my-location and zoom buttons.
        setting.setMyLocationButtonEnabled(false);
        setting.setZoomControlsEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes map drawing together with the activity.
        map_view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the map together with the activity.
        map_view.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the MapView release its resources when the activity is destroyed.
        map_view.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and tapping it closes the
        // activity.
        switch (v.getId()) {
            case R.id.back_button:
                finish();

                break;
        }
    }
}

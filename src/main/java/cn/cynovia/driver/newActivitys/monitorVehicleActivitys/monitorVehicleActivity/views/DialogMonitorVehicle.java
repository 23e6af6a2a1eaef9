/*
 * Shows one vehicle's details from a CarInfoModel in a centred dialog with three panes: position
 * and status, a per-cabin equipment table, and a grid of up to nine video-channel tiles. Tapping
 * the three tab labels makes exactly one pane visible, recolours the labels and slides an
 * indicator line under the chosen tab. onCreate calls initView first, because every later step
 * writes into views that initView looks up. The dialog plays no video itself: a tap on a tile or
 * its play button is passed to the registered OnDialogClickListener as the car number plus a
 * channel number from "1" to "9", and the close button reports onConfirm(true) before the dialog
 * is dismissed.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.CarInfoEquipmentAdapter;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.CarInfoEquipmentModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.CarInfoModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.MonitorVehicleModel;
import cn.cynovia.driver.newTools.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DialogMonitorVehicle extends Dialog implements View.OnClickListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnPreparedListener {
    private Context mContext;
    private CarInfoModel mModel;
    private OnDialogClickListener mDialogClickListener;
    private TextView car_number_tv, escort_name_tv, driver_name_tv, location_tv,
            acc_tv, date_tv, speed_tv, mileage_tv, but_gps, but_equipment, but_voide, pi_valve_tv,
            bottom_valve_tv;
    /**
     * Indicator bar under the tab labels; onClick moves it by changing its left margin (0, 100 dp
     * or 200 dp).
     */
    private View line_view;
    private ConstraintLayout equipment_back_view, gps_back_view;
    private RecyclerView equipment_recyclerView;
    private ImageView close_button;
    /**
     * Video channel count as text. onCreate calls length() on it, so it must not be null, and if
     * it is non-empty it must parse as an integer or Integer.valueOf throws NumberFormatException.
     */
    private String mVideoChannelNum;
    private SurfaceView mSurfaceView;
    private ScrollView grid_layout_voide;

    /**
     * Tile containers, labels and play buttons for channels 1 to 9; the digit in each name is the
     * channel number sent to the listener.
     */
    private ConstraintLayout tv1_backView,tv2_backView,tv3_backView,tv4_backView,tv5_backView,tv6_backView,tv7_backView,tv8_backView,tv9_backView;
    private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9;
    private ImageView but_play1,but_play2,but_play3,but_play4,but_play5,but_play6,but_play7,but_play8,but_play9;

    /**
     * Only stores its arguments; views do not exist until onCreate runs initView, so nothing here
     * touches the UI.
     */
    public DialogMonitorVehicle(Context mContext, CarInfoModel model, String videoChannelNum) {
        super(mContext, R.style.DefaultDialog);
        this.mContext = mContext;
        this.mModel = model;
        this.mVideoChannelNum = videoChannelNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the code below, because that code writes into the views initView finds
        // and sets up.
        initView();

        // Builds the status label as "online state/ACC state", with a fixed default for each half
        // when the model's value is null or empty; with both empty the label is the two defaults
        // joined by "/".
        String acc = "";
        String net = "";
        if (mModel.getIsOnLine() != null && mModel.getIsOnLine().length() > 0) {
            net = mModel.getIsOnLine();
        } else {
            net = "正常";
        }
        if (mModel.getAcc() != null && mModel.getAcc().length() > 0) {
            acc = mModel.getAcc();
        } else {
            acc = "ACC关";
        }
        acc = net + "/" + acc;
        // Empty values leave the layout's own text for car number, address, date, speed and
        // mileage, while driver and escort names are cleared to "" instead.
        if (mModel.getCarNunber() != null && mModel.getCarNunber().length() > 0) {
            car_number_tv.setText(mModel.getCarNunber());
        }
        if (mModel.getDriverName() != null && mModel.getDriverName().length() > 0) {
            driver_name_tv.setText(mModel.getDriverName());
        } else {
            driver_name_tv.setText("");
        }
        if (mModel.getEscortName() != null && mModel.getEscortName().length() > 0) {
            escort_name_tv.setText(mModel.getEscortName());
        } else {
            escort_name_tv.setText("");
        }
        if (mModel.getAddress() != null && mModel.getAddress().length() > 0) {
            location_tv.setText(mModel.getAddress());
        }
        if (acc != null) {
            acc_tv.setText(acc);
        }
        if (mModel.getGpsDate() != null && mModel.getGpsDate().length() > 0) {
            date_tv.setText(mModel.getGpsDate());
        }
        if (mModel.getSpeed() != null && mModel.getSpeed().length() > 0) {
            speed_tv.setText(mModel.getSpeed());
        }
        if (mModel.getMileage() != null && mModel.getMileage().length() > 0) {
            mileage_tv.setText(mModel.getMileage());
        }


        // The first row is a header with an empty first cell and three valve column titles; each
        // device then adds one row of cabin label and three serial numbers. With no devices the
        // table shows only the header row.
        List<MonitorVehicleModel> models = new ArrayList<MonitorVehicleModel>();
        CarInfoEquipmentAdapter carInfoEquipmentAdapter = new CarInfoEquipmentAdapter();
        MonitorVehicleModel monitorVehicleModel1 = new MonitorVehicleModel();
        monitorVehicleModel1.setFirst_text("");
        monitorVehicleModel1.setSecond_text("人孔阀");
        monitorVehicleModel1.setThird_text("API阀");
        monitorVehicleModel1.setFourth_text("底阀");
        models.add(monitorVehicleModel1);
        if (mModel.getDevice() != null && mModel.getDevice().size() > 0) {
            for (CarInfoEquipmentModel equipmentModel : mModel.getDevice()) {
                MonitorVehicleModel model = new MonitorVehicleModel();
                model.setFirst_text(equipmentModel.getCabin() + "仓");
                model.setSecond_text(equipmentModel.getPeopleSn());
                model.setThird_text(equipmentModel.getApiSn());
                model.setFourth_text(equipmentModel.getBottomSn());
                models.add(model);
            }
        }
        // The adapter is filled before it is attached, so the first layout pass already sees every
        // row.
        carInfoEquipmentAdapter.setmDatas(models);
        equipment_recyclerView.setAdapter(carInfoEquipmentAdapter);

        // The raw density is written first and then replaced by a prefixed label plus unit when a
        // unit exists; density "0.85" with unit "g/cm3" ends as the prefix followed by
        // "0.85g/cm3", and without a unit the text stays "0.85".
        if (mModel.getDensity() != null && mModel.getDensity().length() > 0) {
            pi_valve_tv.setText(mModel.getDensity());
            if (mModel.getDunit() != null && mModel.getDunit().length() > 0) {
                pi_valve_tv.setText("密度：" + mModel.getDensity() + mModel.getDunit());
            }
        }
        // Same two-step rule as density: bare temperature value, or the prefixed label plus unit
        // when a unit is given.
        if (mModel.getTemper() != null && mModel.getTemper().length() > 0) {
            bottom_valve_tv.setText(mModel.getTemper());
            if (mModel.getTunit() != null && mModel.getTunit().length() > 0) {
                bottom_valve_tv.setText("温度：" + mModel.getTemper() + mModel.getTunit());
            }
        }

        // Loop index k reveals tile k+1, so "4" shows tiles 1 to 4. Values above 9 still show only
        // the nine tiles, and "0" or a negative number shows none, since initView hid them all.
        if (mVideoChannelNum.length() > 0) {
            int video = Integer.valueOf(mVideoChannelNum);
            for (int index = 0;index<video;index++){
                if(index ==0){
                    tv1_backView.setVisibility(View.VISIBLE);
                }else if(index==1){
                    tv2_backView.setVisibility(View.VISIBLE);
                }else if(index ==2){
                    tv3_backView.setVisibility(View.VISIBLE);
                }else if(index == 3){
                    tv4_backView.setVisibility(View.VISIBLE);
                }else if(index == 4){
                    tv5_backView.setVisibility(View.VISIBLE);
                }else if(index == 5){
                    tv6_backView.setVisibility(View.VISIBLE);
                }else if(index == 6){
                    tv7_backView.setVisibility(View.VISIBLE);
                }else if(index == 7){
                    tv8_backView.setVisibility(View.VISIBLE);
                }else if(index == 8){
                    tv9_backView.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    /**
     * Callbacks to the host: onConfirm(true) when the close button is tapped, and play with the
     * model's car number and a one-based channel number as a string.
     */
    public interface OnDialogClickListener {
        void onConfirm(boolean text);
        void play(String CarNumber,String index);
    }

    /**
     * May be set before or after show(); until it is set, close only dismisses and play taps do
     * nothing.
     */
    public void setDialogListener(OnDialogClickListener listener) {
        this.mDialogClickListener = listener;
    }

    /**
     * Inflates the layout, sizes the window, caches every view, and sets the start state: position
     * pane shown, the other two hidden, and all nine video tiles hidden until onCreate reveals
     * them.
     */
    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.alertdialog_car_info_view, null);
        setContentView(inflate);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);//此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        // Width comes from DisplayUtil.width() passed through pxtodip, reduced by 40, then passed
        // back through diptopx; height follows the content.
        params.width = (int) DisplayUtil.diptopx(DisplayUtil.pxtodip(DisplayUtil.width()) - 40);//动态获取屏幕宽度大小
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//也可以设置固定大小
        window.setAttributes(params);

        car_number_tv = inflate.findViewById(R.id.monitor_car_number_tv);
        escort_name_tv = inflate.findViewById(R.id.escort_name_tv);
        driver_name_tv = inflate.findViewById(R.id.driver_name_tv);
        location_tv = inflate.findViewById(R.id.location_tv);
        acc_tv = inflate.findViewById(R.id.acc_tv);
        date_tv = inflate.findViewById(R.id.date_tv);
        speed_tv = inflate.findViewById(R.id.speed_tv);
        mileage_tv = inflate.findViewById(R.id.mileage_tv);
        line_view = inflate.findViewById(R.id.line_view);

        but_gps = inflate.findViewById(R.id.but_gps);
        but_equipment = inflate.findViewById(R.id.but_equipment);
        but_voide = inflate.findViewById(R.id.but_voide);
        but_gps.setOnClickListener(this);
        but_equipment.setOnClickListener(this);
        but_voide.setOnClickListener(this);

        equipment_back_view = inflate.findViewById(R.id.equipment_back_view);
        gps_back_view = inflate.findViewById(R.id.gps_back_view);
        grid_layout_voide = inflate.findViewById(R.id.grid_layout_voide);
        // This start state matches the but_gps case in onClick, so the first tab is selected
        // without a click.
        gps_back_view.setVisibility(View.VISIBLE);
        equipment_back_view.setVisibility(View.GONE);
        grid_layout_voide.setVisibility(View.GONE);
        equipment_recyclerView = inflate.findViewById(R.id.equipment_recyclerView);
        // The layout manager is built with the application instance from DriverApp, not with the
        // dialog's own context.
        LinearLayoutManager ms = new LinearLayoutManager(DriverApp.instance);
        equipment_recyclerView.setLayoutManager(ms);
        pi_valve_tv = inflate.findViewById(R.id.pi_valve_tv);
        bottom_valve_tv = inflate.findViewById(R.id.bottom_valve_tv);
        close_button = inflate.findViewById(R.id.close_button);
        close_button.setOnClickListener(this);

        tv1_backView = inflate.findViewById(R.id.tv1_backView);
        tv2_backView = inflate.findViewById(R.id.tv2_backView);
        tv3_backView = inflate.findViewById(R.id.tv3_backView);
        tv4_backView = inflate.findViewById(R.id.tv4_backView);
        tv5_backView = inflate.findViewById(R.id.tv5_backView);
        tv6_backView = inflate.findViewById(R.id.tv6_backView);
        tv7_backView = inflate.findViewById(R.id.tv7_backView);
        tv8_backView = inflate.findViewById(R.id.tv8_backView);
        tv9_backView = inflate.findViewById(R.id.tv9_backView);

        tv1_backView.setVisibility(View.GONE);
        tv2_backView.setVisibility(View.GONE);
        tv3_backView.setVisibility(View.GONE);
        tv4_backView.setVisibility(View.GONE);
        tv5_backView.setVisibility(View.GONE);
        tv6_backView.setVisibility(View.GONE);
        tv7_backView.setVisibility(View.GONE);
        tv8_backView.setVisibility(View.GONE);
        tv9_backView.setVisibility(View.GONE);

        // Both a tile's container and its play button use this dialog as listener, and onClick
        // maps both to the same channel number.
        tv1_backView.setOnClickListener(this);
        tv2_backView.setOnClickListener(this);
        tv3_backView.setOnClickListener(this);
        tv4_backView.setOnClickListener(this);
        tv5_backView.setOnClickListener(this);
        tv6_backView.setOnClickListener(this);
        tv7_backView.setOnClickListener(this);
        tv8_backView.setOnClickListener(this);
        tv9_backView.setOnClickListener(this);

        tv1 = inflate.findViewById(R.id.tv1);
        tv2 = inflate.findViewById(R.id.tv2);
        tv3 = inflate.findViewById(R.id.tv3);
        tv4 = inflate.findViewById(R.id.tv4);
        tv5 = inflate.findViewById(R.id.tv5);
        tv6 = inflate.findViewById(R.id.tv6);
        tv7 = inflate.findViewById(R.id.tv7);
        tv8 = inflate.findViewById(R.id.tv8);
        tv9 = inflate.findViewById(R.id.tv9);

        but_play1 = inflate.findViewById(R.id.but_play1);
        but_play2 = inflate.findViewById(R.id.but_play2);
        but_play3 = inflate.findViewById(R.id.but_play3);
        but_play4 = inflate.findViewById(R.id.but_play4);
        but_play5 = inflate.findViewById(R.id.but_play5);
        but_play6 = inflate.findViewById(R.id.but_play6);
        but_play7 = inflate.findViewById(R.id.but_play7);
        but_play8 = inflate.findViewById(R.id.but_play8);
        but_play9 = inflate.findViewById(R.id.but_play9);

        but_play1.setOnClickListener(this);
        but_play2.setOnClickListener(this);
        but_play3.setOnClickListener(this);
        but_play4.setOnClickListener(this);
        but_play5.setOnClickListener(this);
        but_play6.setOnClickListener(this);
        but_play7.setOnClickListener(this);
        but_play8.setOnClickListener(this);
        but_play9.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatch uses view ids; any id not listed reaches default and is ignored.
        switch (v.getId()) {
            // The listener hears onConfirm(true) before the dialog goes away; if no listener is
            // set, only the dismiss happens.
            case R.id.close_button:
                if (mDialogClickListener != null) {
                    mDialogClickListener.onConfirm(true);
                }
                onStop();
                dismiss();
                break;
            // Every tab case sets all three panes, all three label colours and the indicator
            // margin, so the result never depends on which tab was shown before; the chosen label
            // gets the dark colour and the others the grey one.
            case R.id.but_gps:
                gps_back_view.setVisibility(View.VISIBLE);
                equipment_back_view.setVisibility(View.GONE);
                grid_layout_voide.setVisibility(View.GONE);
                but_gps.setTextColor(Color.parseColor("#0C0C0C"));
                but_equipment.setTextColor(Color.parseColor("#AAAAAA"));
                but_voide.setTextColor(Color.parseColor("#AAAAAA"));
                // The layout params object is changed in place and then passed back through
                // setLayoutParams so the view lays itself out again.
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();  //取控件当前的布局参数
                params1.leftMargin = 0;// 移动指示线的左边距
                line_view.setLayoutParams(params1);  //使设置好的布局参数应用到控件
                break;
            case R.id.but_equipment:
                gps_back_view.setVisibility(View.GONE);
                equipment_back_view.setVisibility(View.VISIBLE);
                grid_layout_voide.setVisibility(View.GONE);
                but_gps.setTextColor(Color.parseColor("#AAAAAA"));
                but_equipment.setTextColor(Color.parseColor("#0C0C0C"));
                but_voide.setTextColor(Color.parseColor("#AAAAAA"));
                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();  //取控件当前的布局参数
                // Margin of 100 dp for the second tab, converted to pixels by DisplayUtil.diptopx
                // before it is stored.
                params2.leftMargin = (int) DisplayUtil.diptopx(100);// 移动指示线的左边距
                line_view.setLayoutParams(params2);  //使设置好的布局参数应用到控件

                break;
            case R.id.but_voide:
                gps_back_view.setVisibility(View.GONE);
                equipment_back_view.setVisibility(View.GONE);
                grid_layout_voide.setVisibility(View.VISIBLE);
                but_gps.setTextColor(Color.parseColor("#AAAAAA"));
                but_equipment.setTextColor(Color.parseColor("#AAAAAA"));
                but_voide.setTextColor(Color.parseColor("#0C0C0C"));
                ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();  //取控件当前的布局参数
                // Margin of 200 dp places the indicator under the third tab.
                params3.leftMargin = (int) DisplayUtil.diptopx(200);// 移动指示线的左边距
                line_view.setLayoutParams(params3);  //使设置好的布局参数应用到控件
                break;
            // Play buttons 1 to 9 send channel "1" to "9" together with the model's car number,
            // and do nothing if no listener is set.
            case R.id.but_play1:
               if(mDialogClickListener!=null){
                   mDialogClickListener.play(mModel.getCarNunber(),"1");
               }
                break;
            case R.id.but_play2:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"2");
                }
                break;
            case R.id.but_play3:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"3");
                }
                break;
            case R.id.but_play4:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"4");
                }
                break;
            case R.id.but_play5:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"5");
                }
                break;
            case R.id.but_play6:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"6");
                }
                break;
            case R.id.but_play7:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"7");
                }
                break;
            case R.id.but_play8:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"8");
                }
                break;
            case R.id.but_play9:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"9");
                }
                break;
            // A tap anywhere on a tile's container sends the same request as that tile's play
            // button.
            case R.id.tv1_backView:
               if(mDialogClickListener!=null){
                   mDialogClickListener.play(mModel.getCarNunber(),"1");
               }
                break;
            case R.id.tv2_backView:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"2");
                }
                break;
            case R.id.tv3_backView:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"3");
                }
                break;
            case R.id.tv4_backView:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"4");
                }
                break;
            case R.id.tv5_backView:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"5");
                }
                break;
            case R.id.tv6_backView:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"6");
                }
                break;
            case R.id.tv7_backView:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"7");
                }
                break;
            case R.id.tv8_backView:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"8");
                }
                break;
            case R.id.tv9_backView:
                if(mDialogClickListener!=null){
                    mDialogClickListener.play(mModel.getCarNunber(),"9");
                }
                break;

            default:
        }

    }




    /**
     * Empty player callback: nothing is done when a player reports it is prepared.
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {

    }

    /**
     * Does nothing and returns false, which tells the player the error was not handled here.
     */
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        return false;
    }
}

/*
 * A full-height filter panel anchored to the right edge, holding a tree of appraisal items plus
 * target, driver, escort and car fields. onCreate builds the views and then the adapter.
 * updateData must come after show(), because it writes to both. The tree is kept flattened in
 * mList: tapping a group row expands or collapses it in place. Tapping a leaf row sends every
 * current filter value to the listener and closes the panel. Target, driver, escort and car picks
 * are handed to the host or to a nested ChooseAppraisalTargetDialog, and the results come back
 * through the upload*Data methods or onConfirm.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models.AppraisalDetailItemMap;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models.AppraisalDetailScreeningAdapter;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.ScreeningRootModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalTargetModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.views.ChooseAppraisalTargetDialog;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;

import com.baidu.idl.face.platform.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考评检索条件弹窗
 */
public class AppraisalDetailScreeningDialog extends Dialog implements View.OnClickListener, ChooseAppraisalTargetDialog.OnTimeoutDialogClickListener {

    /**
     * Used to inflate the layout and to create the nested target dialog.
     */
    private Context mContext;
    private RecyclerView recyclerView;
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;
    /**
     * Flattened view of the tree: the rows currently on screen, in display order, which the
     * adapter is given after every change.
     */
    private List<AppraisalDetailItemMap> mList;
    private AppraisalDetailScreeningAdapter adapter;
    //考评目标名称输入框
    private EditText target_name_tv;
    //选择考评目标view
    private View choose_target;
    //考评目标 oil_station ...
    private String mTarget;
    /**
     * Target code used only when the root target is "oil_station"; for any other target the code
     * lives in mCode.
     */
    private String oil_station_code;
    private EditText target_ev;
    //本身类型，的code
    private String mCode;
    /**
     * Created anew each time the target picker is opened for a target other than oil_station.
     */
    private ChooseAppraisalTargetDialog mChooseAppraisalTargetDialog;
    private ConstraintLayout choose_driver_view, choose_escort_view, choose_car_view;

    private EditText name_ev, escort_ev, car_ev;

    private ConstraintLayout choose_driver_back_view, choose_escort_back_view, car_back_view;

    /**
     * Ids that are sent with onConfirm next to the names shown in the matching text fields.
     */
    private String drivrt_id, escort_id, car_id;
    //根检索条件
    private String root_Target;

    /**
     * Kept only so it can be passed on to the nested target dialog.
     */
    private ScreeningRootModel mScreeningRootModel;

    public AppraisalDetailScreeningDialog(Context context) {
        super(context,
                R.style.DefaultDialog);
        this.mContext = context;

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }


    public void setDialogListener(OnTimeoutDialogClickListener onTimeoutDialogClickListener) {
        mOnTimeoutDialogClickListener = onTimeoutDialogClickListener;
    }

    /**
     * 往画面上传入司机相关信息
     * **/
    public void uploadDriverData(StationDatasMap stationDatasMap){
        // The host calls this after chooseDriver. It sets both the visible name and the id that
        // onConfirm sends, but leaves the row's visibility unchanged.
        name_ev.setText(stationDatasMap.getName());
        drivrt_id = stationDatasMap.getId();
    }

    /**
     * 往画面上传入押运员相关信息
     * **/
    public void uploadEscortData(StationDatasMap stationDatasMap){
        escort_ev.setText(stationDatasMap.getName());
        escort_id = stationDatasMap.getId();
    }

    /**
     * 往画面上传入车辆相关信息
     * **/
    public void uploadCarData(StationDatasMap stationDatasMap){
        car_ev.setText(stationDatasMap.getName());
        car_id = stationDatasMap.getId();
    }

    /**
     * 往画面上传入油站相关信息
     * **/
    public void uploadOilStationData(StationDatasMap stationDatasMap){
        // The name goes into the same EditText that target_name_tv points to.
        target_ev.setText(stationDatasMap.getName());
        oil_station_code = stationDatasMap.getId();
    }

    /**
     * The adapter starts out empty. Rows appear only once updateData passes in a list.
     */
    public void initData() {
        mList = new ArrayList<>();
        adapter = new AppraisalDetailScreeningAdapter();
        adapter.setOnItemClickListener(new AppraisalDetailScreeningAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes mList, which matches the adapter's rows because the adapter is
                // handed mList after every change.
                AppraisalDetailItemMap mAppraisalDetailItemMap = mList.get(position);
                if (mAppraisalDetailItemMap.getDescription() != null) {
                    //当点击的是现行项
                    if (mOnTimeoutDialogClickListener != null) {
                        // The code that is sent depends on the root target: oil_station_code for
                        // "oil_station", mCode for every other target. Names are read live from
                        // the text fields, while ids come from the stored fields.
                        mOnTimeoutDialogClickListener.onConfirm(mAppraisalDetailItemMap, root_Target, target_ev.getText().toString()
                                , "oil_station".equals(root_Target) ? oil_station_code : mCode, name_ev.getText().toString(), drivrt_id, escort_ev.getText().toString(), escort_id, car_ev.getText().toString(), car_id);
                    }
                    dismiss();
                } else {
                    //当点击的是分组项
                    if (mAppraisalDetailItemMap.getIs_selete()) {
                        //展开变收起
                        mAppraisalDetailItemMap.setIs_selete(false);
                        // Collapse builds a new list that keeps only rows whose getPids() does not
                        // contain the group's id. For example, tapping expanded A in [A, a1, a2,
                        // B] leaves [A, B].
                        List<AppraisalDetailItemMap> mAppraisalDetailItemMap_1 = new ArrayList<>();
                        for (AppraisalDetailItemMap mAppraisalDetailItemMap_0 : mList) {
                            if (mAppraisalDetailItemMap_0.getPids().indexOf(mAppraisalDetailItemMap.getId()) == -1) {
                                mAppraisalDetailItemMap_1.add(mAppraisalDetailItemMap_0);
                            }
                        }
                        mList = mAppraisalDetailItemMap_1;
                    } else {
                        //收起变展开
                        mAppraisalDetailItemMap.setIs_selete(true);
                        // Expand inserts the children right after the group, in order. With A at 0
                        // and two children, they land at 1 and 2, and B moves to 3. Each child is
                        // reset to collapsed because none of its own children are in the list.
                        int i = position + 1;
                        for (AppraisalDetailItemMap mAppraisalDetailItemMap_1 : mAppraisalDetailItemMap.getChild_list()) {
                            mAppraisalDetailItemMap_1.setIs_selete(false);
                            mList.add(i, mAppraisalDetailItemMap_1);
                            i++;
                        }
                    }
                    // Setting the adapter again redraws the whole list from the new mList.
                    adapter.setmDatas(mList);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    public void updateData(List<AppraisalDetailItemMap> mList,
                           String mTarget,
                           String oil_station_name,
                           String oil_station_code,
                           String driverName,
                           String drivrt_id,
                           String escortName,
                           String escort_id,
                           String carName,
                           String car_id,
                           ScreeningRootModel mScreeningRootModel) {

        // A null list throws here, before any state is changed.
        Log.e("screening_list", mList.toString());

        this.mTarget = mTarget;
        // The target is stored twice: mTarget is what choose_target checks, and root_Target is
        // what the item and driver/escort/car clicks use.
        root_Target = mTarget;
        this.mScreeningRootModel = mScreeningRootModel;
        if (mTarget != null && mTarget.length() > 0) {
            if (mTarget.equals("oil_station")) {
                this.oil_station_code = oil_station_code;
            } else {
                // For targets other than oil station, the incoming code becomes mCode, which
                // unlocks the driver, escort and car pickers.
                this.mCode = oil_station_code;
            }
            if (oil_station_name != null && oil_station_name.length() > 0) {
                target_name_tv.setText(oil_station_name);
            }
        }

        // All three rows are hidden first. Each row is shown again only if its id is non-empty. An
        // empty id leaves the stored id and the text from earlier calls as they were.
        choose_driver_back_view.setVisibility(View.GONE);
        choose_escort_back_view.setVisibility(View.GONE);
        car_back_view.setVisibility(View.GONE);
        if (drivrt_id != null && drivrt_id.length() > 0) {
            choose_driver_back_view.setVisibility(View.VISIBLE);
            this.drivrt_id = drivrt_id;
            name_ev.setText(driverName);
        }
        if (escort_id != null && escort_id.length() > 0) {
            choose_escort_back_view.setVisibility(View.VISIBLE);
            this.escort_id = escort_id;
            escort_ev.setText(escortName);
        }
        if (car_id != null && car_id.length() > 0) {
            car_back_view.setVisibility(View.VISIBLE);
            this.car_id = car_id;
            car_ev.setText(carName);
        }


        // The caller's list is used as is, so expanding groups adds rows to that same list until a
        // collapse replaces it with a new one.
        this.mList = mList;
        adapter.setmDatas(mList);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_appraisal_detail_screening, null);
        setContentView(mView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Right gravity together with the MATCH_PARENT height below makes the dialog a side panel
        // spanning the full screen height.
        dialogWindow.setGravity(Gravity.RIGHT);
        // 屏幕宽度减去 90dp
        lp.width = DensityUtils.dip2px(getContext(), DensityUtils.px2dip(getContext(), DensityUtils.getDisplayWidth(getContext())) - 90);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        //考评目标
        target_name_tv = (EditText) mView.findViewById(R.id.target_ev);
        choose_target = mView.findViewById(R.id.choose_target);
        choose_target.setOnClickListener(this);
        target_ev = (EditText) mView.findViewById(R.id.target_ev);

        name_ev = (EditText) mView.findViewById(R.id.name_ev);
        escort_ev = (EditText) mView.findViewById(R.id.escort_ev);
        car_ev = (EditText) mView.findViewById(R.id.car_ev);
        choose_driver_back_view = (ConstraintLayout) mView.findViewById(R.id.choose_driver_back_view);
        choose_escort_back_view = (ConstraintLayout) mView.findViewById(R.id.choose_escort_back_view);
        car_back_view = (ConstraintLayout) mView.findViewById(R.id.car_back_view);
        choose_driver_view = (ConstraintLayout) mView.findViewById(R.id.choose_driver_view);
        choose_driver_view.setOnClickListener(this);
        choose_escort_view = (ConstraintLayout) mView.findViewById(R.id.choose_escort_view);
        choose_escort_view.setOnClickListener(this);
        choose_car_view = (ConstraintLayout) mView.findViewById(R.id.choose_car_view);
        choose_car_view.setOnClickListener(this);
    }


    @Override
    public void onConfirm(ChooseAppraisalTargetModel mAppraisalTargetModel, List mChooseAppraisalTargetModels) {
        // One model shows just its name. Several are joined in list order with "  >  ", so [Org,
        // Dept] becomes "Org  >  Dept". An empty list clears the field.
        if (mChooseAppraisalTargetModels.size() == 1) {
            target_ev.setText(mAppraisalTargetModel.getName());
        } else {
            String mString = "";
            for (int i = 0; i < mChooseAppraisalTargetModels.size(); i++) {

                ChooseAppraisalTargetModel mChooseAppraisalTargetModel = (ChooseAppraisalTargetModel) mChooseAppraisalTargetModels.get(i);
                if (i == 0) {
                    mString = mChooseAppraisalTargetModel.getName();
                } else {
                    mString = mString + "  >  " + mChooseAppraisalTargetModel.getName();
                }
            }
            target_ev.setText(mString);
        }
        // The code always comes from the confirmed model, not from the last entry of the list.
        this.mCode = mAppraisalTargetModel.getCode();

        // Names and ids that belonged to the previous target are blanked.
        name_ev.setText("");
        escort_ev.setText("");
        car_ev.setText("");
        drivrt_id = null;
        escort_id = null;
        car_id = null;
    }

    @Override
    public void onClick(View v) {

        // Driver, escort and car picks need a non-empty mCode; without one, a toast asks the user
        // to choose a target first. root_Target must be set by updateData beforehand. Only
        // "carrier" and "supplier" produce a call, with a type such as "carrier_driver" or
        // "supplier_truck".
        switch (v.getId()) {
            case R.id.choose_car_view:
                if (mCode != null && mCode.length() > 0) {
                    if (mOnTimeoutDialogClickListener != null) {
                        if (root_Target.equals("carrier")) {
                            mOnTimeoutDialogClickListener.chooseCar("carrier_truck", mCode);
                        }
                        if (root_Target.equals("supplier")) {
                            mOnTimeoutDialogClickListener.chooseCar("supplier_truck", mCode);
                        }
                    }
                } else {
                    Toast.makeText(DriverApp.instance, "请先选择考评目标", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.choose_driver_view:
                if (mCode != null && mCode.length() > 0) {
                    if (mOnTimeoutDialogClickListener != null) {
                        if (root_Target.equals("carrier")) {
                            mOnTimeoutDialogClickListener.chooseDriver("carrier_driver", mCode);
                        }
                        if (root_Target.equals("supplier")) {
                            mOnTimeoutDialogClickListener.chooseDriver("supplier_driver", mCode);
                        }
                    }
                } else {
                    Toast.makeText(DriverApp.instance, "请先选择考评目标", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.choose_escort_view:
                if (mCode != null && mCode.length() > 0) {
                    if (mOnTimeoutDialogClickListener != null) {
                        if (root_Target.equals("carrier")) {
                            mOnTimeoutDialogClickListener.chooseEscort("carrier_escort", mCode);
                        }
                        if (root_Target.equals("supplier")) {
                            mOnTimeoutDialogClickListener.chooseEscort("supplier_escort", mCode);
                        }

                    }
                } else {
                    Toast.makeText(DriverApp.instance, "请先选择考评目标", Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.choose_target:
                // An oil-station target is chosen by the host, which returns it through
                // uploadOilStationData. Any other target opens the nested dialog, which cannot be
                // dismissed by tapping outside or by back, with this class as its listener.
                if (mTarget.equals("oil_station")) {
                    if (mOnTimeoutDialogClickListener != null) {
                        mOnTimeoutDialogClickListener.chooseOilStation("oil_station");
                    }
                } else {
                    mChooseAppraisalTargetDialog = new ChooseAppraisalTargetDialog(mContext);
                    mChooseAppraisalTargetDialog.setDialogListener(this);
                    mChooseAppraisalTargetDialog.setCanceledOnTouchOutside(false);
                    mChooseAppraisalTargetDialog.setCancelable(false);
                    mChooseAppraisalTargetDialog.show();
                    // The root target and the root model are passed in after show().
                    mChooseAppraisalTargetDialog.initData(root_Target, mScreeningRootModel);
                }
                break;
        }
    }


    /**
     * The upload*Data methods are the only way a driver, escort, car or oil station choice made by
     * the host gets back into this dialog.
     */
    public interface OnTimeoutDialogClickListener {

        /**
         * Called when a leaf row is tapped. It receives the root target, the target's text and
         * code, and the name and id for the driver, escort and car.
         */
        void onConfirm(AppraisalDetailItemMap mAppraisalDetailItemMap,
                       String rootTarget,
                       String targetName,
                       String oil_station_code,
                       String driverName,
                       String drivrt_id,
                       String escortName,
                       String escort_id,
                       String carName,
                       String car_id
        );

        void chooseOilStation(String type);

        /**
         * root_type combines the root target with the role, and mCode is the current target code.
         */
        void chooseDriver(String root_type, String mCode);

        void chooseEscort(String root_type, String mCode);

        void chooseCar(String root_type, String mCode);
    }


}

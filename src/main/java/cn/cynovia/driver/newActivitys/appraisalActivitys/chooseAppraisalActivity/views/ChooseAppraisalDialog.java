/*
 * Shows a dialog in which the user picks an appraisal target and, depending on the target type, a
 * driver, an escort and a truck, then returns every choice through its listener. The caller must
 * call show() before initData(), because initView() runs from onCreate() and initData() uses the
 * views it finds. initData() reads a comma-separated type string that decides the root kind
 * (carrier, supplier or oil_station) and which extra rows are visible. A carrier or supplier
 * target is picked in a nested ChooseAppraisalTargetDialog, which reports back through
 * onConfirm(model, tab_list). Driver, escort, truck and oil-station picks go out to the listener
 * and come back through the upload* methods.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.ScreeningRootModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalTargetModel;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;

import com.baidu.idl.face.platform.utils.DensityUtils;

import java.util.List;

public class ChooseAppraisalDialog extends Dialog implements View.OnClickListener,
        ChooseAppraisalTargetDialog.OnTimeoutDialogClickListener {

    private View choose_target;
    /**
     * These fields are filled by onConfirm and the upload* methods, and they are read back by the
     * begin button for its checks and its result.
     */
    private EditText target_ev, name_ev, escort_ev, car_ev;          //考评目标，姓名，押运员姓名，车号
    /**
     * The *_back_view rows are shown or hidden by initData, and the choose_*_view rows are the tap
     * targets that start each picker.
     */
    private ConstraintLayout choose_car_view, choose_driver_view, choose_escort_view, car_back_view, choose_driver_back_view, choose_escort_back_view;
    private Context mContext;
    private ScreeningRootModel mScreeningRootModel;                 //考评对象列表
    private ChooseAppraisalTargetDialog mChooseAppraisalTargetDialog;
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;
    private ChooseAppraisalTargetModel mModel;
    /**
     * mCode is the code of the node the tree dialog confirmed, and mTarget is the raw
     * comma-separated string given to initData. root_Target is "carrier", "supplier" or
     * "oil_station" and drives every branch in onClick.
     */
    private String mCode, mTarget, root_Target;
    /**
     * These ids stay null until the matching upload* method runs, and onConfirm passes them on as
     * they are.
     */
    private String drivrt_id, escort_id, car_id, oil_station_code;


    public interface OnTimeoutDialogClickListener {          //对外暴露的接口方法
        /**
         * moudle gets root_Target. For an oil station, targetCode is the picked station id, and
         * for any other target it is the confirmed tree node's code.
         */
        void onConfirm(String moudle, String targetName, String targetCode, String driver_name, String driver_id, String escort_name, String escort_id, String car_name, String car_id);

        /**
         * targetType is root_Target with "_driver" appended, for example "carrier_driver", and
         * code is the selected target's code so the picker can be scoped to it.
         */
        void chooseDriver(String targetType, String code);

        void chooseEscort(String targetType, String code);

        void chooseCar(String targetType, String code);

        void chooseOilStation(String targetType);
    }

    public ChooseAppraisalDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * This must be set before the user taps the pickers or the begin button, because each of those
     * calls is skipped when no listener is set.
     */
    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.mOnTimeoutDialogClickListener = listener;
    }

    //受到多级考评对象返回的数据
    @Override
    public void onConfirm(ChooseAppraisalTargetModel model, List<ChooseAppraisalTargetModel> tab_list) {
        // Keeping the leaf node makes it the gate for the driver, escort and truck pickers and the
        // source of the target code on confirm.
        mModel = model;
        // For a path of A, B and C, the loop builds "A  >  B  >  C", so the target field shows the
        // breadcrumb rather than only the leaf name.
        if (tab_list.size() == 1) {  //只有一级
            target_ev.setText(model.getName());
        } else {
            String result = "";
            for (int i = 0; i < tab_list.size(); i++) {
                // This local mModel hides the field, so the field still holds the confirmed leaf
                // passed in as model.
                ChooseAppraisalTargetModel mModel = tab_list.get(i);
                if (i == 0) {
                    result = mModel.getName();
                } else {
                    result = result + "  >  " + mModel.getName();
                }
            }
            target_ev.setText(result);
        }
        mCode = model.getCode();

        // Earlier driver, escort and truck names were chosen for the previous target code, so they
        // are blanked and must be picked again.
        name_ev.setText("");
        escort_ev.setText("");
        car_ev.setText("");
    }

    /**
     * Every extra row is hidden first, and then only the types named in target are shown again.
     */
    public void initData(String target, ScreeningRootModel mScreeningRootModel) {
        this.mScreeningRootModel = mScreeningRootModel;
        choose_driver_back_view.setVisibility(View.GONE);
        choose_escort_back_view.setVisibility(View.GONE);
        car_back_view.setVisibility(View.GONE);

        mTarget = target;
        //判断一级考评目标
        if (!target.equals("oil_station")) {
            // Every item can show a row, but root_Target comes only from the last item. For
            // "carrier,carrier_driver,supplier_truck" the driver and truck rows are visible and
            // root_Target is "supplier".
            String[] array = target.split("\\,");
            //以最后一项为准
            String target_string = "";
            for (int i = 0; i < array.length; i++) {
                String item = array[i];
                //目标供应商还是承运商
                String item_target = "supplier";
                if (item.equals("carrier") || item.equals("carrier_driver") || item.equals("carrier_escort") || item.equals("carrier_truck")) {
                    item_target = "carrier";
                }
                //是否展开  司机
                if (item.equals("carrier_driver") || item.equals("supplier_driver")) {
                    choose_driver_back_view.setVisibility(View.VISIBLE);
                }
                //是否展开  押运员
                if (item.equals("supplier_escort") || item.equals("carrier_escort")) {
                    choose_escort_back_view.setVisibility(View.VISIBLE);
                }
                //是否展开  车辆
                if (item.equals("supplier_truck") || item.equals("carrier_truck")) {
                    car_back_view.setVisibility(View.VISIBLE);
                }
                target_string = item_target;
            }

            root_Target = target_string;
            if (target_string.equals("carrier")) {
                target_ev.setHint("承运商名称");
            }
            if (target_string.equals("supplier")) {
                target_ev.setHint("供应商名称");
            }
        } else {
            root_Target = "oil_station";
            target_ev.setHint("油站名称");
        }
    }

    /**
     * The listener calls this after its driver picker returns, and the name and id are then read
     * by the begin button.
     */
    public void uploadDriverData(StationDatasMap mStationDatasMap) {
        name_ev.setText(mStationDatasMap.getName());
        drivrt_id = mStationDatasMap.getId();
    }

    public void uploadEscortData(StationDatasMap mStationDatasMap) {
        escort_ev.setText(mStationDatasMap.getName());
        escort_id = mStationDatasMap.getId();
    }

    public void uploadCarData(StationDatasMap mStationDatasMap) {
        car_ev.setText(mStationDatasMap.getName());
        car_id = mStationDatasMap.getId();
    }

    /**
     * An oil-station pick fills the target field directly, and its id becomes the target code on
     * confirm because mModel is not used in that path.
     */
    public void uploadOilStationData(StationDatasMap mStationDatasMap) {
        target_ev.setText(mStationDatasMap.getName());
        oil_station_code = mStationDatasMap.getId();
    }


    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_appraisal, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is the screen width in dp minus 40dp, converted back to pixels, and the dialog
        // is centred horizontally. For 1080px at density 3 that is 360dp, then 320dp, then 960px,
        // which leaves about 20dp on each side.
        int width = DensityUtils.getDisplayWidth(getContext());
        int w = DensityUtils.px2dip(getContext(), width) - 40;
        layoutParams.width = DensityUtils.dip2px(getContext(), w);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

        choose_target = view.findViewById(R.id.choose_target);
        choose_target.setOnClickListener(this);
        target_ev = view.findViewById(R.id.target_ev);
        name_ev = view.findViewById(R.id.name_ev);
        escort_ev = view.findViewById(R.id.escort_ev);
        car_ev = view.findViewById(R.id.car_ev);
        view.findViewById(R.id.btn_begin).setOnClickListener(this);
        view.findViewById(R.id.but_close).setOnClickListener(this);

        choose_driver_back_view = view.findViewById(R.id.choose_driver_back_view);
        choose_escort_back_view = view.findViewById(R.id.choose_escort_back_view);
        car_back_view = view.findViewById(R.id.car_back_view);
        choose_driver_view = view.findViewById(R.id.choose_driver_view);
        choose_driver_view.setOnClickListener(this);
        choose_escort_view = view.findViewById(R.id.choose_escort_view);
        choose_escort_view.setOnClickListener(this);
        choose_car_view = view.findViewById(R.id.choose_car_view);
        choose_car_view.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_driver_view:
                // A target counts as chosen only when the tree dialog has confirmed a node with a
                // non-empty code. Text typed into target_ev does not count.
                if (mModel != null && mModel.getCode().length() > 0) {
                    if (mOnTimeoutDialogClickListener != null) {
                        // The request type is the root kind plus a role suffix. When root_Target
                        // is "oil_station", neither branch matches and nothing is requested.
                        if (root_Target.equals("carrier")) {
                            mOnTimeoutDialogClickListener.chooseDriver("carrier_driver", mCode);
                        }
                        if (root_Target.equals("supplier")) {
                            mOnTimeoutDialogClickListener.chooseDriver("supplier_driver", mCode);
                        }
                    }
                } else {
                    Toast.makeText(DriverApp.instance, "请先选择考评目标", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.choose_escort_view:
                if (mModel != null && mModel.getCode().length() > 0) {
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
                    return;
                }
                break;
            case R.id.choose_car_view:
                if (mModel != null && mModel.getCode().length() > 0) {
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
                    return;
                }
                break;
            case R.id.choose_target:
                // For an oil station, the listener runs the picker and its result comes back
                // through uploadOilStationData. Any other kind opens the tree dialog.
                if (mTarget.equals("oil_station")) {
                    if (mOnTimeoutDialogClickListener != null) {
                        mOnTimeoutDialogClickListener.chooseOilStation("oil_station");
                    }
                } else {
                    // A new tree dialog is built on each tap. show() comes before initData because
                    // that dialog's recycler views exist only after onCreate has run inside
                    // show().
                    mChooseAppraisalTargetDialog = new ChooseAppraisalTargetDialog(mContext);
                    mChooseAppraisalTargetDialog.setDialogListener(this);
                    mChooseAppraisalTargetDialog.setCanceledOnTouchOutside(false);
                    mChooseAppraisalTargetDialog.setCancelable(false);
                    mChooseAppraisalTargetDialog.show();
                    mChooseAppraisalTargetDialog.initData(root_Target, mScreeningRootModel);
                }
                break;
            case R.id.but_close:
                this.dismiss();
                break;
            case R.id.btn_begin:
                // An empty target field stops confirmation here, so the following length check
                // always passes.
                if (target_ev.getText().length() == 0) {
                    Toast.makeText(DriverApp.instance, "请选择考评目标", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (target_ev.getText().length() > 0) {
                    // The oil-station path needs no driver, escort or truck checks and sends
                    // oil_station_code as the target code.
                    if (mTarget.equals("oil_station")) {
                        if (mOnTimeoutDialogClickListener != null) {
                            mOnTimeoutDialogClickListener.onConfirm(root_Target, target_ev.getText().toString(), oil_station_code, name_ev.getText().toString(), drivrt_id, escort_ev.getText().toString(), escort_id, car_ev.getText().toString(), car_id);
                        }
                    } else {
                        // Each type in mTarget whose row initData made visible must have a value
                        // here. The checks stop at the first empty field.
                        String[] array = mTarget.split("\\,");
                        for (int a = 0; a < array.length; a++) {
                            String item = array[a];
                            if (item.equals("carrier_driver") || item.equals("supplier_driver")) {
                                if (name_ev.getText().length() == 0) {
                                    Toast.makeText(DriverApp.instance, "请选择司机", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            if (item.equals("supplier_escort") || item.equals("carrier_escort")) {
                                if (escort_ev.getText().length() == 0) {
                                    Toast.makeText(DriverApp.instance, "请选择押运", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            if (item.equals("supplier_truck") || item.equals("carrier_truck")) {
                                if (car_ev.getText().length() == 0) {
                                    // The message reuses the truck field's hint, so its wording
                                    // follows whatever label the layout gives that field.
                                    Toast.makeText(DriverApp.instance, "请选择" + car_ev.getHint(), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }

                        if (mModel == null) {
                            Toast.makeText(DriverApp.instance, "请选择考评目标", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (mOnTimeoutDialogClickListener != null) {
                            // mModel is non-null here only if the tree dialog confirmed. Typing
                            // into target_ev alone is stopped by the check above.
                            mOnTimeoutDialogClickListener.onConfirm(root_Target, target_ev.getText().toString(), mModel.getCode(), name_ev.getText().toString(), drivrt_id, escort_ev.getText().toString(), escort_id, car_ev.getText().toString(), car_id);
                        }
                    }
                    // The dialog closes after a successful confirm, even when no listener was set.
                    this.dismiss();
                }
                break;
            default:
                break;
        }
    }


}

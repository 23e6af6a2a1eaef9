/*
 * Shows a filter drawer over the appraisal list. In it the user types a keyword and picks one of
 * seven target types, then either taps an entry in the carrier or supplier grid or types a name,
 * and the keyword, type and name go to a listener on search. The host must call uploadData once
 * onCreate has run, because that is where the grids are found, to fill both grids from a
 * ScreeningRootModel. Tapping a type button stores its type string, wipes earlier choices through
 * cleanView, shows only that type's panel and highlights that button. The two inner adapters read
 * the dialog's lists directly and write the tapped entry's code into selete_name. The search
 * handler uses that code first and falls back to the text fields.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.ScreeningCarriersModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.ScreeningRootModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalTargetModel;

import com.baidu.idl.face.platform.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class AppraisalScreeningDialog extends Dialog implements View.OnClickListener {
    private static String TAG = "AppraisalScreeningDialog";

    /**
     * Context used to inflate the dialog layout and to build both adapters; the drawables are
     * loaded from DriverApp.instance instead.
     */
    private Context mContext;

    /**
     * Free-text keyword box; its text is always passed as the first argument of onConfirm, even
     * when it is empty.
     */
    private EditText search_tv;

    /**
     * Seven type buttons; onClick gives the tapped one the yellow background and the other six the
     * gray one.
     */
    private TextView carrier_tv;
    private TextView supplier_tv;
    private TextView oil_station_tv;
    private TextView carrier_driver_tv;
    private TextView carrier_escort_tv;
    private TextView supplier_driver_tv;
    private TextView supplier_escort_tv;

    private ConstraintLayout type_item_view;

    /**
     * Per-type panels, all set to GONE in initView; after a type is tapped exactly one of the
     * seven is VISIBLE. The carrier and supplier panels hold grids, and the other five each hold a
     * single EditText.
     */
    private ConstraintLayout carriers_back_view;
    private GridView carriers_item_view;
    private ConstraintLayout carrier_driver_back_view;
    private EditText carrier_driver_ev;
    private ConstraintLayout carrier_escort_back_view;
    private EditText carrier_escort_ev;

    private ConstraintLayout supplier_back_view;
    private GridView supplier_item_view;
    private ConstraintLayout supplier_driver_back_view;
    private EditText supplier_driver_ev;
    private ConstraintLayout supplier_escort_back_view;
    private EditText supplier_escort_ev;

    private ConstraintLayout oil_station_back_view;
    private EditText station_ev;

    /**
     * Stays empty until a type button is tapped, so a search made before any type is chosen passes
     * an empty type string.
     */
    private String selete_type = "";    //1carrier-承运方 2 carrier_driver-承运车 3 carrier_escort-承运押运 4 supplier-供货方 5 supplier_driver-供应车 6 supplier_escort-供应押运 7 oil_station-油气站

    /**
     * Value sent as the name on search: the code of the tapped grid entry or, if that is still
     * empty at search time, the text of the first non-empty input field. cleanView resets it to
     * empty.
     */
    private String selete_name = "";

    /**
     * Grid rows for carriers, built by uploadData; the adapter reads this list directly, so it
     * must be non-null before the grid is drawn or cleanView runs.
     */
    private List<ScreeningCarriersModel> carriers_list;
    private ScreeningCarriersDialogAdapter carriers_adapter;
    /**
     * Receives the search result; it must be set through setDialogListener before the search
     * button is tapped, since onConfirm is called on it directly.
     */
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;

    /**
     * Supplier counterpart of carriers_list, filled by uploadData and read by
     * ScreeningSupplierAdapter.
     */
    private List<ScreeningCarriersModel> supplier_list;
    private ScreeningSupplierAdapter supplier_adapter;
    //标题
    private String selete_title;

    public void setDialogListener(OnTimeoutDialogClickListener pro) {
        mOnTimeoutDialogClickListener = pro;
    }

    /**
     * Applies the DefaultDialog style; no views exist until onCreate inflates them.
     */
    public AppraisalScreeningDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Inflates the layout, sizes the window as a right-aligned full-height drawer, wires the click
     * handlers and hides every type panel.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_appraisal_screening, null);

        setContentView(view);

        final Window window = getWindow();

        // Right gravity together with the reduced width below makes the dialog open as a panel
        // against the right edge.
        window.setGravity(Gravity.RIGHT);

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Width is the display width turned into dip, less 90 dip, turned back into pixels. For
        // example, a 1080 px display at density 3 is 360 dip, less 90 gives 270 dip, which is 810
        // px, so 270 px stay uncovered on the left.
        int display_width = DensityUtils.getDisplayWidth(getContext());
        int bodyWidth = 90;
        int frameWidth = DensityUtils.px2dip(getContext(), display_width) - bodyWidth;

        layoutParams.width = DensityUtils.dip2px(getContext(), frameWidth);

        // Full height so the drawer spans the screen from top to bottom.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(layoutParams);

        // Tapping the uncovered strip outside the drawer closes the dialog.
        setCanceledOnTouchOutside(true);

        // The dialog itself handles the search, close and seven type buttons, and onClick tells
        // them apart by view id.
        TextView but_search = view.findViewById(R.id.but_search);
        but_search.setOnClickListener(this);
        TextView but_close = view.findViewById(R.id.but_close);
        but_close.setOnClickListener(this);

        carrier_tv = view.findViewById(R.id.carrier_tv);
        carrier_tv.setOnClickListener(this);
        supplier_tv = view.findViewById(R.id.supplier_tv);
        supplier_tv.setOnClickListener(this);
        oil_station_tv = view.findViewById(R.id.oil_station_tv);
        oil_station_tv.setOnClickListener(this);
        carrier_driver_tv = view.findViewById(R.id.carrier_driver_tv);
        carrier_driver_tv.setOnClickListener(this);
        carrier_escort_tv = view.findViewById(R.id.carrier_escort_tv);
        carrier_escort_tv.setOnClickListener(this);
        supplier_driver_tv = view.findViewById(R.id.supplier_driver_tv);
        supplier_driver_tv.setOnClickListener(this);
        supplier_escort_tv = view.findViewById(R.id.supplier_escort_tv);
        supplier_escort_tv.setOnClickListener(this);

        type_item_view = view.findViewById(R.id.type_item_view);

        carriers_back_view = view.findViewById(R.id.carriers_back_view);
        carriers_item_view = view.findViewById(R.id.carriers_item_view);
        carrier_driver_back_view = view.findViewById(R.id.carrier_driver_back_view);
        carrier_driver_ev = view.findViewById(R.id.carrier_driver_ev);
        carrier_escort_back_view = view.findViewById(R.id.carrier_escort_back_view);
        carrier_escort_ev = view.findViewById(R.id.carrier_escort_ev);

        supplier_back_view = view.findViewById(R.id.supplier_back_view);
        supplier_item_view = view.findViewById(R.id.supplier_item_view);
        supplier_driver_back_view = view.findViewById(R.id.supplier_driver_back_view);
        supplier_driver_ev = view.findViewById(R.id.supplier_driver_ev);
        supplier_escort_back_view = view.findViewById(R.id.supplier_escort_back_view);
        supplier_escort_ev = view.findViewById(R.id.supplier_escort_ev);

        oil_station_back_view = view.findViewById(R.id.oil_station_back_view);
        station_ev = view.findViewById(R.id.station_ev);

        search_tv = view.findViewById(R.id.search_tv);

        // With every panel hidden, only the keyword box and the type buttons are usable until a
        // type is chosen.
        carriers_back_view.setVisibility(View.GONE);
        carrier_driver_back_view.setVisibility(View.GONE);
        carrier_escort_back_view.setVisibility(View.GONE);
        supplier_back_view.setVisibility(View.GONE);
        supplier_driver_back_view.setVisibility(View.GONE);
        supplier_escort_back_view.setVisibility(View.GONE);
        oil_station_back_view.setVisibility(View.GONE);

        // These adapters are not attached to the grids here; uploadData and cleanView attach fresh
        // ones once the lists exist.
        carriers_adapter = new ScreeningCarriersDialogAdapter(mContext);

        supplier_adapter = new ScreeningSupplierAdapter(mContext);
    }

    /**
     * Resets every choice: clears the selected flag of each grid entry, attaches new adapters so
     * both grids redraw gray, and empties the five text inputs and selete_name. search_tv and
     * selete_type are left alone, so the keyword and the chosen type survive. Both lists are read,
     * so uploadData must have run first.
     */
    public void cleanView(){
        for (int i = 0 ; i<carriers_list.size();i++){
            ScreeningCarriersModel model = carriers_list.get(i);
            model.setSelected(false);
            carriers_list.set(i,model);
        }
        // A new adapter makes the GridView rebuild every row from the updated flags.
        carriers_adapter = new ScreeningCarriersDialogAdapter(mContext);
        carriers_item_view.setAdapter(carriers_adapter);

        for (int i = 0 ; i < supplier_list.size();i++){
            ScreeningCarriersModel model = supplier_list.get(i);
            model.setSelected(false);
            supplier_list.set(i,model);
        }

        supplier_adapter = new ScreeningSupplierAdapter(mContext);
        supplier_item_view.setAdapter(supplier_adapter);

        carrier_driver_ev.setText("");
        carrier_escort_ev.setText("");
        supplier_driver_ev.setText("");
        supplier_escort_ev.setText("");
        station_ev.setText("");

        // Clearing this stops a grid code picked under one type from being sent after the user
        // switches to another type.
        selete_name = "";

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.but_close:{
                dismiss();
                break;
            }
            case R.id.but_search:{

                // A tapped grid entry wins; otherwise the inputs are checked in this fixed order
                // and the first non-empty one supplies the name. cleanView empties all inputs on
                // each type change, so normally only the visible panel's field holds text. For
                // example, with type carrier_escort and "abc" typed, the name sent is "abc".
                if (selete_name.length()==0){
                    if (carrier_driver_ev.getText().length()>0) {
                        selete_name = carrier_driver_ev.getText().toString();
                    }else if (carrier_escort_ev.getText().length()>0){
                        selete_name = carrier_escort_ev.getText().toString();
                    }else if (supplier_driver_ev.getText().length()>0){
                        selete_name = supplier_driver_ev.getText().toString();
                    }else if (supplier_escort_ev.getText().length()>0){
                        selete_name = supplier_escort_ev.getText().toString();
                    }else if (station_ev.getText().length()>0){
                        selete_name = station_ev.getText().toString();
                    }
                }

                // Passes keyword, type and name in that order, each possibly empty, then closes
                // the dialog.
                mOnTimeoutDialogClickListener.onConfirm(
                        search_tv.getText().toString(),
                        selete_type,
                        selete_name);
                dismiss();
                break;
            }
            case R.id.carrier_tv:{
                // Each type button repeats the same steps: store its type string, clear earlier
                // choices, show only its own panel and highlight only itself. cleanView has to run
                // here, or a grid code or typed name from the previous type would still reach the
                // search.
                selete_type = "carrier";

                cleanView();

                carriers_back_view.setVisibility(View.VISIBLE);
                carrier_driver_back_view.setVisibility(View.GONE);
                carrier_escort_back_view.setVisibility(View.GONE);
                supplier_back_view.setVisibility(View.GONE);
                supplier_driver_back_view.setVisibility(View.GONE);
                supplier_escort_back_view.setVisibility(View.GONE);
                oil_station_back_view.setVisibility(View.GONE);

                // Yellow marks the active type and gray the rest, the same pair of drawables the
                // grid rows use for selected and unselected entries.
                carrier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
                supplier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                oil_station_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                break;
            }
            case R.id.supplier_tv:{
                // Supplier type: the supplier grid is shown, and the code of the entry tapped
                // there becomes the name.
                selete_type = "supplier";

                cleanView();

                carriers_back_view.setVisibility(View.GONE);
                carrier_driver_back_view.setVisibility(View.GONE);
                carrier_escort_back_view.setVisibility(View.GONE);
                supplier_back_view.setVisibility(View.VISIBLE);
                supplier_driver_back_view.setVisibility(View.GONE);
                supplier_escort_back_view.setVisibility(View.GONE);
                oil_station_back_view.setVisibility(View.GONE);

                carrier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
                oil_station_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                break;
            }
            case R.id.oil_station_tv:{
                // Oil station type: the name comes from station_ev, which is last in the search
                // fallback order.
                selete_type = "oil_station";

                cleanView();

                carriers_back_view.setVisibility(View.GONE);
                carrier_driver_back_view.setVisibility(View.GONE);
                carrier_escort_back_view.setVisibility(View.GONE);
                supplier_back_view.setVisibility(View.GONE);
                supplier_driver_back_view.setVisibility(View.GONE);
                supplier_escort_back_view.setVisibility(View.GONE);
                oil_station_back_view.setVisibility(View.VISIBLE);

                carrier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                oil_station_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
                carrier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                break;
            }
            case R.id.carrier_driver_tv:{
                // Carrier driver type: the name comes from carrier_driver_ev, which is checked
                // first in the search fallback.
                selete_type = "carrier_driver";

                cleanView();

                carriers_back_view.setVisibility(View.GONE);
                carrier_driver_back_view.setVisibility(View.VISIBLE);
                carrier_escort_back_view.setVisibility(View.GONE);
                supplier_back_view.setVisibility(View.GONE);
                supplier_driver_back_view.setVisibility(View.GONE);
                supplier_escort_back_view.setVisibility(View.GONE);
                oil_station_back_view.setVisibility(View.GONE);

                carrier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                oil_station_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
                carrier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                break;
            }
            case R.id.carrier_escort_tv:{
                // Carrier escort type: the name comes from carrier_escort_ev, second in the search
                // fallback.
                selete_type = "carrier_escort";

                cleanView();

                carriers_back_view.setVisibility(View.GONE);
                carrier_driver_back_view.setVisibility(View.GONE);
                carrier_escort_back_view.setVisibility(View.VISIBLE);
                supplier_back_view.setVisibility(View.GONE);
                supplier_driver_back_view.setVisibility(View.GONE);
                supplier_escort_back_view.setVisibility(View.GONE);
                oil_station_back_view.setVisibility(View.GONE);

                carrier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                oil_station_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
                supplier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                break;
            }
            case R.id.supplier_driver_tv:{
                // Supplier driver type: the name comes from supplier_driver_ev, third in the
                // search fallback.
                selete_type = "supplier_driver";

                cleanView();

                carriers_back_view.setVisibility(View.GONE);
                carrier_driver_back_view.setVisibility(View.GONE);
                carrier_escort_back_view.setVisibility(View.GONE);
                supplier_back_view.setVisibility(View.GONE);
                supplier_driver_back_view.setVisibility(View.VISIBLE);
                supplier_escort_back_view.setVisibility(View.GONE);
                oil_station_back_view.setVisibility(View.GONE);

                carrier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                oil_station_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
                supplier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));

                break;
            }
            case R.id.supplier_escort_tv:{
                // Supplier escort type: the name comes from supplier_escort_ev, fourth in the
                // search fallback.
                selete_type = "supplier_escort";

                cleanView();

                carriers_back_view.setVisibility(View.GONE);
                carrier_driver_back_view.setVisibility(View.GONE);
                carrier_escort_back_view.setVisibility(View.GONE);
                supplier_back_view.setVisibility(View.GONE);
                supplier_driver_back_view.setVisibility(View.GONE);
                supplier_escort_back_view.setVisibility(View.VISIBLE);
                oil_station_back_view.setVisibility(View.GONE);

                carrier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                oil_station_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                carrier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_driver_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
                supplier_escort_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
                break;
            }
            default:break;
        }
    }

    /**
     * Rebuilds both lists from model.map, copying the pCode, name and code of each entry into a
     * new ScreeningCarriersModel, then attaches new adapters so the grids show them. Each entry is
     * cast to ChooseAppraisalTargetModel, so the source lists must hold that type. It must run
     * after onCreate, because the grid views are found there. Calling it again replaces the lists,
     * so selection flags set on the old entries no longer apply.
     */
    public void uploadData(ScreeningRootModel model){
        carriers_list = new ArrayList<>();
        for (int i = 0 ; i < model.map.getCarrierList().size();i++){
            ChooseAppraisalTargetModel appraisal = (ChooseAppraisalTargetModel) model.map.getCarrierList().get(i);
            ScreeningCarriersModel data = new ScreeningCarriersModel();
            data.setP_code(appraisal.getpCode());
            data.setName(appraisal.getName());
            data.setCode(appraisal.getCode());
            carriers_list.add(data);
        }
        carriers_adapter = new ScreeningCarriersDialogAdapter(mContext);
        carriers_item_view.setAdapter(carriers_adapter);

        supplier_list = new ArrayList<>();
        for (int i = 0 ; i < model.map.getSupplierList().size();i++){
            ChooseAppraisalTargetModel appraisal = (ChooseAppraisalTargetModel) model.map.getSupplierList().get(i);
            ScreeningCarriersModel data = new ScreeningCarriersModel();
            data.setP_code(appraisal.getpCode());
            data.setName(appraisal.getName());
            data.setCode(appraisal.getCode());
            supplier_list.add(data);
        }

        supplier_adapter = new ScreeningSupplierAdapter(mContext);
        supplier_item_view.setAdapter(supplier_adapter);

    }

    /**
     * Grid adapter over the dialog's carriers_list. Each row is a single title view that is also
     * the click target, and the adapter itself is the listener.
     */
    private class ScreeningCarriersDialogAdapter extends BaseAdapter implements View.OnClickListener{

        /**
         * Holds the row's title view in the row's tag, so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView title_tv;
        }

        private Context mContext;

        public ScreeningCarriersDialogAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // Reads the outer list on each call, so the count follows whatever uploadData last
            // stored.
            return carriers_list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position, the same index that is stored in the title view's tag.
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            ScreeningCarriersDialogAdapter.ViewHolder holder = null;

            if (convertView == null) {

                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_dialog_screening_carriers, viewGroup, false);

                holder = new ScreeningCarriersDialogAdapter.ViewHolder();

                holder.title_tv = convertView.findViewById(R.id.title_tv);

                // The listener is attached once, when the row is inflated; the position it needs
                // comes from the tag that is set on every bind.
                holder.title_tv.setOnClickListener(this);

                convertView.setTag(holder);

            } else {
                holder = (ScreeningCarriersDialogAdapter.ViewHolder) convertView.getTag();
            }
            // recycled views must carry the current position
            holder.title_tv.setTag(i);
            // Selected entries are drawn yellow and the rest gray.
            ScreeningCarriersModel item = carriers_list.get(i);
            holder.title_tv.setText(item.getName());

            if (item.getSelected()){
                holder.title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
            }else{
                holder.title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
            }

            return convertView;
        }

        /**
         * Makes the tapped entry the only selected one and stores its code in selete_name. For
         * example, with three carriers and a tap on index 1, entries 0 and 2 are cleared, entry 1
         * is set, and its code becomes the name sent on search.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.title_tv:{
                    Log.e("carriers_list：",carriers_list.size()+"");
                    for (int i = 0 ; i<carriers_list.size();i++){
                        ScreeningCarriersModel model = carriers_list.get(i);
                        // The tag holds the position last bound to this view, so it names the
                        // tapped entry even after recycling.
                        if (i==(int)v.getTag()){
                            model.setSelected(true);
                            selete_name = model.getCode();
                        }else{
                            model.setSelected(false);
                        }
                        carriers_list.set(i,model);
                    }
                    // A fresh adapter forces the grid to redraw with the new flags.
                    carriers_adapter = new ScreeningCarriersDialogAdapter(mContext);
                    carriers_item_view.setAdapter(carriers_adapter);
                    break;
                }
                default:break;
            }
        }
    }


    /**
     * Works like the carrier adapter but over supplier_list and supplier_item_view. Both adapters
     * write the same selete_name; only one grid is visible after a type change, and cleanView
     * clears it each time.
     */
    private class ScreeningSupplierAdapter extends BaseAdapter implements View.OnClickListener{

        class ViewHolder {
            TextView title_tv;
        }

        private Context mContext;

        public ScreeningSupplierAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // Counts the dialog's supplier_list on each call, so uploadData must have filled it
            // before the grid asks.
            return supplier_list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            ScreeningSupplierAdapter.ViewHolder holder = null;

            if (convertView == null) {

                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_dialog_screening_carriers, viewGroup, false);

                holder = new ScreeningSupplierAdapter.ViewHolder();

                holder.title_tv = convertView.findViewById(R.id.title_tv);

                holder.title_tv.setOnClickListener(this);

                convertView.setTag(holder);

            } else {
                holder = (ScreeningSupplierAdapter.ViewHolder) convertView.getTag();
            }
            // recycled views must carry the current position
            holder.title_tv.setTag(i);
            // The entry's name is the label; its code is only used when it is tapped.
            ScreeningCarriersModel item = supplier_list.get(i);
            holder.title_tv.setText(item.getName());

            if (item.getSelected()){
                holder.title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
            }else{
                holder.title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_big));
            }
            return convertView;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.title_tv:{
                    for (int i = 0 ; i<supplier_list.size();i++){
                        ScreeningCarriersModel model = supplier_list.get(i);
                        // Compares each index with the tapped view's tag, so exactly one supplier
                        // ends up selected and its code becomes the name.
                        if (i==(int)v.getTag()){
                            model.setSelected(true);
                            selete_name = model.getCode();
                        }else{
                            model.setSelected(false);
                        }
                        supplier_list.set(i,model);
                    }
                    // Rebuilding the adapter redraws every row, turning the newly tapped entry
                    // yellow and the one tapped before it gray.
                    supplier_adapter = new ScreeningSupplierAdapter(mContext);
                    supplier_item_view.setAdapter(supplier_adapter);
                    break;
                }
                default:break;
            }
        }
    }


    /**
     * Callback for the search button; onConfirm runs once per tap, just before the dialog
     * dismisses itself.
     */
    public interface OnTimeoutDialogClickListener {
        /**
         * confirm click event
         * 确认点击事件
         *
         * @param keyword keyword 关键词
         * @param type 类型
         * @param name 名称
         */
        void onConfirm(String keyword,String type,String name);
    }
}

/*
 * Lets the user build an ordered station route in a centered dialog from a start station, an
 * editable middle list and an end station, each picked through DialogRoadMapPointListNew from the
 * grouped stations in the root model. The constructor stores the model, the preselected route and
 * the is_en flag, and onCreate binds the views. initData needs those views; it splits the
 * preselected route into start, middle and end or, when is_en is true, shows the whole route as
 * the middle list with the start and end panels hidden. Row callbacks toggle, delete or move
 * middle rows, and the confirm button hands start, middle and end, in that order, to the listener
 * given to setDialogListener.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointAdapter;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointRootModel;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointStationModel;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.liaoinstan.springview.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogRoadMapEditPoint extends Dialog implements View.OnClickListener {
    private Context mContext;
    private RecyclerView recyclerView;
    private RoadMapEditPointAdapter adapter;
    /**
     * Holds the middle stations only; start and end are kept apart in start_model and end_model
     * and are joined to this list only when confirming.
     */
    private List<RoadMapEditPointStationModel> list;
    private List<RoadMapEditPointStationModel> m_selected_datas;

    private TextView start_title_tv;
    private TextView end_title_tv;
    private TextView add_title_tv;

    private RoadMapEditPointStationModel start_model;
    private RoadMapEditPointStationModel end_model;

    private ConstraintLayout start_back_view;
    private ConstraintLayout end_back_view;

    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;
    private RoadMapEditPointRootModel m_all_station_root_map;
    /**
     * When true, the preselected route is edited as one list with no separate start and end slots.
     */
    private Boolean m_is_en;


    public DialogRoadMapEditPoint(Context context, RoadMapEditPointRootModel allR, List<RoadMapEditPointStationModel> pl, Boolean is_en) {
        super(context, R.style.dialog);
        mContext = context;
        m_all_station_root_map = allR;
        m_selected_datas = pl;
        m_is_en = is_en;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setDialogListener(OnTimeoutDialogClickListener mOnTimeoutDialogClickListener) {
        this.mOnTimeoutDialogClickListener = mOnTimeoutDialogClickListener;
    }


    /**
     * Allows 52dp per row up to five rows and caps the height at 260dp beyond that. It runs after
     * each add and delete so the list grows and shrinks with its rows; 2 rows give 104dp.
     */
    public void uploadRvH() {
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        if (list.size() > 5) {
            lp.height = DensityUtil.dp2px(260f);
        } else {
            lp.height = DensityUtil.dp2px(52 * list.size());
        }
        recyclerView.setLayoutParams(lp);
    }

    /**
     * Opens the station picker and appends the chosen station to the end of the middle list,
     * marked selected and not as the add item. It then resizes the list, rebinds it and scrolls to
     * the new last row.
     */
    public void choosePoint() {
        RoadMapEditPointRootModel m = m_all_station_root_map;
        DialogRoadMapPointListNew.openAlertDialog(mContext, m, new DialogRoadMapPointListNew.ResultCallBack() {
            @Override
            public void onConfirm(RoadMapEditPointStationModel m) {
                m.setAdd_item(false);
                m.setSelected(true);
                list.add(m);
                uploadRvH();
                adapter.setmDatas(list);
                recyclerView.setAdapter(adapter);
                recyclerView.scrollToPosition(list.size() - 1);
            }
        });
    }

    public void initData() {
        // This first instance is replaced below by the preselected list, or filled with its middle
        // stations, so the callbacks read the field rather than this object.
        list = new ArrayList<>();
        adapter = new RoadMapEditPointAdapter();

        adapter.setOnItemClickListener(new RoadMapEditPointAdapter.OnItemClickListener() {
            @Override
            public void onTieleClick(int position) {
                // Flips the selection flag of the tapped row. Removing the object and re-adding it
                // at the same index leaves the order unchanged, and rebinding the adapter redraws
                // the row.
                RoadMapEditPointStationModel m = list.get(position);
                Boolean is_s = m.getSelected();
                m.setSelected(!is_s);
                list.remove(position);
                list.add(position, m);
                adapter.setmDatas(list);
                recyclerView.setAdapter(adapter);
                // Scrolls to the row above the affected one, or to the top for the first row, so
                // the affected row stays in view.
                if (position == 0) {
                    recyclerView.scrollToPosition(position);
                } else {
                    recyclerView.scrollToPosition(position - 1);
                }
            }

            @Override
            public void onDelClick(int position) {
                RoadMapEditPointStationModel m = list.get(position);
                // Rows whose is_en flag is set cannot be deleted, and a tap on their delete
                // control is ignored.
                if (!m.getIs_en()) {
                    list.remove(position);
                    uploadRvH();
                    adapter.setmDatas(list);
                    recyclerView.setAdapter(adapter);
                    if (position == 0) {
                        recyclerView.scrollToPosition(position);
                    } else {
                        recyclerView.scrollToPosition(position - 1);
                    }
                }
            }

            @Override
            public void onChangeClick(int position) {
                // Swaps the tapped row with the row above it. Removing index position-1 shifts the
                // tapped row up one place, and reinserting the removed row at position puts it
                // just after; with [A,B,C] and position 1 the list becomes [B,A,C].
                RoadMapEditPointStationModel m = list.get(position - 1);
                RoadMapEditPointStationModel temp_m = m;
                list.remove(position - 1);
                list.add(position, temp_m);
                adapter.setmDatas(list);
                recyclerView.setAdapter(adapter);
                if (position == 0) {
                    recyclerView.scrollToPosition(position);
                } else {
                    recyclerView.scrollToPosition(position - 1);
                }
            }
        });

        // In is_en mode the preselected list object itself becomes the middle list, so adds,
        // deletes and moves also change the list the caller passed in. start_model and end_model
        // are not set here, and their panels are hidden. If the preselected list is null, the
        // panels keep the visibility set in the layout.
        if (m_is_en) {
            if (m_selected_datas != null) {
                if (m_selected_datas.size() > 0) {
                    list = m_selected_datas;
                    adapter.setmDatas(list);
                    recyclerView.setAdapter(adapter);
                    uploadRvH();
                }
                start_back_view.setVisibility(View.GONE);
                end_back_view.setVisibility(View.GONE);
            }

        } else {
            start_back_view.setVisibility(View.VISIBLE);
            end_back_view.setVisibility(View.VISIBLE);
            if (m_selected_datas != null) {
                if (m_selected_datas.size() > 0) {
                    // The first preselected station fills the start slot, the last fills the end
                    // slot, and the rest go to the middle list in order; [A,B,C,D] gives start A,
                    // middle [B,C] and end D. With one station only the start is filled, and with
                    // two the middle list stays empty.
                    for (int i = 0; i < m_selected_datas.size(); i++) {
                        RoadMapEditPointStationModel m = m_selected_datas.get(i);
                        if (i == 0) {
                            start_model = m;
                            start_title_tv.setText(start_model.getName());
                            start_title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.shape_5corners_yellow));
                        } else if (i == m_selected_datas.size() - 1) {
                            end_model = m;
                            end_title_tv.setText(end_model.getName());
                            end_title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.shape_5corners_yellow));
                        } else {
                            list.add(m);
                        }
                    }
                    adapter.setmDatas(list);
                    recyclerView.setAdapter(adapter);
                    uploadRvH();
                }
            }
        }


    }

    private void initView() {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_road_map_edit_point, null);
        setContentView(contentView);
        //设置宽高
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int wi = DensityUtils.getDisplayWidth(getContext());

        // The dialog spans the screen width less 40dp, which leaves 20dp on each side when
        // centered, and its height wraps the content.
        int w = DensityUtils.px2dip(getContext(), wi) - 40;

        lp.width = DensityUtils.dip2px(getContext(), w);//定义宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//窗口高度
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        start_title_tv = contentView.findViewById(R.id.start_title_tv);
        start_title_tv.setOnClickListener(this);
        end_title_tv = contentView.findViewById(R.id.end_title_tv);
        end_title_tv.setOnClickListener(this);
        add_title_tv = contentView.findViewById(R.id.add_title_tv);
        add_title_tv.setOnClickListener(this);

        TextView btnBegin = (TextView) contentView.findViewById(R.id.btn_begin);
        btnBegin.setOnClickListener(this);
        TextView closeBegin = (TextView) contentView.findViewById(R.id.but_close);
        closeBegin.setOnClickListener(this);

        start_back_view = contentView.findViewById(R.id.start_back_view);
        end_back_view = contentView.findViewById(R.id.end_back_view);
    }

    /**
     * Receives the full ordered route when the confirm button is pressed.
     */
    public interface OnTimeoutDialogClickListener {
        public void onConfirm(List<RoadMapEditPointStationModel> data);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_begin:
                // Builds the route as start, then the middle rows in their current order, then
                // end; a start or end that was never chosen is left out. setDialogListener must
                // have been called before this button is pressed, because the listener is invoked
                // without a check.
                List<RoadMapEditPointStationModel> list_t = new ArrayList<>();
                if (start_model != null) {
                    list_t.add(start_model);
                }
                for (RoadMapEditPointStationModel m : list) {
                    list_t.add(m);
                }

                if (end_model != null) {
                    list_t.add(end_model);
                }
                mOnTimeoutDialogClickListener.onConfirm(list_t);

                dismiss();
                break;
            case R.id.but_close:

                dismiss();
                break;
            case R.id.start_title_tv:
                // The picker divides the screen width by the number of station groups and opens on
                // the first group, so it is only opened when at least one group exists; otherwise
                // the tap does nothing. The chosen station replaces any earlier start.
                if (m_all_station_root_map.map.getPoints().size() > 0) {
                    RoadMapEditPointRootModel m = m_all_station_root_map;
                    DialogRoadMapPointListNew.openAlertDialog(mContext, m, new DialogRoadMapPointListNew.ResultCallBack() {
                        @Override
                        public void onConfirm(RoadMapEditPointStationModel m) {
                            m.setAdd_item(false);
                            m.setSelected(true);
                            start_model = m;
                            start_title_tv.setText(start_model.getName());
                            start_title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.shape_5corners_yellow));
                        }
                    });
                }
                break;
            case R.id.end_title_tv:

                // Works like the start slot, but the chosen station replaces the end station.
                if (m_all_station_root_map.map.getPoints().size() > 0) {
                    RoadMapEditPointRootModel m = m_all_station_root_map;
                    DialogRoadMapPointListNew.openAlertDialog(mContext, m, new DialogRoadMapPointListNew.ResultCallBack() {
                        @Override
                        public void onConfirm(RoadMapEditPointStationModel m) {
                            m.setAdd_item(false);
                            m.setSelected(true);
                            end_model = m;
                            end_title_tv.setText(end_model.getName());
                            end_title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.shape_5corners_yellow));
                        }
                    });
                }
                break;
            case R.id.add_title_tv:
                choosePoint();
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a read-only detail panel for a CheckRoadMap: the dialog is pinned to the right edge at
 * full screen height, a text view shows the map's total description and a vertical list shows its
 * data rows. The constructor only stores the model, and onCreate inflates and binds the views.
 * initData fills those views, so it must run after the dialog has been shown, and uploadRvH reads
 * the list that initData sets. The only button dismisses the dialog.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.CheckRoadMap;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointModel;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapHomeDataList;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapPointDetailAdapter;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.liaoinstan.springview.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogRoadMapDetail extends Dialog implements View.OnClickListener {
    private Context mContext;
    private RecyclerView recyclerView;
    private RoadMapPointDetailAdapter adapter;
    private List<RoadMapHomeDataList> list;
    private TextView decs_tv;
    private CheckRoadMap m_root_map;

    public DialogRoadMapDetail(Context context, CheckRoadMap rm) {
        super(context, R.style.dialog);
        mContext = context;
        m_root_map = rm;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Sizes the list at 52dp per row, capped at 260dp (exactly five rows) so that longer lists
     * scroll inside it; 3 rows give 156dp, while 8 rows stay at 260dp. It reads the list field, so
     * initData must have run first.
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
     * Needs the views bound by onCreate. When the model is null the list stays empty and no
     * adapter is attached, so nothing is shown. A null description clears the text rather than
     * leaving the layout's default text.
     */
    public void initData() {
        list = new ArrayList<>();
        adapter = new RoadMapPointDetailAdapter();
        // Row taps are accepted but do nothing in this dialog.
        adapter.setOnItemClickListener(new RoadMapPointDetailAdapter.OnItemClickListener() {
            @Override
            public void onTieleClick(int position, RoadMapEditPointModel m) {

            }
        });
        if (m_root_map != null) {
            if (m_root_map.getTotalDecs() != null) {
                decs_tv.setText(m_root_map.getTotalDecs());
            } else {
                decs_tv.setText("");
            }
            list = m_root_map.getDataList();
            adapter.setmDatas(list);
            recyclerView.setAdapter(adapter);
        }

    }

    private void initView() {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_road_map_point_detail, null);
        setContentView(contentView);
        //设置宽高
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int wi = DensityUtils.getDisplayWidth(getContext());

        // The screen width is turned into dp, reduced by 100dp and turned back into pixels, so a
        // 100dp strip stays uncovered at the left of this right-aligned window; 1080px at density
        // 3 is 360dp, which gives 260dp or 780px.
        int w = DensityUtils.px2dip(getContext(), wi) - 100;

        lp.width = DensityUtils.dip2px(getContext(), w);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//窗口高度
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);

        TextView btnBegin = (TextView) contentView.findViewById(R.id.btn_begin);
        btnBegin.setOnClickListener(this);

        decs_tv = contentView.findViewById(R.id.decs_tv);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_begin:
                dismiss();
                break;
            default:
                break;
        }
    }
}

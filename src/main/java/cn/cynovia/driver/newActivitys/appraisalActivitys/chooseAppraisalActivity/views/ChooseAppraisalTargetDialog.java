/*
 * Shows a bottom dialog in which the user drills down a carrier or supplier hierarchy taken from
 * ScreeningRootModel.map. In that hierarchy, a top-level entry has an empty pCode and a child's
 * pCode equals its parent's code. The vertical list shows the current level, and the horizontal
 * tab list holds the path of entries tapped so far. Tapping an entry appends it to the path and
 * lists its children, and an entry with no children is reported with the path and the dialog
 * closes. Tapping a tab trims the path back to it and relists, and the caller must call initData
 * only after show() has run onCreate.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.ScreeningRootModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalTargetAdapter;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalTargetModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalTargetTabAdapter;

import com.baidu.idl.face.platform.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseAppraisalTargetDialog extends Dialog {

    private Context mContext;
    /**
     * It is called without a null check when a leaf is tapped, so the caller must set it before
     * the user can reach a leaf.
     */
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;

    //一级考评对象
    private RecyclerView recyclerView;
    /**
     * This is the level shown in recyclerView, and position in the item click listener indexes
     * into it.
     */
    private List<ChooseAppraisalTargetModel> list;
    private ChooseAppraisalTargetAdapter adapter;

    //二级三级考评对象导航列表
    private RecyclerView t_recyclerView;
    /**
     * It holds the path from the top level down to the current level, in tap order.
     */
    private List<ChooseAppraisalTargetModel> tab_list;
    private ChooseAppraisalTargetTabAdapter tab_adapter;


    public interface OnTimeoutDialogClickListener {          //对外暴露的接口方法
        void onConfirm(ChooseAppraisalTargetModel moudle, List<ChooseAppraisalTargetModel> tab_list);
    }


    public ChooseAppraisalTargetDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.mOnTimeoutDialogClickListener = listener;
    }

    /**
     * target should be "carrier" or "supplier". For any other value the first list stays empty,
     * and every tap would count as a leaf.
     */
    public void initData(String target, ScreeningRootModel mScreeningRootModel) {
        list = new ArrayList<>();
        adapter = new ChooseAppraisalTargetAdapter();
        adapter.setOnItemClickListener(new ChooseAppraisalTargetAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                ChooseAppraisalTargetModel mModel = list.get(position);
                // tab_list is created further down in this method, but this code runs only on a
                // later tap, so by then it exists.
                tab_list.add(mModel);
                tab_adapter.setmDatas(tab_list);
                t_recyclerView.setAdapter(tab_adapter);

                // Children are the entries in the same source list whose pCode equals the tapped
                // entry's code.
                List<ChooseAppraisalTargetModel> datas = new ArrayList<>();
                if (target.equals("carrier")) {
                    for (int i = 0; i < mScreeningRootModel.map.getCarrierList().size(); i++) {
                        ChooseAppraisalTargetModel model = mScreeningRootModel.map.getCarrierList().get(i);
                        if (model.getpCode().equals(mModel.getCode())) {
                            datas.add(model);
                        }
                    }
                } else if (target.equals("supplier")) {
                    for (int i = 0; i < mScreeningRootModel.map.getSupplierList().size(); i++) {
                        ChooseAppraisalTargetModel model = mScreeningRootModel.map.getSupplierList().get(i);
                        if (model.getpCode().equals(mModel.getCode())) {
                            datas.add(model);
                        }
                    }
                }

                // An entry with children replaces the current level, while a childless entry is
                // the final choice. The path, which already ends with that entry, goes to the
                // listener.
                if (datas.size() > 0) {
                    list = datas;
                    adapter.setmDatas(list);
                    recyclerView.setAdapter(adapter);
                } else {
                    mOnTimeoutDialogClickListener.onConfirm(mModel, tab_list);
                    dismiss();
                }
            }
        });

        if (target.equals("carrier")) {
            List<ChooseAppraisalTargetModel> datas = new ArrayList<>();
            for (int i = 0; i < mScreeningRootModel.map.getCarrierList().size(); i++) {
                ChooseAppraisalTargetModel model = mScreeningRootModel.map.getCarrierList().get(i);
                // Top-level entries are the ones whose pCode is empty.
                if (model.getpCode().length() == 0) {
                    datas.add(model);
                }
            }
            list = datas;
        } else if (target.equals("supplier")) {
            List<ChooseAppraisalTargetModel> datas = new ArrayList<>();
            for (int i = 0; i < mScreeningRootModel.map.getSupplierList().size(); i++) {
                ChooseAppraisalTargetModel model = mScreeningRootModel.map.getSupplierList().get(i);
                if (model.getpCode().length() == 0) {
                    datas.add(model);
                }
            }
            list = datas;
        }

        adapter.setmDatas(list);
        recyclerView.setAdapter(adapter);
        

        tab_list = new ArrayList<>();
        tab_adapter = new ChooseAppraisalTargetTabAdapter();
        tab_adapter.setOnItemClickListener(new ChooseAppraisalTargetTabAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                ChooseAppraisalTargetModel mModel = tab_list.get(position);
                // A root tab clears the whole path, including itself, and the top level is listed
                // again.
                if (mModel.getpCode().length() == 0) {
                    tab_list.clear();
                    tab_adapter.setmDatas(tab_list);
                    t_recyclerView.setAdapter(tab_adapter);

                    List<ChooseAppraisalTargetModel> data = new ArrayList<>();
                    if (target.equals("carrier")) {
                        for (int i = 0; i < mScreeningRootModel.map.getCarrierList().size(); i++) {
                            ChooseAppraisalTargetModel model = mScreeningRootModel.map.getCarrierList().get(i);
                            if (model.getpCode().length() == 0) {
                                data.add(model);
                            }
                        }
                    } else if (target.equals("supplier")) {
                        for (int i = 0; i < mScreeningRootModel.map.getSupplierList().size(); i++) {
                            ChooseAppraisalTargetModel model = mScreeningRootModel.map.getSupplierList().get(i);
                            if (model.getpCode().length() == 0) {
                                data.add(model);
                            }
                        }
                    }
                    list = data;
                    adapter.setmDatas(list);
                    recyclerView.setAdapter(adapter);

                } else {
                    //去掉点击项之后的导航
                    while (tab_list.size() > position + 1) {
                        tab_list.remove(tab_list.size() - 1);
                    }
                    tab_adapter.setmDatas(tab_list);
                    t_recyclerView.setAdapter(tab_adapter);

                    // The tapped tab stays last in the path, so the list shows its children, as it
                    // did when that entry was first tapped.
                    List<ChooseAppraisalTargetModel> data = new ArrayList<>();
                    if (target.equals("carrier")) {
                        for (int i = 0; i < mScreeningRootModel.map.getCarrierList().size(); i++) {
                            ChooseAppraisalTargetModel model = mScreeningRootModel.map.getCarrierList().get(i);
                            if (model.getpCode().equals(mModel.getCode())) {
                                data.add(model);
                            }
                        }
                    } else if (target.equals("supplier")) {
                        for (int i = 0; i < mScreeningRootModel.map.getSupplierList().size(); i++) {
                            ChooseAppraisalTargetModel model = mScreeningRootModel.map.getSupplierList().get(i);
                            if (model.getpCode().equals(mModel.getCode())) {
                                data.add(model);
                            }
                        }
                    }
                    list = data;
                    adapter.setmDatas(list);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * The dialog sits at the bottom of the screen and uses the same width as the parent dialog,
     * the screen width minus 40dp.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_appraisal_target, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = DensityUtils.getDisplayWidth(getContext());
        int w = DensityUtils.px2dip(getContext(), width) - 40;
        layoutParams.width = DensityUtils.dip2px(getContext(), w);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.two_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        t_recyclerView = findViewById(R.id.t_recyclerView);
        // The path is laid out horizontally as a breadcrumb strip above the level list.
        LinearLayoutManager layoutManager_t = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        t_recyclerView.setLayoutManager(layoutManager_t);

    }

}

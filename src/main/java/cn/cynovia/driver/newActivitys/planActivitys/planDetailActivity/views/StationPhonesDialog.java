/*
 * Shows a full-width dialog at the bottom of the screen that lists station contacts and places a
 * phone call when a contact is tapped. onCreate inflates the layout and sets up the RecyclerView.
 * setData then builds a StationPhonesAdapter and wires its click listener to an ACTION_CALL
 * intent, so setData must only be called after the dialog has been created.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.StationPhonesAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListStationCons;

import com.baidu.idl.face.platform.utils.DensityUtils;

import java.util.List;

public class StationPhonesDialog extends Dialog {
    private Context mContext;
    private List<PlanListStationCons> mDatas ;
    private RecyclerView recyclerView;

    public StationPhonesDialog(Context context) {
        super(context, R.style.DefaultDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    public void setData(List<PlanListStationCons> arrayList){

        mDatas = arrayList ;

        StationPhonesAdapter adapter = new StationPhonesAdapter();

        // A null or empty list leaves the RecyclerView without an adapter, so nothing is listed.
        if (mDatas != null && mDatas.size() > 0) {

            adapter.setmDatas(mDatas);

            recyclerView.setAdapter(adapter);
        }

        adapter.setOnItemClickListener(new StationPhonesAdapter.OnItemClickListener() {
            @Override
            public void onClick(String phone) {

                // Taps on a contact with an empty mobile do nothing; otherwise the number becomes
                // a tel: URI, e.g. M gives "tel:M".
                if (phone.length() > 0) {

                    Intent intent = new Intent(Intent.ACTION_CALL);

                    Uri data = Uri.parse("tel:" + phone);

                    intent.setData(data);

                    // ACTION_CALL dials directly rather than opening the dialer, which on Android
                    // needs the CALL_PHONE permission.
                    mContext.startActivity(intent);
                }

            }
        });
    }

    private void initView() {

        View v = LayoutInflater.from(mContext).
                inflate(R.layout.dialog_station_phones_view, null);
        setContentView(v);
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = w.getAttributes();
        int screen_width = DensityUtils.getDisplayWidth(getContext());
        // Converting pixels to dp and back gives the screen width again, up to rounding, so the
        // dialog spans the whole display.
        wl.width = DensityUtils.dip2px(getContext(), DensityUtils.px2dip(getContext(), screen_width)) ;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(wl);
        setCanceledOnTouchOutside(true);

        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
    }
}

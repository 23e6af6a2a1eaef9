/*
 * Shows a centered dialog with a station address and a road-map list, closed by its close button.
 * onCreate inflates the layout, sizes the window and finds the views. setData then turns each
 * road-map entry into one text cell followed by one image cell per comma-separated file, and hands
 * the cells to a StationRoadMapAdapter. setData reads address_tv and recyclerView, so it must only
 * be called after the dialog has been created.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.views;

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
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.StationRoadMap;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.StationRoadMapAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.StationRoadMapCellModel;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.StationRoadMapRootModel;

import com.baidu.idl.face.platform.utils.DensityUtils;

import java.util.ArrayList;

public class StationRoadMapDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private StationRoadMapRootModel root_model ;
    private RecyclerView recyclerView;
    private TextView address_tv ;

    public StationRoadMapDialog(Context context) {
        super(context, R.style.DefaultDialog);

        mContext = context ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    public void setData(StationRoadMapRootModel arrayList){

        root_model = arrayList ;
        // The address is shown even when the map list is null or empty.
        address_tv.setText(root_model.address) ;

        StationRoadMapAdapter adapter = new StationRoadMapAdapter();

        // With a null or empty map the RecyclerView gets no adapter, so only the address appears.
        if (root_model.map != null && root_model.map.size() > 0) {

            ArrayList<StationRoadMapCellModel> mDatas = new ArrayList<>() ;
            for (StationRoadMap roadmap : root_model.map ) {

                // Each entry gets a text cell with the fixed road-map title and its content,
                // whether or not it has files.
                StationRoadMapCellModel cellmodel = new StationRoadMapCellModel() ;
                cellmodel.setTitle("油站路书：");
                cellmodel.setContent(roadmap.getContent());
                cellmodel.setType(0);

                mDatas.add(cellmodel) ;

                if (roadmap.getFile() != null && roadmap.getFile().length() > 0) {

                    // Files are split on commas, and each piece becomes an image cell in order;
                    // e.g. "a.jpg,b.jpg" gives two image cells after the text cell. A trailing
                    // comma adds no piece, but an empty piece between two commas still makes an
                    // image cell, which the adapter leaves blank.
                    String[] arr = roadmap.getFile().split("\\,") ;
                    for (String str : arr) {

                        StationRoadMapCellModel cell = new StationRoadMapCellModel() ;
                        cell.setImage(str);
                        cell.setType(1);

                        mDatas.add(cell) ;
                    }

                }
            }

            adapter.setmDatas(mDatas);

            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_but:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void initView() {

        View v = LayoutInflater.from(mContext).
                inflate(R.layout.dialog_station_road_map_view, null);
        setContentView(v);
        Window w = getWindow();
        w.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams wl = w.getAttributes();
        int screen_width = DensityUtils.getDisplayWidth(getContext());
        // The width is the screen width in dp less 40 dp, converted back to pixels; e.g. 1080 px
        // at density 3 is 360 dp, which becomes 320 dp and then about 960 px.
        int display_width = DensityUtils.px2dip(getContext(), screen_width) - 40 ;
        wl.width = DensityUtils.dip2px(getContext(), display_width) ;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(wl);

        address_tv = (TextView) v.findViewById(R.id.address_tv) ;

        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        ImageView close_bt = (ImageView) v.findViewById(R.id.close_but);
        close_bt.setOnClickListener(this);
    }
}

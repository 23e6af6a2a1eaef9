/*
 * Shows a station picker as an AlertDialog, with a horizontal row of tabs, one per station group
 * in the root model, above a vertical list of that group's stations and a search box. A
 * one-element array holds the index of the current tab so that the tab and search listeners, which
 * are anonymous classes, can share and update it. Tapping a tab marks it selected and lists its
 * stations, searching filters the current tab's stations, and tapping a station passes it to the
 * callback and closes the dialog.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointModel;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointRootModel;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointStationModel;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapPointListAdapter;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapPointTabListAdapter;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.baidu.idl.face.platform.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogRoadMapPointListNew {

    /**
     * The root model must hold at least one group, because the tab width is divided by the group
     * count and the dialog opens on group 0. The dialog is shown before its views are filled, and
     * the method returns right away, so the choice reaches the caller only through the callback.
     */
    public static void openAlertDialog(Context mContext, RoadMapEditPointRootModel mrootM, final ResultCallBack mRCallBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View v = View.inflate(mContext, R.layout.dialog_road_map_point_list, null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(v);
        alertDialog.show();
        List<RoadMapEditPointModel> tab_list = new ArrayList<>();
        final RoadMapEditPointRootModel rootM = mrootM;
        // Index of the current tab. It is held in an array because captured locals cannot be
        // reassigned from the listeners; tab taps write it and the search reads it.
        final int mPosition[] = {0};

        RecyclerView two_recyclerView = (RecyclerView) v.findViewById(R.id.two_recyclerView);
        RecyclerView t_recyclerView;

        // Each tab gets an equal share of the screen width (in dp) minus the margins
        int displayWidth = DensityUtils.getDisplayWidth(BitmapDescriptorFactory.getContext());
        // For a 360dp screen and 4 groups, each tab is (360-40)/4 = 80dp wide; integer division
        // drops any remainder.
        final int title_w = (DensityUtils.px2dip(BitmapDescriptorFactory.getContext(), displayWidth) - 40)
                / rootM.map.getPoints().size();
        final RoadMapPointTabListAdapter tab_adapter = new RoadMapPointTabListAdapter();
        final RoadMapPointListAdapter adapter = new RoadMapPointListAdapter();
        {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            two_recyclerView.setLayoutManager(manager);

            t_recyclerView = (RecyclerView) v.findViewById(R.id.t_recyclerView);
            LinearLayoutManager t_manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            t_recyclerView.setLayoutManager(t_manager);

            final RoadMapPointTabListAdapter.OnItemClickListener onItemClickListener = new RoadMapPointTabListAdapter.OnItemClickListener() {
                @Override
                public void onTieleClick(int position) {
                    mPosition[0] = position;
                    // Rebuilds the tab list from the groups with only the tapped tab selected. The
                    // flags and widths are written onto the group objects returned by getPoints.
                    tab_list.clear();
                    for (int i = 0; i < rootM.map.getPoints().size(); i++) {
                        RoadMapEditPointModel m = rootM.map.getPoints().get(i);
                        m.setTitle_w(title_w);
                        if (i == position) {
                            m.setSelected(true);
                        } else {
                            m.setSelected(false);
                        }
                        tab_list.add(m);
                    }
                    tab_adapter.setmDatas(tab_list);
                    t_recyclerView.setAdapter(tab_adapter);
                    // Shows the tapped group's full station list; any text still in the search box
                    // is not applied to it.
                    List<RoadMapEditPointStationModel> list = rootM.map.getPoints().get(position).list;
                    adapter.setmDatas(list);
                    two_recyclerView.setAdapter(adapter);

                }
            };
            tab_adapter.setOnItemClickListener(onItemClickListener);
            // Sets the starting state, with the first tab selected and its stations listed.
            for (int i = 0; i < rootM.map.getPoints().size(); i++) {
                RoadMapEditPointModel m = rootM.map.getPoints().get(i);
                m.setTitle_w(title_w);
                if (i == 0) {
                    m.setSelected(true);
                } else {
                    m.setSelected(false);
                }
                tab_list.add(m);
            }
            tab_adapter.setmDatas(tab_list);
            t_recyclerView.setAdapter(tab_adapter);
            List<RoadMapEditPointStationModel> list_t = rootM.map.getPoints().get(0).list;
            adapter.setmDatas(list_t);
            two_recyclerView.setAdapter(adapter);

        }
        adapter.setOnItemClickListener(new RoadMapPointListAdapter.OnItemClickListener() {
            @Override
            public void onTieleClick(int position, RoadMapEditPointStationModel m) {
                // A station tap hands that station to the caller and then closes the picker.
                mRCallBack.onConfirm(m);
                alertDialog.dismiss();
            }
        });
        final TextView searchButton = v.findViewById(R.id.but_search);
        final EditText search_tv = v.findViewById(R.id.search_tv);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = search_tv.getText().toString();
                List<RoadMapEditPointStationModel> list;
                list = new ArrayList<>();
                // Non-empty text keeps the current tab's stations whose name or code contains it
                // as a case-sensitive substring, so the text 12 matches the code A123. Empty text
                // shows the tab's whole list again.
                if (text.length() > 0) {

                    for (int i = 0; i < rootM.map.getPoints().get(mPosition[0]).list.size(); i++) {

                        RoadMapEditPointStationModel m = rootM.map.getPoints().get(mPosition[0]).list.get(i);
                        if (m.getName().indexOf(text) != -1 || m.getCode().indexOf(text) != -1) {
                            list.add(m);
                        }

                    }

                } else {
                    list = rootM.map.getPoints().get(mPosition[0]).list;
                }
                adapter.setmDatas(list);
                two_recyclerView.setAdapter(adapter);
            }
        });
    }

    public interface ResultCallBack {
        void onConfirm(RoadMapEditPointStationModel m);
    }


}

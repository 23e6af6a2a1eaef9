/*
 * Lists the home menus as rows from HomePageCellModel.getCellDatas and maps a tapped entry to an
 * activity. A tap passes the entry's title to urlOf, which finds the url of the same-named menu
 * among the login menus stored as JSON in SharedPreferencesData. openMenu then starts the screen
 * for that url. A title with no stored menu, or a url with no case, does nothing.
 */
package cn.cynovia.driver.newActivitys.homepageActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.AppraisalListActivity;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.ApprovalCarAccessListActivity;
import cn.cynovia.driver.databinding.FramentHomePageBinding;
import cn.cynovia.driver.newActivitys.homepageActivity.models.HomePageAdapter;
import cn.cynovia.driver.newActivitys.homepageActivity.models.HomePageCellModel;
import cn.cynovia.driver.newActivitys.homepageActivity.models.HomePageItemModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.MonitorVehicleActivity;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.PlanListActivity;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.RoadMapHomeActivity;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.TemporaryRoadMapApprovalListActivity;

/**
 * Home tab: the user's menus, two a row; a tap opens the screen of the menu's url.
 */
public class HomePageFrament extends Fragment {

    private FramentHomePageBinding binding;
    private HomePageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FramentHomePageBinding.inflate(inflater, container, false);
        binding.homePageRecyclerView.setLayoutManager(new LinearLayoutManager(DriverApp.instance));
        adapter = new HomePageAdapter();
        // The rows come from getCellDatas and not from the stored menus, so a row's title must
        // equal a stored menu name for its tap to find a url.
        adapter.setmDatas(HomePageCellModel.getCellDatas());
        adapter.setOnItemClickListener(new HomePageAdapter.OnItemClickListener() {
            @Override
            public void onClick(HomePageItemModel model) {
                // Entries whose is_can_tap is false never get here, because the adapter drops
                // their taps.
                openMenu(urlOf(model.getTitle()));
            }
        });
        binding.homePageRecyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    // The rows keep only each menu's name: its url is looked up in the stored login menus.
    private String urlOf(String title) {
        // Gson reads the JSON array into a List of Maps, so each menu is a Map keyed by field
        // name, and the parse runs again on every tap. The first menu whose name equals the title
        // wins, so a duplicate name resolves to the earlier menu.
        for (Object menu : new Gson().fromJson(SharedPreferencesData.getInstance().readData().getMenus_string(), List.class)) {
            // A null title never matches, so urlOf returns null and openMenu ignores the tap.
            if (title != null && title.equals(((Map) menu).get("name"))) return (String) ((Map) menu).get("url");
        }
        return null;
    }

    private void openMenu(String url) {
        if (url == null) {
            return;
        }
        // Each known url selects one activity. An unknown url such as "report" leaves intent null,
        // and nothing starts.
        Intent intent = null;
        if (url.equals("plan")) {
            intent = new Intent(DriverApp.instance, PlanListActivity.class);
        } else if (url.equals("roadMap")) {
            // Without is_en the road-map screen lets the user pick from all sites.
            intent = new Intent(DriverApp.instance, RoadMapHomeActivity.class);
            intent.putExtra("is_en", false);
        } else if (url.equals("monitor")) {
            intent = new Intent(DriverApp.instance, MonitorVehicleActivity.class);
        } else if (url.equals("appraisal")) {
            intent = new Intent(DriverApp.instance, AppraisalListActivity.class);
        } else if (url.equals("carAccess")) {
            intent = new Intent(DriverApp.instance, ApprovalCarAccessListActivity.class);
        } else if (url.equals("tmpRoadMap")) {
            intent = new Intent(DriverApp.instance, TemporaryRoadMapApprovalListActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}

/*
 * Screen that shows one fuel station's name, address and contact list, fetched once in onCreate
 * from the oilStationContacts endpoint using the station_code intent extra. onCreate binds the
 * views, then initData creates the adapter and its call handler, and only then does
 * getStationDetail send the request, because the response handler fills the adapter that initData
 * made. The reply is first read as a loose Map to branch on code: 401 opens the login screen, 200
 * fills the views and attaches the adapter, and any other code shows the map text as a toast.
 */
package cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.model.StationDetailAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.model.StationDetailContactInfo;
import cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.model.StationDetailRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//加油站详情
public class StationDetailActivity extends NewBaseActivity implements View.OnClickListener {
    /**
     * Field initializers run in textual order, so app is set before the URL below reads its root
     * URL at construction time.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * The station code is appended straight after the trailing slash, so the request URL is the
     * root URL, then v1/oilStationContacts/, then the code.
     */
    private String getOilStationContacts_url = app.getRootUrl() + "v1/oilStationContacts/";

    private static String TAG = "StationDetailActivity";

    private TextView name_tv, address_tv;

    /**
     * Replaced by the server's contact list on a successful reply.
     */
    private List<StationDetailContactInfo> datas_list;

    private RecyclerView recyclerView;
    private StationDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stationdetail);

        ShowHideSystemBarTool.hideTitleStatusNavigationBar(StationDetailActivity.this);
        name_tv = (TextView) findViewById(R.id.name_tv);

        address_tv = (TextView) findViewById(R.id.address_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(StationDetailActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(StationDetailActivity.this);

        initData();
        getStationDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The adapter is built here but only attached to recyclerView after a successful reply, so the
     * list stays empty until then.
     */
    public void initData() {
        datas_list = new ArrayList<>();


        adapter = new StationDetailAdapter();
        adapter.setOnItemClickListener(new StationDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(String phone) {
                // Empty numbers are skipped, while ACTION_CALL dials at once and needs the
                // CALL_PHONE permission.
                if (phone.length() > 0) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
    }

    public void getStationDetail() {
        // If the extra is absent, string concatenation puts the text null at the end of the URL.
        String station_code = getIntent().getStringExtra("station_code");

        String station_detail_url = getOilStationContacts_url + station_code;

        // The dialog is dismissed in both the error and the response handler.
        showProgressDialog();
        // CollectFaceCallback hands the body over as raw text, which is why the handler below
        // parses the JSON itself.
        OkHttpUnit.getInitClient().getHasHeader(station_detail_url, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Gson gson = new Gson();
                // Gson maps JSON numbers in a raw Map to Double, so a code of 200 arrives as
                // 200.0.
                Map result_map = gson.fromJson(response, Map.class);
                // A reply without a code is ignored apart from closing the dialog.
                if (result_map.get("code") != null) {
                    // The class-name check guards the cast, so a code sent as the string "401"
                    // fails it and falls through to the checks below.
                    if (result_map.get("code").getClass().getName().equals("java.lang.Double") && (double) result_map.get("code") == 401) {
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        // NEW_TASK is required because the login screen is started from the
                        // application context, not from an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else if (Double.valueOf(result_map.get("code").toString()) == 200) {
                        // The same text is parsed a second time into the typed model once success
                        // is known.
                        StationDetailRootModel stationDetailRootModel = gson.fromJson(response, StationDetailRootModel.class);
                        // A missing name or address clears the field instead of keeping old text.
                        if (stationDetailRootModel.map.getStationName() != null) {
                            name_tv.setText(stationDetailRootModel.map.getStationName());
                        } else {
                            name_tv.setText("");
                        }

                        if (stationDetailRootModel.map.getStationAddress() != null) {
                            address_tv.setText(stationDetailRootModel.map.getStationAddress());
                        } else {
                            address_tv.setText("");
                        }

                        datas_list = stationDetailRootModel.map.contactInfo;
                        adapter.setmDatas(datas_list);
                        // Attaching only after setmDatas matters, because the adapter's
                        // getItemCount reads the list size and the list starts out unset.
                        recyclerView.setAdapter(adapter);

                    } else {
                        // For other codes the map field is shown as the message when it is
                        // non-empty, and otherwise nothing is shown.
                        if (result_map.get("map") != null && result_map.get("map").toString().length() > 0) {
                            Toast.makeText(DriverApp.instance, result_map.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }
}

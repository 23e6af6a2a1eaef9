/*
 * Shows a pickable list of vehicles passed in under the intent extra "carDatas", one JSON string
 * per vehicle, each turned into a VehicleGpsModel with Gson. Tapping a row returns that vehicle to
 * the caller as JSON under "carData" with RESULT_OK and closes the screen. Each change to the
 * search box rebuilds the list from the full intent data, keeping only vehicles whose car number
 * contains the trimmed query. One list instance is shared by this activity, the adapter and the
 * click handler, so row positions always index the list currently shown.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.carListActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.carListActivity.models.CarListAdapter;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.VehicleGpsModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CarListActivity extends Activity implements View.OnClickListener{

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    private static String TAG = "LocationCarListActivity";
    private RecyclerView recyclerView;
    private CarListAdapter adapter;
    /**
     * Shared with the adapter and refilled in place by showListView, so the adapter and the click
     * handler always see the current filtered rows.
     */
    private List<VehicleGpsModel> list;
    private EditText search_tv;
    private InputMethodManager mInputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        // initView must run first because initData attaches the adapter to the RecyclerView that
        // initView looks up.
        initView();
        initData();

    }

    public void initView(){
        // 初始化列表
        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager); //设置布局管理器

        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(this);
        // 搜索 EditText
        search_tv = (EditText) findViewById(R.id.search_tv);
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        addViewListener();
    }

    public void initData(){
        list = new ArrayList<>();
        // Each element is one vehicle serialized as JSON; the same extra is read again on every
        // search.
        ArrayList<String> carDatas = getIntent().getStringArrayListExtra("carDatas");
        for (String onecar: carDatas) {
            VehicleGpsModel vehicleGpsModel = (new Gson()).fromJson(onecar, VehicleGpsModel.class);
            list.add(vehicleGpsModel);
        }

        adapter = new CarListAdapter();
        adapter.setmDatas(list);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CarListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes the current, possibly filtered, list, not the full intent
                // data.
                VehicleGpsModel vehicleGpsModel = list.get(position);
                Intent intent = new Intent();
                // The chosen vehicle is serialized again so the caller can read it back from
                // "carData".
                intent.putExtra("carData",new Gson().toJson(vehicleGpsModel));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button: // 返回按钮
                finish();
                break;
        }
    }

    private void showListView() {
        // 显示搜索结果列表
        list.clear();
        String searchContent = search_tv.getText().toString().trim();
        // Rereading the full set each time makes every keystroke filter from all vehicles rather
        // than narrowing earlier results, so deleting characters brings rows back.
        ArrayList<String> carDatas = getIntent().getStringArrayListExtra("carDatas");
        // An empty or whitespace-only query, after trim, shows every vehicle again.
        if (searchContent.length() == 0) {
            for (String onecar: carDatas) {
                VehicleGpsModel vehicleGpsModel = (new Gson()).fromJson(onecar, VehicleGpsModel.class);
                list.add(vehicleGpsModel);
            }
            adapter.setmDatas(list);
            // Setting the adapter again makes the RecyclerView rebind all rows from the refilled
            // list.
            recyclerView.setAdapter(adapter);
        } else {
            // 按车牌号模糊查询
            for (String onecar: carDatas) {
                VehicleGpsModel vehicleGpsModel = (new Gson()).fromJson(onecar, VehicleGpsModel.class);
                // Case-sensitive substring match: query "B12" keeps car number "XB123" but not
                // "xb123".
                if (vehicleGpsModel.getCarNunber().indexOf(searchContent) != -1)
                    list.add(vehicleGpsModel);
            }
            adapter.setmDatas(list);
            recyclerView.setAdapter(adapter);
        }
    }

    public void addViewListener() {
        // 添加搜索框监听事件
        search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int arg1,
                                          int arg2, int arg3) {
                Log.e("charSequence1", charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int arg1,
                                      int arg2, int arg3) {
                Log.e("charSequence", charSequence.toString());
                // The list is filtered on every text change, so results update while the user
                // types.
                showListView();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("editable", editable.toString());
            }
        });
        // 为搜索框添加焦点监听事件
        search_tv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Log.d(TAG, "获得焦点");
                } else {
                    Log.d(TAG, "失去焦点");
                }
            }
        });
    }
}

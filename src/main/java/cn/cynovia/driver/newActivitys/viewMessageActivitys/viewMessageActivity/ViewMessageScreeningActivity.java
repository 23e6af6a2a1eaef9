/*
 * Screen where the user picks filters for the alarm message list and hands them back to the
 * calling activity as a result. On creation it wires up the views and builds the type adapter,
 * then fetches the alarm types from the server and shows them as toggleable rows in a RecyclerView
 * sized to fit them. Start and end dates come from a year-month-day picker dialog, and mTag
 * records which of the two fields the next picked date goes into. Pressing confirm packs the plate
 * text, the two dates and the selected alarm types into an Intent and finishes with RESULT_OK; the
 * back button finishes without setting a result.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.callback.AlarmTypeCallback;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.AlarmTypeModel;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.AlarmTypeRootModel;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.MessageScreeningTypeAdapter;
import cn.cynovia.driver.newTools.DisplayUtil;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

public class ViewMessageScreeningActivity extends NewBaseActivity implements View.OnClickListener, OnDateSetListener {

    /**
     * 查看消息-报警筛选-类型
     */
    private static String TAG = "ViewMessageScreeningActivity";
    /**
     * Must stay above getAlarmType_url. Field initializers run in textual order, so app is already
     * assigned when the URL is built from its getRootUrl() as the instance is created.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    private String getAlarmType_url = app.getRootUrl() + "v1/user/alarmType";

    private RecyclerView recyclerView;
    private EditText car_number_search_tv;//车牌号
    private InputMethodManager mInputMethodManager;
    private TextView start_date_tv;//开始时间
    private TextView end_date_tv;//结束时间
    /**
     * chooseTime sets this before the picker opens, and onDateSet reads it: 0 sends the date to
     * the start field, and any other value sends it to the end field.
     */
    private Integer mTag;//用来区分开始时间和结束时间
    private TextView but_confirm;

    /**
     * After setmDatas, this is the same list the adapter holds. It is emptied at the start of
     * every fetch and replaced by the server list on success, so confirm reads whatever selection
     * state the adapter has written into these models.
     */
    private List<AlarmTypeModel> datas_list;
    private MessageScreeningTypeAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_message_screening);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);

        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        ImageView back_button = (ImageView) findViewById(R.id.back_button);//返回按钮
        back_button.setOnClickListener(this);

        car_number_search_tv = (EditText) findViewById(R.id.car_number_search_tv);

        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        start_date_tv = (TextView) findViewById(R.id.start_date_tv);
        start_date_tv.setOnClickListener(this);
        end_date_tv = (TextView) findViewById(R.id.end_date_tv);
        end_date_tv.setOnClickListener(this);
        car_number_search_tv = (EditText) findViewById(R.id.car_number_search_tv);

        but_confirm = (TextView) findViewById(R.id.but_confirm);
        but_confirm.setOnClickListener(this);

        // initData must run before getListDatas, because the fetch clears datas_list and hands its
        // result to the adapter, and both are created in initData.
        initData();
        getListDatas();

    }

    public void initData() {
        datas_list = new ArrayList<>();
        adapter = new MessageScreeningTypeAdapter();
        adapter.setOnItemClickListener(new MessageScreeningTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, final AlarmTypeModel model) {

                // Closes the soft keyboard opened for the plate field before the selection
                // changes.
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(car_number_search_tv.getWindowToken(), 0);
                }

                // The adapter has already toggled this same model object and repainted the row, so
                // this only stores the object back at its position; setmDatas does not notify the
                // RecyclerView.
                datas_list.set(position, model);
                adapter.setmDatas(datas_list);

            }
        });

    }

    public void getListDatas() {
        // Every branch of both callbacks below dismisses this dialog.
        showProgressDialog();
        // Cleared first, so a failed request or a non-200 code leaves no types, and confirm then
        // sends a null type.
        datas_list.clear();
        Map<String, String> sendParams = new LinkedHashMap<>();
        // This is the only query parameter sent with the type request.
        sendParams.put("start", "" + "0");
        OkHttpUnit.getInitClient().getHasHeader(getAlarmType_url, TAG, sendParams, new AlarmTypeCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(AlarmTypeRootModel response, int i) {
                dissmissProgressDialog();
                // A 401 opens the login screen through DriverApp.instance with
                // FLAG_ACTIVITY_NEW_TASK; this screen itself stays open.
                if (response.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (response.code == 200) {
                    // Replaces the list reference, so from here on datas_list and the adapter's
                    // list are the same object.
                    datas_list = response.map;
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    // The height grows with the item count: size times 30 is passed to
                    // DisplayUtil.diptopx, so 4 types ask for 120 before conversion.
                    layoutParams.height = DisplayUtil.diptopx(datas_list.size()*30);
                    recyclerView.setLayoutParams(layoutParams);
                    recyclerView.requestLayout();

                    adapter.setmDatas(datas_list);
                    // The adapter is attached only after setmDatas, because its getItemCount reads
                    // the list size; on an error or any other code, no adapter is attached.
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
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
            case R.id.but_confirm:
                Intent intent = new Intent();

                // Each extra is only added when its field has text, so the caller must treat a
                // missing key as no filter.
                if (car_number_search_tv.getText().length() > 0) {
                    intent.putExtra("car_number", car_number_search_tv.getText().toString());
                }

                if (start_date_tv.getText().length() > 0) {
                    // These two extras use the CharSequence overload of putExtra, because
                    // getText() is passed without toString().
                    intent.putExtra("start_date", start_date_tv.getText());
                }
                if (end_date_tv.getText().length() > 0) {
                    intent.putExtra("end_date", end_date_tv.getText());
                }

                // Stays null when no type is selected, so the type extra is then null.
                String checksString = null;

                // Joins the alarm type of each model whose selecate is "1", with commas, in list
                // order; for example, selected types A and C give "A,C".
                for (AlarmTypeModel model : datas_list) {
                    if (model.getSelecate() != null && model.getSelecate().equals("1")) {

                        if (checksString == null) {
                            checksString = model.getAlarmType();
                        } else {
                            checksString += "," + model.getAlarmType();
                        }
                    }
                }
                intent.putExtra("type", checksString);

                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.start_date_tv:
                chooseTime(0);
                break;
            case R.id.end_date_tv:
                chooseTime(1);
                break;
            default:
                break;
        }
    }

    //选择时间
    public void chooseTime(Integer i) {
        if (mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(car_number_search_tv.getWindowToken(), 0);
        }
        // Stored before the dialog shows, because onDateSet receives only the picked time and not
        // which field asked for it.
        mTag = i;
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setTitleStringId("日期选择")
                .setType(Type.YEAR_MONTH_DAY)
                .setThemeColor(ContextCompat.getColor(this, R.color.colorYellowTabItem))
                .setCallBack(this)
                .build();


        mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {

        // The pattern yyyy-MM-dd gives a four-digit year and a zero-padded month and day joined by
        // hyphens, in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // mTag is unboxed here. It is non-null, because the picker that calls back is opened only
        // by chooseTime, which sets mTag first.
        if (mTag == 0) {//开始时间
            start_date_tv.setText(sdf.format(new Date(millSeconds)));
        } else {//结束时间
            end_date_tv.setText(sdf.format(new Date(millSeconds)));
        }
    }


}

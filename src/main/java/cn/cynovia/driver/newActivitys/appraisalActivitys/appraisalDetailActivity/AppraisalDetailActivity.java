/*
 * Shows the items of a scoring template one page at a time in a horizontal list that the user
 * cannot swipe. The user scores each item, adds remarks where required, and posts the scores to
 * the save endpoint. onCreate reads the target and people from the launching Intent, then builds
 * the adapter. The adapter's click callback handles paging, validation and saving. onCreate then
 * fetches the template items, and the response fills both the paged list and the screening list.
 * The screening dialog rewrites the m_ target fields through onConfirm. Its pick actions open a
 * chooser whose result returns through onActivityResult, routed by mChooseTarget.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models.AppraisalDetailAdapter;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models.AppraisalDetailItemMap;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models.AppraisalDetailItemRootModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models.AppraisalDetailModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models.AppraisalDetailMultipleChoiceModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.views.AppraisalDetailOutWarningDialog;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.views.AppraisalDetailScreeningDialog;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.ScreeningRootModel;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.ChooseStationListActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AppraisalDetailActivity extends NewBaseActivity implements View.OnClickListener, AppraisalDetailScreeningDialog.OnTimeoutDialogClickListener, AppraisalDetailOutWarningDialog.OnTimeoutDialogClickListener {
    /**
     * Used both as the log tag and as the request tag passed to OkHttpUnit.
     */
    private static String TAG = "AppraisalDetailActivity";
    DriverApp app = (DriverApp) DriverApp.instance;

    private RecyclerView recyclerView;

    private AppraisalDetailAdapter adapter;
    private AppraisalDetailScreeningDialog mAppraisalDetailScreeningDialog;
    private AppraisalDetailOutWarningDialog mAppraisalDetailOutWarningDialog;
    private ImageView but_add;
    /**
     * Built when the activity object is constructed. Field initializers run top to bottom, so app
     * from the line above is already set here.
     */
    private String getTemplateItemList_url = app.getRootUrl() + "v1/score/templateItemList";
    private String saveScore_url = app.getRootUrl() + "v1/score/save";
    /**
     * screening_list goes only to the screening dialog, while list holds the pages shown, edited
     * and validated. A successful template load replaces both lists.
     */
    private List<AppraisalDetailItemMap> screening_list;
    private List<AppraisalDetailItemMap> list;
    /**
     * Set by each choose method just before the chooser starts, and read in onActivityResult to
     * decide which dialog field gets the picked record.
     */
    private String mChooseTarget;
    /**
     * The m_ fields start from the Intent extras, are overwritten by onConfirm, and are read both
     * when the screening dialog opens and when the scores are saved.
     */
    private String m_target;
    private String m_driver_name;
    private String m_driver_code;
    private String m_escort_name;
    private String m_escort_code;
    private String m_truck_name;
    private String m_truck_id;
    private String m_target_name;
    private String m_target_code;
    private String m_id;
    private String m_create_by;
    /**
     * Parsed from the JSON in the targetData extra and passed on only to the screening dialog.
     * Gson returns null for a null string, so this is null when the extra is absent.
     */
    private ScreeningRootModel m_targetData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraisal_detail);
        // The order matters. getTemplateItemList calls list.size() and uses adapter, both created
        // in initData, and its response also needs the recyclerView found in initView.
        initView();
        initData();
        getTemplateItemList();
    }

    public void initView() {
        ImageView back = findViewById(R.id.back_button);
        back.setOnClickListener(this);
        but_add = findViewById(R.id.but_add);
        but_add.setOnClickListener(this);


        //横向排列，禁止手动横向滚动
        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);

        // Because canScrollHorizontally returns false, pages change only through the
        // scrollToPosition calls made in the item callback.
        LinearLayoutManager ms = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;

            }
        };
        ms.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(ms);

    }

    public void initData() {
        Intent intent = getIntent();
        m_target = intent.getStringExtra("target");
        m_target_name = intent.getStringExtra("target_name");
        m_target_code = intent.getStringExtra("target_code");
        m_driver_name = intent.getStringExtra("driver_name");
        m_driver_code = intent.getStringExtra("driver_code");
        m_escort_name = intent.getStringExtra("escort_name");
        m_escort_code = intent.getStringExtra("escort_code");
        m_truck_name = intent.getStringExtra("truck_name");
        m_truck_id = intent.getStringExtra("truck_id");
        m_id = intent.getStringExtra("id");
        m_create_by = intent.getStringExtra("create_by");
        String targetData = intent.getStringExtra("targetData");
        Gson gson = new Gson();
        m_targetData = gson.fromJson(targetData, ScreeningRootModel.class);
        Log.e(TAG, m_id);

        // The lists start empty, so the first getTemplateItemList call sees a size of 0 and shows
        // the progress dialog.
        screening_list = new ArrayList<AppraisalDetailItemMap>();
        list = new ArrayList<AppraisalDetailItemMap>();
        adapter = new AppraisalDetailAdapter();
        // The adapter reports the page position, an action string and the edited cell model. Every
        // branch first writes the model back into list at that position, so the edits survive
        // paging and rebinding.
        adapter.setOnItemClickListener(new AppraisalDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position, final String param, AppraisalDetailItemMap cellModel) {
                if (param.equals("上一个")) {
                    list.set(position, cellModel);
                    adapter.setmDatas(list);
                    // Moves one page back; the matching branch below moves one page forward.
                    recyclerView.scrollToPosition(position - 1);
                } else if (param.equals("下一个")) {
                    list.set(position, cellModel);
                    adapter.setmDatas(list);
                    recyclerView.scrollToPosition(position + 1);
                } else if (param.equals("是否正确")) {
                    list.set(position, cellModel);
                    adapter.setmDatas(list);
                    // Setting the adapter again rebinds every page, so the changed item redraws,
                    // and the list then stays on the same page.
                    recyclerView.setAdapter(adapter);
                    recyclerView.scrollToPosition(position);
                } else if (param.equals("保存退出")) {


                    list.set(position, cellModel);
                    adapter.setmDatas(list);


                    // stringStringMap becomes the request body. Its items entry collects one map
                    // per item that passes validation before any failure.
                    Map<String, Object> stringStringMap = new LinkedHashMap<>();
                    List<Map<String, Object>> itemsList = new ArrayList<Map<String, Object>>();
                    //判断有没有错误
                    boolean hasError = false;
                    int errorIndex = 0;

                    boolean isEmptyError = false;
                    //补充说明缺失是否由限制类型为1引起
                    boolean hasRemark = false;
                    boolean isRemarkEmpty = false;
                    //缺失的补充说明是否为选项类型
                    boolean isChoiceRemark = false;
                    // Each item is checked in this order: empty score, score over the total, a
                    // remark required by limit type 1, then a remark required by a low score under
                    // limit type 2. The loop breaks at the first failure, so exactly one failure
                    // case is ever flagged, and itemsList is sent only when none is.
                    for (int i = 0; i < list.size(); i++) {
                        AppraisalDetailItemMap cellModel1 = list.get(i);

                        // errorIndex is reset to 0 here, but this case opens the exit dialog
                        // instead of scrolling to the item.
                        if (cellModel1.getScore() == null || cellModel1.getScore().length() == 0) {
                            isEmptyError = true;
                            errorIndex = 0;
                            break;
                        } else {
                            // Both strings are parsed as floats. For example, score "8.5" against
                            // total "10" passes, while "12" against "10" sets hasError for item i.
                            if (Float.valueOf(cellModel1.getScore()) > Float.valueOf(cellModel1.getTotalScore())) {
                                //得分超过最高分
                                hasError = true;
                                errorIndex = i;
                                break;
                            } else {
                                Map<String, Object> singleItemMap = new LinkedHashMap<String, Object>();
                                singleItemMap.put("id", cellModel1.getId());
                                singleItemMap.put("score", cellModel1.getScore());
                                // Limit type 1 requires a remark whatever the score. Setting
                                // hasRemark to true here tells the message step below to use the
                                // plain "fill in a remark" text. A remarkType other than "1" or
                                // "0" skips the check.
                                if (Integer.valueOf(cellModel1.getLimitType()).intValue() == 1) {
                                    //限制类型为1时必须有补充说明
                                    if (cellModel1.getRemarkType().equals("1")) {
                                        //文本输入的补充说明
                                        if (cellModel1.getReason() == null || cellModel1.getReason().length() == 0) {
                                            isRemarkEmpty = true;
                                            hasRemark = true;
                                            errorIndex = i;
                                            break;
                                        }
                                    } else if (cellModel1.getRemarkType().equals("0")) {
                                        //选项的补充说明
                                        if (cellModel1.getSelected_multiple_choice_tag() == null || cellModel1.getSelected_multiple_choice_tag().length() == 0) {
                                            isRemarkEmpty = true;
                                            hasRemark = true;
                                            isChoiceRemark = true;
                                            errorIndex = i;
                                            break;
                                        }
                                    }
                                }

                                //限制类型为2且得分小于最低分时,hasRemark为1的项必须有补充说明
                                if (Integer.valueOf(cellModel1.getHasRemark()).intValue() == 1 && Integer.valueOf(cellModel1.getLimitType()).intValue() == 2 && Float.valueOf(cellModel1.getScore()) < Float.valueOf(cellModel1.getLimitScore())) {
                                    if (cellModel1.getRemarkType().equals("1")) {
                                        //文本输入的补充说明
                                        if (cellModel1.getReason() == null || cellModel1.getReason().length() == 0) {
                                            isRemarkEmpty = true;
                                            errorIndex = i;
                                            break;
                                        }
                                    } else if (cellModel1.getRemarkType().equals("0")) {
                                        //选项的补充说明
                                        if (cellModel1.getSelected_multiple_choice_tag() == null || cellModel1.getSelected_multiple_choice_tag().length() == 0) {
                                            isRemarkEmpty = true;
                                            isChoiceRemark = true;
                                            errorIndex = i;
                                            break;
                                        }
                                    }
                                }


                                // For a text remark, an empty reason is sent as "". For a choice
                                // remark, each selected option overwrites "remark", so the last
                                // selected option wins. If no option is selected, which is allowed
                                // when no remark is required, the map has no "remark" key.
                                if (cellModel1.getRemarkType().equals("1")) {
                                    if (cellModel1.getReason() != null && cellModel1.getReason().length() > 0) {
                                        singleItemMap.put("remark", cellModel1.getReason());
                                    } else {
                                        singleItemMap.put("remark", "");
                                    }
                                } else if (cellModel1.getRemarkType().equals("0")) {
                                    for (int i1 = 0; i1 < cellModel1.getRemark_list().size(); i1++) {
                                        AppraisalDetailMultipleChoiceModel reasonModel = cellModel1.getRemark_list().get(i1);
                                        if (reasonModel.getIs_selete()) {
                                            singleItemMap.put("remark", reasonModel.getRemark());
                                        }
                                    }
                                }

                                itemsList.add(singleItemMap);
                            }
                        }


                    }
                    // items is stored even when validation failed, but the map is posted only from
                    // the final else branch.
                    stringStringMap.put("items", itemsList);
                    // Only one of these cases can apply, because the loop breaks right after
                    // flagging it. An empty score offers the exit dialog, while the other cases
                    // toast and jump to the failing page.
                    if (isEmptyError == true) {
                        showOutPopView();
                    } else if (isRemarkEmpty == true) {
                        //要求补充说明
                        if (hasRemark == true) {
                            //限制类型为1
                            if (isChoiceRemark == true) {
                                Toast.makeText(DriverApp.instance, "请选择补充说明", Toast.LENGTH_SHORT).show();
                                recyclerView.scrollToPosition(errorIndex);
                            } else {
                                Toast.makeText(DriverApp.instance, "请填写补充说明", Toast.LENGTH_SHORT).show();
                                recyclerView.scrollToPosition(errorIndex);
                            }
                        } else {
                            //得分小于最低分
                            if (isChoiceRemark == true) {
                                Toast.makeText(DriverApp.instance, "有考评项得分小于最低分，请选择补充说明", Toast.LENGTH_SHORT).show();
                                recyclerView.scrollToPosition(errorIndex);
                            } else {
                                Toast.makeText(DriverApp.instance, "有考评项得分小于最低分，请填写补充说明", Toast.LENGTH_SHORT).show();
                                recyclerView.scrollToPosition(errorIndex);
                            }
                        }

                    } else if (hasError == true) {
                        Toast.makeText(DriverApp.instance, "有考评项得分大于最高分，请重新填写", Toast.LENGTH_SHORT).show();
                        recyclerView.scrollToPosition(errorIndex);
                    } else {

                        // The target type and codes are read from the m_ fields, which onConfirm
                        // updates, so choices made in the screening dialog are what is saved.
                        String type = m_target;
                        // The target type picks the key for the target code. Carrier and supplier
                        // also add driver, escort and plate number when those are non-empty,
                        // oil_station adds only its code, and any other type adds no target code.
                        if (type.equals("carrier")) {
                            stringStringMap.put("carrierCode", m_target_code);
                            String member_code = m_driver_code;
                            String escort_code = m_escort_code;
                            String truck_name = m_truck_name;
                            if (member_code != null && member_code.length() > 0) {
                                stringStringMap.put("driverId", member_code);
                            }
                            if (escort_code != null && escort_code.length() > 0) {
                                stringStringMap.put("escortId", escort_code);
                            }
                            if (truck_name != null && truck_name.length() > 0) {
                                stringStringMap.put("plateNumber", truck_name);
                            }
                        } else if (type.equals("supplier")) {
                            stringStringMap.put("supplierCode", m_target_code);
                            String member_code = m_driver_code;
                            String escort_code = m_escort_code;
                            String truck_name = m_truck_name;
                            if (member_code != null && member_code.length() > 0) {
                                stringStringMap.put("driverId", member_code);
                            }
                            if (escort_code != null && escort_code.length() > 0) {
                                stringStringMap.put("escortId", escort_code);
                            }
                            if (truck_name != null && truck_name.length() > 0) {
                                stringStringMap.put("plateNumber", truck_name);
                            }
                        } else if (type.equals("oil_station")) {
                            stringStringMap.put("oilStationCode", m_target_code);
                        }
                        // checkBy and id are always added. The id is the same "id" extra that
                        // getTemplateItemList sends as templateId.
                        stringStringMap.put("checkBy",m_create_by);
                        stringStringMap.put("id",m_id);
                        Map<String, Object> params = new LinkedHashMap<>();
                        params.put("score", stringStringMap.toString());
                        showProgressDialog();
                        OkHttpUnit ok = OkHttpUnit.getInitClient();
                        // The headed post sends stringStringMap itself as the body.
                        ok.postHasHeaderWithObject(saveScore_url, TAG, stringStringMap, new CollectFaceCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                dissmissProgressDialog();
                                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                dissmissProgressDialog();
                                Gson gson = new Gson();
                                // Gson reads untyped JSON numbers as Double. That is why the 401
                                // check tests for java.lang.Double and compares against 401.0.
                                Map<String, Object> map = gson.fromJson(response, Map.class);
                                if (map.get("code") != null) {
                                    if (map.get("code").getClass().getName().equals("java.lang.Double") && (double) map.get("code") == 401.0) {
                                        // Starting an activity from the application context needs
                                        // FLAG_ACTIVITY_NEW_TASK. This sends the user to the login
                                        // screen.
                                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        DriverApp.instance.startActivity(intent);
                                    } else {
                                        // toString on a Double gives text such as "200.0", which
                                        // Double.valueOf reads as 200.
                                        if (Double.valueOf(map.get("code").toString()) == 200) {
                                            // On code 200, the nested "map" is parsed again. A
                                            // non-null "result" key shows the server's "message"
                                            // and keeps the screen open. Otherwise the save counts
                                            // as done and the activity finishes.
                                            if (map.get("map") != null) {
                                                Map<String, Object> dataMap = gson.fromJson(map.get("map").toString(), Map.class);
                                                if (dataMap.get("result") != null) {
                                                    Toast.makeText(DriverApp.instance, dataMap.get("message").toString(), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(DriverApp.instance, "保存成功", Toast.LENGTH_SHORT).show();
                                                    finish();
                                                }
                                            } else {
                                                Toast.makeText(DriverApp.instance, "保存成功", Toast.LENGTH_SHORT).show();
                                                finish();
                                            }
                                        } else if (map.get("map") != null) {
                                            if (map.get("map").toString().length() > 0) {
                                                Toast.makeText(DriverApp.instance, map.get("map").toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                } else if (param.equals("更新数据")) {
                    // This branch does the same as the rebind branch above: store the edited item,
                    // reset the adapter, and stay on the page.
                    list.set(position, cellModel);
                    adapter.setmDatas(list);
                    recyclerView.setAdapter(adapter);
                    recyclerView.scrollToPosition(position);
                }
            }
        });
    }

    //退出提示框
    public void showOutPopView() {
        // A new dialog is built on each call. Turning off cancel and outside touch means it closes
        // only through its own buttons, which report back to this activity.
        mAppraisalDetailOutWarningDialog = new AppraisalDetailOutWarningDialog(AppraisalDetailActivity.this);
        mAppraisalDetailOutWarningDialog.setDialogListener(AppraisalDetailActivity.this);
        mAppraisalDetailOutWarningDialog.setCanceledOnTouchOutside(false);
        mAppraisalDetailOutWarningDialog.setCancelable(false);
        mAppraisalDetailOutWarningDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                this.showOutPopView();
                break;
            case R.id.but_add:
                // A fresh dialog is built on each tap. updateData runs after show with the current
                // m_ values and screening_list, so reopening the dialog reflects the last
                // onConfirm. The field keeps this dialog so that onActivityResult can feed the
                // picked records into it.
                mAppraisalDetailScreeningDialog = new AppraisalDetailScreeningDialog(AppraisalDetailActivity.this);
                mAppraisalDetailScreeningDialog.setDialogListener(AppraisalDetailActivity.this);
                mAppraisalDetailScreeningDialog.setCanceledOnTouchOutside(false);
                mAppraisalDetailScreeningDialog.setCancelable(false);
                mAppraisalDetailScreeningDialog.show();
                mAppraisalDetailScreeningDialog.updateData(screening_list, m_target, m_target_name, m_target_code, m_driver_name, m_driver_code, m_escort_name, m_escort_code, m_truck_name, m_truck_id, m_targetData);
                break;
        }
    }

    @Override
    public void onConfirm(AppraisalDetailItemMap cellModel, String target, String target_name, String target_code, String driver_name, String driver_code, String escort_name, String escort_code, String truck_name, String truck_id) {
        m_target = target;
        m_target_name = target_name;
        m_target_code = target_code;
        m_driver_name = driver_name;
        m_driver_code = driver_code;
        m_escort_name = escort_name;
        m_escort_code = escort_code;
        m_truck_name = truck_name;
        m_truck_id = truck_id;

        for (int i = 0; i < list.size(); i++) {
            AppraisalDetailItemMap cellModel1 = list.get(i);
            if (cellModel1.getId().equals(cellModel.getId())) {
                recyclerView.scrollToPosition(i);
            }
        }
    }

    @Override
    public void chooseDriver(String target, String target_code) {
        mChooseTarget = target;
        Intent intent = new Intent(DriverApp.instance, ChooseStationListActivity.class);
        intent.putExtra("target", target);
        intent.putExtra("code", target_code);
        startActivityForResult(intent, 100);
    }

    @Override
    public void chooseEscort(String target, String target_code) {
        mChooseTarget = target;
        Intent intent = new Intent(DriverApp.instance, ChooseStationListActivity.class);
        intent.putExtra("target", target);
        intent.putExtra("code", target_code);
        startActivityForResult(intent, 100);
    }

    @Override
    public void chooseCar(String target, String target_code) {
        mChooseTarget = target;
        Intent intent = new Intent(DriverApp.instance, ChooseStationListActivity.class);
        intent.putExtra("target", target);
        intent.putExtra("code", target_code);
        startActivityForResult(intent, 100);
    }

    @Override
    public void chooseOilStation(String target) {
        mChooseTarget = target;
        Intent intent = new Intent(DriverApp.instance, ChooseStationListActivity.class);
        intent.putExtra("target", target);
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the result Intent is expected to carry a "station_model" JSON
                // string, which is parsed into a StationDatasMap.
                String station_result = data.getStringExtra("station_model");
                Gson gson = new Gson();
                StationDatasMap model = gson.fromJson(station_result, StationDatasMap.class);

                // The carrier and supplier variants of each role go to the same dialog method. A
                // target string not listed here is ignored.
                if (mChooseTarget.equals("carrier_driver") || mChooseTarget.equals("supplier_driver")) {
                    mAppraisalDetailScreeningDialog.uploadDriverData(model);
                } else if (mChooseTarget.equals("carrier_escort") || mChooseTarget.equals("supplier_escort")) {
                    mAppraisalDetailScreeningDialog.uploadEscortData(model);
                } else if (mChooseTarget.equals("carrier_truck") || mChooseTarget.equals("supplier_truck")) {
                    mAppraisalDetailScreeningDialog.uploadCarData(model);
                } else if (mChooseTarget.equals("oil_station")) {
                    mAppraisalDetailScreeningDialog.uploadOilStationData(model);
                }
            } else {
                // Any result code other than RESULT_OK is only logged, and the dialog keeps its
                // previous selection.
                Log.e(TAG, "数据返回失败");
            }
        }
    }

    @Override
    public void onConfirmFinish(Boolean isConfirm) {
        // Closes the screen whatever value isConfirm carries.
        finish();
    }


    public void getTemplateItemList() {

        // The progress dialog is shown only while no pages are loaded yet.
        if (list.size() == 0) {
            showProgressDialog();
        }
        Intent intent = getIntent();
        // The template id is read from the Intent again instead of from m_id. Both come from the
        // same "id" extra.
        String id = intent.getStringExtra("id");
        Map<String, String> params = new LinkedHashMap<>();
        if (id.length() > 0) {
            params.put("templateId", id);
        } else {
            params.put("templateId", "");
        }
        OkHttpUnit ok = OkHttpUnit.getInitClient();
        ok.getHasHeader(getTemplateItemList_url, TAG, params, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Gson gson = new Gson();
                // As in the save callback, the codes arrive as Double. A 401 response leads to the
                // login screen.
                Map<String, Object> map = gson.fromJson(response, Map.class);
                if (map.get("code") != null) {
                    if (map.get("code").getClass().getName().equals("java.lang.Double") && (double) map.get("code") == 401.0) {
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else {
                        if (Double.valueOf(map.get("code").toString()) == 200) {
                            Log.e(TAG, map.get("map").getClass().getName());
                            // Pages are built only when "map" is a JSON array, which Gson gives as
                            // an ArrayList. In that case the whole response is parsed again into
                            // the typed root model, and both the screening and paged lists are
                            // derived from the same cell models. A 200 response with any other
                            // "map" changes nothing.
                            if (map.get("map").getClass().getName().equals("java.util.ArrayList")) {
                                AppraisalDetailItemRootModel targetRootModel = gson.fromJson(response, AppraisalDetailItemRootModel.class);
                                List<AppraisalDetailItemMap> cellModel = AppraisalDetailModel.getModelsWithData(targetRootModel.map);
                                screening_list = AppraisalDetailModel.getScreeningCellModelsWithData(cellModel);
                                list = AppraisalDetailModel.getCellModelsWithData(cellModel);
                                adapter.setmDatas(list);
                                recyclerView.setAdapter(adapter);
                            }
                        } else if (map.get("map") != null) {
                            // A non-200 code shows the text of "map" when it is non-empty.
                            if (map.get("map").toString().length() > 0) {
                                Toast.makeText(DriverApp.instance, map.get("map").toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}

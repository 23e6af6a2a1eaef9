/*
 * Shows the personal page: a header with the stored user's name, type and company, a menu list
 * whose rows open other screens, and two statistics panels switched by two tab buttons with a
 * sliding underline. Views are looked up in initView during onCreateView, and initData and the
 * network callback then write into them. Each refresh runs initData, which reads the locally
 * stored user and rebuilds the menu, then getMyInfo, which fetches counts from the v1/myUserInfo
 * endpoint. A refresh happens in onResume and on every visibility hint change after onCreate. A
 * 401 response sends the user to the login screen.
 */
package cn.cynovia.driver.newActivitys.personalFragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.faceActivity.CollectFaceActivity;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.personalFragment.callback.PersonalCallback;
import cn.cynovia.driver.newActivitys.personalFragment.models.PersonalAdapter;
import cn.cynovia.driver.newActivitys.personalFragment.models.PersonalCellModel;
import cn.cynovia.driver.newActivitys.personalFragment.models.PersonalCountInfo;
import cn.cynovia.driver.newActivitys.personalFragment.models.PersonalInfoModel;
import cn.cynovia.driver.newActivitys.personalFragment.models.PersonalInfoRootModel;
import cn.cynovia.driver.newActivitys.personalInfoActivity.PersonalInfoActivity;
import cn.cynovia.driver.newActivitys.planActivitys.historyPlanListActivity.HistoryPlanListActivity;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.ReportFeedbackListNewActivity;
import cn.cynovia.driver.newActivitys.setActivity.setHomeActivity.SetHomeActivity;
import cn.cynovia.driver.newActivitys.systomMessageActivity.SystomMessageActivity;
import cn.cynovia.driver.newTools.DisplayUtil;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class PersonalFragment extends Fragment implements View.OnClickListener {
    private TextView user_name_tv, user_type_tv;
    private ImageView user_iv, set_button;
    private RecyclerView personal_recyclerView;
    private PersonalAdapter adapter;
    private ConstraintLayout one_back_view, two_back_view;
    private TextView company_tv, other_day_number_tv, other_day_title_tv, other_all_number_tv, other_all_title_tv, two_other_day_number_tv, two_other_day_title_tv, two_other_all_number_tv, two_other_all_title_tv;
    /**
     * The click handler reads rows from this field by adapter position, so it must stay the same
     * list that was handed to the adapter.
     */
    private List<PersonalCellModel> list;
    private TextView but_one_plan, but_two_plan;
    private View line_view;
    /**
     * True while the first statistics panel is shown and false while the second is.
     */
    private Boolean is_onePlan_list;

    private static String TAG = "PersonalFragment";
    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * Built when the fragment instance is constructed, so DriverApp.instance and its root URL must
     * already be set by then.
     */
    private String getMyInfo_url = app.getRootUrl() + "v1/myUserInfo";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, ">>>>>>>>>>>>>>> MyFragment onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this page reloads the stored user and the statistics, so edits made on
        // screens opened from here show up on return.
        initData();
        getMyInfo();
    }

    /**
     * setUserVisibleHint can be called before onCreate, and this flag keeps those early calls from
     * refreshing.
     */
    private boolean isCreated = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    /**
     * 创建之后，可见性变化时更新数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        // Refreshes on both visible and hidden changes, since isVisibleToUser is not checked.
        initData();
        getMyInfo();
    }

    /**
     * Must run before initData and getMyInfo, which assume these fields are set. The second panel
     * starts hidden, matching is_onePlan_list = true.
     */
    public void initView(View view) {
        personal_recyclerView = view.findViewById(R.id.personal_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DriverApp.instance);
        personal_recyclerView.setLayoutManager(linearLayoutManager);

        one_back_view = view.findViewById(R.id.one_back_view);
        two_back_view = view.findViewById(R.id.two_back_view);
        two_back_view.setVisibility(View.GONE);

        set_button = view.findViewById(R.id.set_button);
        set_button.setOnClickListener(this);
        company_tv = view.findViewById(R.id.company_tv);
        other_day_number_tv = view.findViewById(R.id.other_day_number_tv);
        other_day_title_tv = view.findViewById(R.id.other_day_title_tv);
        other_all_number_tv = view.findViewById(R.id.other_all_number_tv);
        other_all_title_tv = view.findViewById(R.id.other_all_title_tv);
        user_iv = view.findViewById(R.id.user_iv);
        user_iv.setOnClickListener(this);
        user_name_tv = view.findViewById(R.id.user_name_tv);
        user_type_tv = view.findViewById(R.id.user_type_tv);
        but_one_plan = view.findViewById(R.id.but_one_plan);
        but_one_plan.setOnClickListener(this);
        is_onePlan_list = true;
        but_two_plan = view.findViewById(R.id.but_two_plan);
        but_two_plan.setOnClickListener(this);
        line_view = view.findViewById(R.id.line_view);
        two_other_day_number_tv = view.findViewById(R.id.two_other_day_number_tv);
        two_other_day_title_tv = view.findViewById(R.id.two_other_day_title_tv);
        two_other_all_number_tv = view.findViewById(R.id.two_other_all_number_tv);
        two_other_all_title_tv = view.findViewById(R.id.two_other_all_title_tv);
    }

    //设置页面数据
    public void initData() {
        // Each header field is set only when the stored value is non-null and non-empty; otherwise
        // the text from the layout or an earlier refresh stays.
        SharedPreferencesData sharedPreferencesData = SharedPreferencesData.getInstance();
        User user = sharedPreferencesData.readData();

        if (user.getName() != null && user.getName().length() > 0) {
            user_name_tv.setText(user.getName());
        }
        if (user.getUserTypeName() != null && user.getUserTypeName().length() > 0) {
            user_type_tv.setText(user.getUserTypeName());
        }
        if (user.getCompany() != null && user.getCompany().length() > 0) {
            company_tv.setText(user.getCompany());
        }

        // A new adapter is made on every refresh, and list is then replaced by the
        // getCellDatas(false) result, the same object given to the adapter, so click positions
        // index the shown rows.
        list = new ArrayList();
        adapter = new PersonalAdapter();
        list = PersonalCellModel.getCellDatas(false);
        adapter.setmDatas(list);
        personal_recyclerView.setAdapter(adapter);

        // Rows are routed by their title text, and a title that matches no branch does nothing.
        // The first two titles both open HistoryPlanListActivity.
        adapter.setOnItemClickListener(new PersonalAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                PersonalCellModel cell = list.get(position);
                if (cell.getTitle().equals("证照管理")) {
                    Intent intent = new Intent(DriverApp.instance, HistoryPlanListActivity.class);
                    startActivity(intent);
                } else if (cell.getTitle().equals("历史记录")) {
                    Intent intent = new Intent(DriverApp.instance, HistoryPlanListActivity.class);
                    startActivity(intent);
                } else if (cell.getTitle().equals("系统消息")) {
                    Intent intent = new Intent(DriverApp.instance, SystomMessageActivity.class);
                    startActivity(intent);
                } else if (cell.getTitle().equals("反馈上报")) {
                    Intent intent = new Intent(DriverApp.instance, ReportFeedbackListNewActivity.class);
                    startActivity(intent);
                } else if (cell.getTitle().equals("人脸识别照片采集")) {
                    Intent intent = new Intent(DriverApp.instance, CollectFaceActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void getMyInfo() {
        // The request is sent with an empty parameter map, and TAG is passed along to the HTTP
        // helper.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        OkHttpUnit.getInitClient().getHasHeader(getMyInfo_url, TAG, params, new PersonalCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures only show the exception text in a toast, and the panels keep
                // their previous values.
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(PersonalInfoRootModel response, int id) {
                Log.e(TAG, response.toString());
                // A 401 opens the login screen from the application context, which is why
                // FLAG_ACTIVITY_NEW_TASK is needed.
                if (response.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (response.code == 200) {
                    PersonalInfoModel model = response.map;

                    // Defaults are written first so any part missing from the response shows the
                    // default titles and "0" rather than stale numbers.
                    other_day_title_tv.setText("今日完成运输");
                    other_all_title_tv.setText("累计完成运输");
                    other_day_number_tv.setText("0");
                    other_all_number_tv.setText("0");
                    two_other_day_title_tv.setText("今日完成运输");
                    two_other_all_title_tv.setText("累计完成运输");
                    two_other_day_number_tv.setText("0");
                    two_other_all_number_tv.setText("0");

                    // The first entry feeds the today row and the last entry the total row, e.g. a
                    // list of 3 uses indices 0 and 2. A one-entry list fills both rows from the
                    // same item, and an empty or null list keeps the defaults.
                    if (model.getCountInfoF() != null && model.getCountInfoF().size() > 0) {
                        PersonalCountInfo todayForPlan = model.getCountInfoF().get(0);
                        if (todayForPlan.getDes() != null && todayForPlan.getDes().length() > 0) {
                            other_day_title_tv.setText(todayForPlan.getDes());
                        }
                        if (todayForPlan.getNum() != null && todayForPlan.getNum().length() > 0) {
                            other_day_number_tv.setText(todayForPlan.getNum());
                        }

                        PersonalCountInfo totalForPlan = model.getCountInfoF().get(model.getCountInfoF().size() - 1);
                        if (totalForPlan.getDes() != null && totalForPlan.getDes().length() > 0) {
                            other_all_title_tv.setText(totalForPlan.getDes());
                        }
                        if (totalForPlan.getNum() != null && totalForPlan.getNum().length() > 0) {
                            other_all_number_tv.setText(totalForPlan.getNum());
                        }
                    }

                    // Same rule as above, with getCountInfo filling the second panel.
                    if (model.getCountInfo() != null && model.getCountInfo().size() > 0) {
                        PersonalCountInfo todayForGPS = model.getCountInfo().get(0);
                        if (todayForGPS.getDes() != null && todayForGPS.getDes().length() > 0) {
                            two_other_day_title_tv.setText(todayForGPS.getDes());
                        }
                        if (todayForGPS.getNum() != null && todayForGPS.getNum().length() > 0) {
                            two_other_day_number_tv.setText(todayForGPS.getNum());
                        }

                        PersonalCountInfo totalForGPS = model.getCountInfo().get(model.getCountInfo().size() - 1);
                        if (totalForGPS.getDes() != null && totalForGPS.getDes().length() > 0) {
                            two_other_all_title_tv.setText(totalForGPS.getDes());
                        }
                        if (totalForGPS.getNum() != null && totalForGPS.getNum().length() > 0) {
                            two_other_all_number_tv.setText(totalForGPS.getNum());
                        }
                    }
                } else {
                    // Any other code shows the server's message in a toast.
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_one_plan:
                is_onePlan_list = true;
                one_back_view.setVisibility(View.VISIBLE);
                two_back_view.setVisibility(View.GONE);
                but_one_plan.setTextColor(getResources().getColor(R.color.colorForMainText));
                but_two_plan.setTextColor(getResources().getColor(R.color.colorForNormal));

                // The animator runs 1 to 100 over 400 ms, but the update listener ignores the
                // animated value and sets a fixed 67 dp left margin on each frame, so the
                // underline is placed under the first tab.
                int last_value = DisplayUtil.diptopx(67);
                ValueAnimator alreadyAnimationAnimator = ValueAnimator.ofInt(1, 100);
                alreadyAnimationAnimator.setDuration(400);//时间
                alreadyAnimationAnimator.setInterpolator(new LinearInterpolator());
                alreadyAnimationAnimator.addUpdateListener((animation) -> {
                    ConstraintLayout.LayoutParams lineViewParams = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();
                    lineViewParams.leftMargin = last_value;
                    lineViewParams.bottomMargin = 0;
                    line_view.setLayoutParams(lineViewParams);
                });
                alreadyAnimationAnimator.start();
                break;

            case R.id.but_two_plan:
                is_onePlan_list = false;
                one_back_view.setVisibility(View.GONE);
                two_back_view.setVisibility(View.VISIBLE);
                but_two_plan.setTextColor(getResources().getColor(R.color.colorForMainText));
                but_one_plan.setTextColor(getResources().getColor(R.color.colorForNormal));

                // Same scheme as the first tab, with a fixed 217 dp left margin that puts the
                // underline under the second tab.
                int next_value = DisplayUtil.diptopx(217);
                ValueAnimator next_alreadyAnimationAnimator = ValueAnimator.ofInt(1, 100);
                next_alreadyAnimationAnimator.setDuration(400);//时间
                next_alreadyAnimationAnimator.setInterpolator(new LinearInterpolator());
                next_alreadyAnimationAnimator.addUpdateListener((animation) -> {
                    ConstraintLayout.LayoutParams lineViewParams = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();
                    lineViewParams.leftMargin = next_value;

                    lineViewParams.bottomMargin = 0;
                    line_view.setLayoutParams(lineViewParams);
                });
                next_alreadyAnimationAnimator.start();
                break;

            // The settings and avatar buttons only open their screens; the data they change is
            // picked up by the refresh in onResume.
            case R.id.set_button:
                Intent intent = new Intent(DriverApp.instance, SetHomeActivity.class);
                startActivity(intent);
                break;

            case R.id.user_iv:
                Intent intent2 = new Intent(DriverApp.instance, PersonalInfoActivity.class);
                startActivity(intent2);
                break;
        }
    }
}

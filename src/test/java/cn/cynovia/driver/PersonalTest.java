/*
 * Tests the personal tab and the screens it leads to, starting each test from loginToMain. It
 * covers the profile header and rows, and a feedback report with location, text and a camera photo
 * that must reach the backend and its list. It also covers logging out and back in from settings,
 * and the face capture screens before the face licence is ready and after a detection timeout.
 * Many steps poll with waitUntil until a view or toast shows the expected value. Results from
 * other activities are fed back by hand with receiveResult.
 */
package cn.cynovia.driver;

import static cn.cynovia.driver.StartTest.findText;
import static cn.cynovia.driver.StartTest.loginToMain;
import static cn.cynovia.driver.StartTest.waitForStartedActivity;
import static cn.cynovia.driver.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.ShadowAMapLocationClient;
import com.baidu.idl.face.platform.FaceStatusNewEnum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import cn.cynovia.driver.newActivitys.faceActivity.CollectFaceActivity;
import cn.cynovia.driver.newActivitys.faceActivity.FaceDetectExpActivity;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.personalInfoActivity.PersonalInfoActivity;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.postReportFeedbackActivity.PostReportFeedbackActivity;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.ReportFeedbackListNewActivity;
import cn.cynovia.driver.newActivitys.setActivity.setHomeActivity.SetHomeActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.views.activities.MainActivity;

/** The personal tab: profile and counts, and feedback reports. */
public class PersonalTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void personalTabShowsProfileAndCounts() {
        MainActivity main = loginToMain("13800000001");
        main.findViewById(R.id.action_mine).performClick();
        // The title row showing the feedback label marks the personal rows as loaded.
        waitUntil(() -> "反馈上报".equals(text(main, R.id.two_other_day_title_tv)));
        assertEquals("张建国", text(main, R.id.user_name_tv));
        assertEquals("顺达物流有限公司", text(main, R.id.company_tv));
        // The driver's third row, face collection, is below the fold of the test screen.
        RecyclerView rows = main.findViewById(R.id.personal_recyclerView);
        rows.scrollToPosition(2);
        waitUntil(() -> findText(rows, "人脸识别照片采集") != null);
        main.findViewById(R.id.user_iv).performClick();
        // Tapping the avatar opens PersonalInfoActivity, which is built from that intent to check
        // that it shows the logged-in phone.
        Intent info = waitForStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("13800000001", text(Robolectric.buildActivity(PersonalInfoActivity.class, info).setup().get(), R.id.phone_tv));
    }

    @Test
    public void postedFeedbackIsStoredAndListed() throws Exception {
        loginToMain("13800000001");
        PostReportFeedbackActivity post = Robolectric.buildActivity(PostReportFeedbackActivity.class).setup().get();
        post.findViewById(R.id.choose_type_view).performClick();
        // The third type in the type dialog is chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.type_three_tv).performClick();
        // The device's fix, and its geocoder's address for it.
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "北京市东城区长安街1号");
        // The geocoder of the screen's AMap location client is primed before the GPS fix is
        // simulated, so the screen's lookup gets this address.
        shadowOf(((ShadowAMapLocationClient) Shadow.extract(post.mlocationClient)).geocoder()).setFromLocation(List.of(address));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(post.getSystemService(LocationManager.class)).simulateLocation(fix);
        waitUntil(() -> "北京市东城区长安街1号".contentEquals(((TextView) post.findViewById(R.id.address_tv)).getText()));
        post.findViewById(R.id.but_put).performClick();
        // Submitting with no description is refused by toast.
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.message_tv)).setText("左后轮胎压偏低");
        // A photo from the camera: the device writes it where the screen asked, then answers RESULT_OK.
        shadowOf(post.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // External storage is reported as mounted, alongside the write permission granted above,
        // before the photo is requested.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        post.findViewById(R.id.first_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.type_one_tv).performClick();
        try (FileOutputStream out = new FileOutputStream(new File(post.getExternalCacheDir(), "output_image.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries a null data intent, so the photo can only come from the file written
        // just before.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The photo becomes one base64 entry, read by reflection, before the report is submitted
        // again.
        waitUntil(() -> ((List<?>) ReflectionHelpers.getField(post, "image_base64_datas")).size() == 1);

        post.findViewById(R.id.but_put).performClick();
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The text is stored by the backend and then listed by the feedback list screen.
        assertTrue(backend.store().json("feedback").contains("左后轮胎压偏低"));
        ReportFeedbackListNewActivity list = Robolectric.buildActivity(ReportFeedbackListNewActivity.class).setup().get();
        waitUntil(() -> findText(list.findViewById(R.id.two_recyclerView), "左后轮胎压偏低") != null);
    }

    @Test
    public void settingsShowVersionAndLogoutEndsTheSessionUntilTheNextLogin() {
        loginToMain("13800000001");
        SetHomeActivity set = Robolectric.buildActivity(SetHomeActivity.class).setup().get();
        // The settings list shows the version label V1.0.
        waitUntil(() -> findText(set.findViewById(R.id.personal_recyclerView), "V1.0") != null);
        set.findViewById(R.id.logout_button).performClick();
        Intent next = waitForStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, next).setup().get();
        // The login screen reached after logout starts nothing by itself, and the stored session
        // is cleared.
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
        assertFalse(SharedPreferencesData.getInstance().readData().is_login_success);
        // The login screen keeps the last phone and password: one tap logs in again.
        login.findViewById(R.id.newLoginBtn).performClick();
        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rebuilt main screen lists its plan entry, which shows that the new session is in
        // use.
        assertNotNull(findText(main.findViewById(R.id.home_page_recyclerView), "我的计划"));
    }

    @Test
    public void faceCaptureWaitsForTheLicenceAndATimeoutOffersToRetry() {
        loginToMain("13800000001");
        CollectFaceActivity face = Robolectric.buildActivity(CollectFaceActivity.class).setup().get();
        face.findViewById(R.id.collect_but).performClick();
        // Before the licence is ready, collecting only shows a wait toast and opens nothing.
        assertEquals("初始化中，请稍候...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(face).getNextStartedActivity());

        // Created and started but not resumed, then given a timeout result directly. Tapping
        // return_tv in the dialog that follows finishes the screen.
        FaceDetectExpActivity detect = Robolectric.buildActivity(FaceDetectExpActivity.class).create().start().get();
        detect.onDetectCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "timeout", new HashMap<>(), new HashMap<>());
        ShadowDialog.getLatestDialog().findViewById(R.id.return_tv).performClick();
        assertTrue(detect.isFinishing());
    }
}

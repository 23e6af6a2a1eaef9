/*
 * Drives ModifyPwdActivity through its three fields and its commit button. A good change is
 * confirmed by logging in to the backend with the new password. A wrong old password and a
 * mismatched confirmation are shown to leave the stored password unchanged.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.views.activities.ModifyPwdActivity;
import cn.cynovia.driver.views.activities.SimulationDialogActivity;

public class ModifyPwdActivityTest extends ScreenTest {

    /**
     * Builds a fresh screen on each call so one test can submit several times, and returns it for
     * checking toasts and started activities.
     */
    private static ModifyPwdActivity fill(String old, String pwd, String confirm) {
        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.oldPwdEt)).setText(old);
        ((EditText) a.findViewById(R.id.newPwdEt)).setText(pwd);
        ((EditText) a.findViewById(R.id.confirmPwdEt)).setText(confirm);
        a.findViewById(R.id.commitBtn).performClick();
        return a;
    }

    /** A good change is stored, the new password logs in, and the dialog sends the user to the login screen. */
    @Test
    public void changedPasswordLogsInAndDialogSendsToLogin() throws Exception {
        // No other test here logs in as this seed user, which matters because the password is
        // changed on the backend.
        login("13800000004");
        ModifyPwdActivity a = fill("123456", "654321", "654321");
        // The dialog activity starts only after the server has replied, so the test waits for it
        // before taking it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(a).getNextStartedActivity();
        assertEquals(SimulationDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("200", loginReply("13800000004", "654321").get("code").getAsString());

        // The positive button in the dialog leads to the login screen.
        SimulationDialogActivity d = Robolectric.buildActivity(SimulationDialogActivity.class, dialog).setup().get();
        d.findViewById(R.id.positiveTv).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    /** A wrong old password is refused by the server; a mismatched confirmation never leaves the screen. */
    @Test
    public void wrongOldPasswordAndMismatchAreRefused() throws Exception {
        login("13800000001");
        ModifyPwdActivity a = fill("000000", "654321", "654321");
        // The refusal arrives as a toast only after the round trip, so it is polled.
        waitUntil(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());

        ModifyPwdActivity b = fill("123456", "654321", "111111");
        // The mismatch toast is immediate and no activity starts. The final login with the old
        // password shows that neither attempt changed it.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(b).getNextStartedActivity());
        assertEquals("200", loginReply("13800000001", "123456").get("code").getAsString());
    }
}

/*
 * Checks two foundations the Java screens share. The first is the User kept by
 * SharedPreferencesData, which login sets and opening NewLoginActivity clears. The second is
 * OkHttpUnit's authorised GET, whose parsed reply code follows the tokens stored in that User.
 * myInfo issues one such call and returns the parsed model after Screens.settle() returns.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.personalFragment.callback.PersonalCallback;
import cn.cynovia.driver.newActivitys.personalFragment.models.PersonalInfoRootModel;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;
import okhttp3.Call;

/** Rules of the foundation the Java screens stand on: the stored session and OkHttpUnit's token and envelope. */
public class FoundationTest extends AppTest {

    @Test
    public void sessionIsKeptUntilTheLoginScreenClearsIt() throws Exception {
        // The session starts out not logged in, so login is the only thing that sets the flag.
        assertFalse(SharedPreferencesData.getInstance().readData().is_login_success);
        Screens.login("13800000001", "123456");
        User user = SharedPreferencesData.getInstance().readData();
        assertTrue(user.is_login_success);
        assertEquals("13800000001", user.phone);

        // Creating the login screen is enough to end the stored session.
        Robolectric.buildActivity(NewLoginActivity.class).setup();
        assertFalse(SharedPreferencesData.getInstance().readData().is_login_success);
    }

    @Test
    public void okHttpUnitSendsTheStoredTokenAndReadsTheCode() throws Exception {
        Screens.login("13800000003", "123456");
        assertEquals(200, myInfo().code);

        User user = SharedPreferencesData.getInstance().readData();
        // Overwriting both tokens and saving the user changes the result of the same call to 401.
        // This shows the headers are read from storage on each request.
        user.setX_auth_token("expired");
        user.setX_authorization("expired");
        SharedPreferencesData.getInstance().saveData(user);
        assertEquals(401, myInfo().code);
    }

    private static PersonalInfoRootModel myInfo() {
        // A one-element array lets the anonymous callback hand its result out, and it stays null
        // if onResponse has not run by the time settle returns.
        PersonalInfoRootModel[] reply = new PersonalInfoRootModel[1];
        OkHttpUnit.getInitClient().getHasHeader(backend.url() + "v1/myUserInfo", "test", new HashMap<>(), new PersonalCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport error fails the test, while the 401 checked above arrives through
                // onResponse as a parsed code.
                fail(e.toString());
            }

            @Override
            public void onResponse(PersonalInfoRootModel response, int id) {
                reply[0] = response;
            }
        });
        Screens.settle();
        return reply[0];
    }
}

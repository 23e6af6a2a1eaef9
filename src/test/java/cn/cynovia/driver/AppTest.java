package cn.cynovia.driver;

import android.support.v4.content.LocalBroadcastManager;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendServer;

/** Base of the app's tests: the backend stand-in runs on a free localhost port and DriverApp.root_url points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.shared();
        // Each test's app reads the backend address from this system property.
        System.setProperty("driver.root_url", backend.url());
    }

    /**
     * Does what the device does at each app start and Robolectric doesn't: runs WorkManager's manifest provider,
     * and starts without the last app's local broadcast manager.
     */
    @Before
    public void startWorkManager() {
        // Static instances outlive a test, so a leftover one would still hold the previous test's
        // application.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        // Both WorkManager statics are cleared first because WorkManager refuses to initialize
        // twice.
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "cn.cynovia.driver.workmanager-init");
    }

    /** Logs the seed user in with the seed password and stores the session as NewLoginActivity does. */
    protected static void login(String phone) throws java.io.IOException {
        Screens.login(phone, "123456");
    }
}

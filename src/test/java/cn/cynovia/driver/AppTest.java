package cn.cynovia.driver;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** Base of the app's tests: the backend stand-in runs on a free localhost port and DriverApp.root_url points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.shared();
        System.setProperty("driver.root_url", backend.url());
    }
}

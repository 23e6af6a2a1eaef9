package cn.cynovia.driver.newTools.images;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives on the UI thread the Bitmap that a NetServiceTask downloaded.
 */
public abstract class URLPostHandler extends Handler {

    /**
     * Bound to the main looper, so PostHandler runs on the UI thread whatever thread built the
     * handler.
     */
    public URLPostHandler() {
        super(Looper.getMainLooper());
    }

    public abstract void PostHandler(Bitmap bitmap);

    @Override
    public void handleMessage(Message msg) {
        // Expects obj to be the Bitmap that NetServiceTask sends.
        PostHandler((Bitmap) msg.obj);
    }
}

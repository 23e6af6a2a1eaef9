package cn.cynovia.driver.newTools.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image URL to a Bitmap off the UI thread, then hands it to the handler, which runs
 * on the UI thread. Started with new Thread(task).start(); a failed download hands nothing.
 */
public class NetServiceTask implements Runnable {
    private final String url;
    private final URLPostHandler handler;

    public NetServiceTask(String url, URLPostHandler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            // Both timeouts are in milliseconds, so each wait is capped at 20 s.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            InputStream in = connection.getInputStream();
            // decodeStream returns null for data that is not an image, and then nothing is sent.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            if (bitmap != null) {
                // URLPostHandler reads only obj, so the what value of 0 carries nothing.
                handler.sendMessage(handler.obtainMessage(0, bitmap));
            }
        } catch (Exception e) {
            // Any failure, bad URL, HTTP or I/O, is only logged, and the handler is never called.
            Log.e("NetServiceTask", url + ": " + e);
        } finally {
            // Runs on every path, including failures after the connection opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

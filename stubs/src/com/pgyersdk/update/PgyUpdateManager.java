// Stand-in for the Pgyer SDK's PgyUpdateManager (com.pgyersdk.update), which no registry serves.
// A plain stand-in for Pgyer's update service: there is no newer build unless a test registers one with
// registerNewerBuild (only tests call it). Listeners hear on the main looper. downLoadApk fetches the
// build's URL through OkHttp into a temporary file, reporting percent progress; installApk has no package
// installer to hand the file to.
package com.pgyersdk.update;

import android.os.Handler;
import android.os.Looper;

import com.pgyersdk.update.javabean.AppBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PgyUpdateManager {
    private static AppBean newerBuild;
    private static DownloadFileListener downloadListener;
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** Publishes a newer build to the stand-in; only tests call this. Null withdraws it. */
    public static void registerNewerBuild(AppBean bean) {
        newerBuild = bean;
    }

    public static class Builder {
        private UpdateManagerListener updateListener;
        private DownloadFileListener fileListener;

        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean canRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean delete) {
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            updateListener = listener;
            return this;
        }

        public Builder setDownloadFileListener(DownloadFileListener listener) {
            fileListener = listener;
            return this;
        }

        /** Checks for a newer build and tells the update listener. */
        public void register() {
            downloadListener = fileListener;
            final UpdateManagerListener listener = updateListener;
            final AppBean bean = newerBuild;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) return;
                    if (bean != null) listener.onUpdateAvailable(bean); else listener.onNoUpdateAvailable();
                }
            });
        }
    }

    public static void downLoadApk(final String url) {
        final DownloadFileListener listener = downloadListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File apk = fetch(url, listener);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.downloadSuccessful(apk);
                        }
                    });
                } catch (Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.downloadFailed();
                        }
                    });
                }
            }
        }).start();
    }

    private static File fetch(String url, final DownloadFileListener listener) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            File apk = File.createTempFile("pgyer", ".apk");
            long total = body.contentLength(), done = 0;
            int last = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last && percent < 100) {
                        last = percent;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.onProgressUpdate(percent);
                            }
                        });
                    }
                }
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onProgressUpdate(100);
                }
            });
            return apk;
        }
    }

    /** No package installer exists here: the downloaded file stays where it is. */
    public static void installApk(File apk) {
    }
}

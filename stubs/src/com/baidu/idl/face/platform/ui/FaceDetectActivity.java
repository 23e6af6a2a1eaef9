// Stand-in for Baidu's face-collect SDK FaceDetectActivity (com.baidu.idl.face.platform.ui), which no registry
// serves. A plain stand-in for the camera and the face detector, which can't be had here: while resumed, the
// "camera" yields one small generated portrait, which is reported through onDetectCompletion(OK, ...); the
// capture is then held Base64-encoded in mBmpStr and mIsCompletion is set. onPause stops detection.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    protected boolean mIsCompletion;
    protected String mBmpStr;
    protected View mViewBg;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable detect = new Runnable() {
        @Override
        public void run() {
            HashMap<String, ImageInfo> images = new HashMap<>();
            images.put("bestImage0", new ImageInfo(capture()));
            onDetectCompletion(FaceStatusNewEnum.OK, "OK", images, new HashMap<String, ImageInfo>());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(0x99000000);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsCompletion) {
            handler.post(detect);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(detect);
    }

    /** Keeps the first captured image of a successful detection as the result. */
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageMap,
                                   HashMap<String, ImageInfo> base64CroppedImageMap) {
        if (status == FaceStatusNewEnum.OK && base64ImageMap != null && !base64ImageMap.isEmpty()) {
            mBmpStr = base64ImageMap.values().iterator().next().getBase64();
            mIsCompletion = true;
        }
    }

    /** One frame from the stand-in camera: a plain face shape, PNG in Base64. */
    private static String capture() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFF1C27D);
        canvas.drawOval(12, 6, 52, 58, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(25, 26, 3, paint);
        canvas.drawCircle(39, 26, 3, paint);
        canvas.drawRect(24, 44, 40, 47, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}

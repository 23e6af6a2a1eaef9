/*
 * Shows the plate and channel in the title and plays the stream at the backend root url plus
 * v1/video/{plate}/{channel} in an IjkVideoView. Playback starts only once the player reports it
 * is prepared. Errors show a toast, and the player is released when the activity is destroyed.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.views.IjkVideoView;
import cn.cynovia.driver.newTools.NewBaseActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays one video channel of a vehicle, opened by MonitorVehicleActivity once the terminal check
 * answers "ok". Extras: "plantNumber" (the plate) and "item" (the channel number, "1" to "9").
 */
public class MonitorVehicleVideoActivity extends NewBaseActivity implements View.OnClickListener {
    private IjkVideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_vehicle_video);
        findViewById(R.id.back_button).setOnClickListener(this);
        // A missing extra reaches the title and the URL as the text null, giving a title such as
        // "null  通道1".
        String plantNumber = getIntent().getStringExtra("plantNumber");
        String item = getIntent().getStringExtra("item");
        ((TextView) findViewById(R.id.title_tv)).setText(plantNumber + "  通道" + item);
        mVideoView = findViewById(R.id.video_view);
        mVideoView.setListener(new IjkVideoView.VideoPlayerListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Playback is started here, once the player has prepared the stream.
                iMediaPlayer.start();
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
            }

            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                Toast.makeText(DriverApp.instance, "视频播放失败", Toast.LENGTH_SHORT).show();
                // Returning true reports the error to the player as handled. The screen stays open
                // behind the toast.
                return true;
            }
        });
        // The live stream of one terminal channel, served beside the backend.
        mVideoView.setPath(((DriverApp) DriverApp.instance).getRootUrl() + "v1/video/" + plantNumber + "/" + item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, so the stream stops together with the
        // activity.
        mVideoView.release();
        super.onDestroy();
    }
}

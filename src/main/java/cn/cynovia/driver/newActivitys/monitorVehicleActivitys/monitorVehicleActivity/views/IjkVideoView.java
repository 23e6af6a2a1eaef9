/*
 * Plays a video stream in a SurfaceView through an ijkplayer IMediaPlayer, laid out inside this
 * FrameLayout. The first setPath call with a non-empty path only creates and attaches the surface,
 * and the surface callback's surfaceChanged then builds the player through loadVideo. Later
 * setPath calls rebuild the player at once on the existing surface. Playback does not begin when
 * preparation ends, so a VideoPlayerListener set before loading gets the prepared and error events
 * and decides when to call start(). The start, pause, stop, reset and release wrappers do nothing
 * while no player exists.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.cynovia.driver.newTools.DisplayUtil;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    /**
     * Null until loadVideo runs and again after release(); every public wrapper checks it before
     * use.
     */
    private IMediaPlayer mMediaPlayer = null;
    private SurfaceView mSurfaceView;
    /**
     * While this is empty no surface exists yet, and setPath uses that to choose between creating
     * the surface and reloading.
     */
    private String mPath = "";
    private Context mContext;
    private VideoPlayerListener mVideoPlayerListener;

    public IjkVideoView(Context context) {
        super(context);
        initVideoView(context);
    }


    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }


    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }


    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initVideoView(context);
    }


    private void initVideoView(Context context) {
        mContext = context;
        setFocusable(true);
    }


    /**
     * Loading can only happen once a surface exists, so with an empty mPath this just stores the
     * path and waits for surfaceChanged; otherwise it swaps the path and reloads at once.
     */
    public void setPath(String path) {
        if (TextUtils.equals("", mPath)) {
            mPath = path;
            initSurfaceView();
        } else {
            mPath = path;
            loadVideo();
        }
    }

    private void initSurfaceView() {
        mSurfaceView = new SurfaceView(mContext);
        mSurfaceView.getHolder().addCallback(new LmnSurfaceCallback());
        // The -1 width is MATCH_PARENT and the height gives a 16:9 box, e.g. screen width 1080
        // gives 1080 * 9 / 16 = 607 px after integer division.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, DisplayUtil.width() * 9 / 16, Gravity.CENTER);
        mSurfaceView.setLayoutParams(params);
        addView(mSurfaceView);
    }

    /**
     * Requires mSurfaceView to exist, i.e. setPath has already run with a non-empty path. Any
     * previous player is stopped and released before a new one is configured, bound to the surface
     * and prepared asynchronously.
     */
    private void loadVideo() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        IjkMediaPlayer player = new IjkMediaPlayer();
        mMediaPlayer = player;
        // 0，不自动播放
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
        // 设置开启硬解码
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec_mpeg4", 1);
        // Probing 大小，数字太大时播放前需要等待更长时间
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        //关闭播放器缓冲
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        //跳帧
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        //硬解码
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);//硬解码
        //h264自动旋转功能
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
        //硬解码时处理分辨率变化
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
        //是否开启变速功能
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);
        //自动清理dns缓存
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);


        // Only a listener set before this point gets both prepared and error events; setListener
        // on an existing player attaches only the prepared listener.
        if (mVideoPlayerListener != null) {
            mMediaPlayer.setOnPreparedListener(mVideoPlayerListener);
            mMediaPlayer.setOnErrorListener(mVideoPlayerListener);
        }

        // A failed setDataSource is only printed, and the display binding and prepareAsync below
        // still run.
        try {
            mMediaPlayer.setDataSource(mPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        mMediaPlayer.setDisplay(mSurfaceView.getHolder());
        mMediaPlayer.prepareAsync();
    }

    public void setListener(VideoPlayerListener videoPlayerListener) {
        mVideoPlayerListener = videoPlayerListener;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(mVideoPlayerListener);
        }
    }

    public boolean isPlaying() {
        if (null != mMediaPlayer) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    public void start() {
        if (null != mMediaPlayer) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (null != mMediaPlayer) {
            mMediaPlayer.pause();
        }
    }

    public void stop() {
        if (null != mMediaPlayer) {
            mMediaPlayer.stop();
        }
    }

    public void reset() {
        if (null != mMediaPlayer) {
            mMediaPlayer.reset();
        }
    }

    /**
     * Reset then release, and the field goes null so the other wrappers become no-ops. mPath is
     * kept, so a later setPath goes straight to loadVideo on the existing surface.
     */
    public void release() {
        if (null != mMediaPlayer) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Portrait keeps full width with a 16:9 height; landscape derives width from screen height,
     * e.g. height 720 gives 720 * 16 / 9 = 1280 px at full parent height. Needs the surface
     * created by setPath first.
     */
    public void changeVideoSize(boolean isPort) {
        if (isPort) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, DisplayUtil.width() * 9 / 16, Gravity.CENTER);
            mSurfaceView.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtil.height() * 16 / 9, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            mSurfaceView.setLayoutParams(params);
        }
    }

    /**
     * Any surface change, including a resize caused by changeVideoSize, reaches surfaceChanged and
     * rebuilds the player, preparing the stream again from the start.
     */
    private class LmnSurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            loadVideo();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    }

    // 播放器 准备的回调
    // 准备错误，完成，的回调
    public static abstract class VideoPlayerListener implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {
    }

}

// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), which no registry serves.
// A plain stand-in for the native video player, which can't load here: nothing is decoded or shown.
// prepareAsync reports, on the main looper, onPrepared for a source with a stream scheme or an existing file,
// and onError for an empty or invalid one; start/pause/stop/reset/release keep the playing state.
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;
    private static final int MEDIA_ERROR_UNKNOWN = 1;
    private static final List<String> STREAM_SCHEMES = Arrays.asList("http", "https", "rtmp", "rtsp", "rtp", "udp");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Long> playerOptions = new HashMap<>();
    private String path;
    private SurfaceHolder display;
    private boolean prepared, playing;
    private OnPreparedListener onPrepared;
    private OnErrorListener onError;

    /** The native libraries would load here; the stand-in has none. */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    /**
     * This is an empty method here, whereas in ijkplayer it is a native method.
     */
    public static void native_profileBegin(String libName) {
    }

    /**
     * Only options in the player category are stored, and of those only start-on-prepared is ever
     * read; ijkplayer passes options of every category on to its native player.
     */
    public void setOption(int category, String name, long value) {
        if (category == OPT_CATEGORY_PLAYER) {
            playerOptions.put(name, value);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // The holder is only stored; no frame is ever drawn onto its surface.
        display = holder;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        this.path = path;
    }

    @Override
    public void prepareAsync() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (playable(path)) {
                    prepared = true;
                    Long startOnPrepared = playerOptions.get("start-on-prepared");
                    playing = startOnPrepared == null || startOnPrepared != 0;
                    if (onPrepared != null) onPrepared.onPrepared(IjkMediaPlayer.this);
                } else if (onError != null) {
                    onError.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                }
            }
        });
    }

    private static boolean playable(String path) {
        if (TextUtils.isEmpty(path)) return false;
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if (scheme == null) return new File(path).isFile();
        if (scheme.equals("file")) return uri.getPath() != null && new File(uri.getPath()).isFile();
        return STREAM_SCHEMES.contains(scheme.toLowerCase()) && !TextUtils.isEmpty(uri.getHost());
    }

    @Override
    public void start() {
        if (prepared) playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        prepared = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void reset() {
        main.removeCallbacksAndMessages(null);
        playing = false;
        prepared = false;
        path = null;
    }

    @Override
    public void release() {
        reset();
        display = null;
        onPrepared = null;
        onError = null;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }
}

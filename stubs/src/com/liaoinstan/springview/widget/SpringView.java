// Stand-in for SpringView (com.liaoinstan.springview.widget), which no registry serves.
// A FrameLayout around one content view (a list). Pulling down while the content is at its top, past a
// threshold, calls onRefresh; pulling up while it is at its bottom calls onLoadmore. The header or footer shows
// until onFinishFreshAndLoad().
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.utils.DensityUtil;

/**
 * In this stub the header and footer stay hidden while the user pulls and appear only once a
 * refresh or load starts; in the library they come into view during the pull.
 */
public class SpringView extends FrameLayout {
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private View header, footer;
    private OnFreshListener listener;
    private final int touchSlop;
    private final int threshold = DensityUtil.dp2px(60);
    private float downY;
    private int pulling; // 1 down (refresh), -1 up (load more), 0 none
    private boolean busy;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeader(View header) {
        this.header = replace(this.header, header, Gravity.TOP);
    }

    public void setFooter(View footer) {
        this.footer = replace(this.footer, footer, Gravity.BOTTOM);
    }

    private View replace(View old, View now, int gravity) {
        if (old != null) removeView(old);
        if (now != null) {
            now.setVisibility(GONE);
            addView(now, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        return now;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh or load-more: hides the indicators and puts the content back. */
    public void onFinishFreshAndLoad() {
        busy = false;
        pulling = 0;
        if (header != null) header.setVisibility(GONE);
        if (footer != null) footer.setVisibility(GONE);
        View content = content();
        // The content jumps back at once here, while the library scrolls it back with an
        // animation.
        if (content != null) content.setTranslationY(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) return v;
        }
        return null;
    }

    private int direction(float dy) {
        View content = content();
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pulling = direction(ev.getY() - downY);
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy) return false;
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) pulling = direction(dy);
                if (pulling != 0 && content != null) content.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling == 0) pulling = direction(dy);
                if (pulling != 0 && Math.abs(dy) >= threshold && listener != null) {
                    busy = true;
                    View indicator = pulling > 0 ? header : footer;
                    if (indicator != null) indicator.setVisibility(VISIBLE);
                    if (pulling > 0) listener.onRefresh(); else listener.onLoadmore();
                } else {
                    onFinishFreshAndLoad();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                onFinishFreshAndLoad();
                return true;
            default:
                return true;
        }
    }
}

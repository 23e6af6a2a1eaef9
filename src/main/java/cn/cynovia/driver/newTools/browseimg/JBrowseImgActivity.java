/*
 * Full-screen image browser. start packs the urls, the start index and optional thumbnail
 * rectangles into the intent; onCreate reads them back and builds a ViewPager with one ImageView
 * per url, loaded through JImageShowUtil, while a page listener keeps the "n/total" counter in
 * step. zoomIn then animates the pager from the thumbnail's screen rectangle to full size as the
 * root background fades in, and tapping any page finishes the activity.
 */
package cn.cynovia.driver.newTools.browseimg;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.browseimg.beans.JPhotosInfos;
import cn.cynovia.driver.newTools.browseimg.util.JBitmapUtils;
import cn.cynovia.driver.newTools.browseimg.util.JImageShowUtil;
import cn.cynovia.driver.newTools.browseimg.util.JStringUtils;
import cn.cynovia.driver.newTools.browseimg.util.JWindowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏浏览图片：左右滑动切换，从缩略图的位置放大进入，点击图片关闭
 */
public class JBrowseImgActivity extends Activity {

    private ArrayList<String> mUrls;
    private ArrayList<Rect> mBounds;
    private ViewPager browse_pager;
    private TextView browse_index_tv;

    /**
     * @param urls   图片地址
     * @param index  先显示的图片
     * @param bounds 各缩略图在屏幕上的位置(与urls同序，可为null)
     */
    public static void start(Activity activity, List<String> urls, int index, List<Rect> bounds) {
        Intent intent = new Intent(activity, JBrowseImgActivity.class);
        // Intent extras take ArrayLists, so the lists are copied; when bounds is null the extra is
        // simply left out.
        intent.putStringArrayListExtra("urls", new ArrayList<>(urls));
        intent.putExtra("index", index);
        if (bounds != null) {
            intent.putParcelableArrayListExtra("bounds", new ArrayList<>(bounds));
        }
        activity.startActivity(intent);
        // Zero animation ids suppress the system window transition, so the zoom in zoomIn is the
        // only visible entry effect.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_img);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);

        mUrls = getIntent().getStringArrayListExtra("urls");
        // Null when start was given no bounds; zoomIn checks for this before using it.
        mBounds = getIntent().getParcelableArrayListExtra("bounds");
        int index = getIntent().getIntExtra("index", 0);

        browse_index_tv = findViewById(R.id.browse_index_tv);
        browse_pager = findViewById(R.id.browse_pager);
        browse_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes straight from the urls extra, which start always puts.
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(JBrowseImgActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Every page closes the browser on tap.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                JImageShowUtil.displayImage(mUrls.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // ViewPager keeps only pages near the current one; a removed page is rebuilt and
                // its image reloaded by instantiateItem when swiped back to.
                container.removeView((View) object);
            }
        });
        browse_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        browse_pager.setCurrentItem(index, false);
        // For index 0 the current item does not change, so no page-selected callback fires;
        // showIndex is called directly to cover that case.
        showIndex(index);
        zoomIn(index);
    }

    private void showIndex(int position) {
        // Shows a one-based position, e.g. position 0 of 3 urls shows 1/3.
        browse_index_tv.setText((position + 1) + "/" + mUrls.size());
    }

    //从缩略图的位置放大到全屏，背景由透明渐变为黑色
    private void zoomIn(int index) {
        final View root = findViewById(R.id.browse_root);
        // A rectangle is used only when bounds exist and reach this index; otherwise from stays
        // null.
        Rect from = mBounds != null && index < mBounds.size() ? mBounds.get(index) : null;
        // Without a usable rectangle (missing, or zero or negative size) there is no zoom and the
        // background is set at once to its end value getBlackAlphaBg(1f).
        if (from == null || from.width() <= 0 || from.height() <= 0) {
            root.setBackgroundColor(Color.parseColor(JStringUtils.getBlackAlphaBg(1f)));
            return;
        }
        // The starting scale comes from JBitmapUtils, given a photo the size of the thumbnail
        // rectangle.
        float scale = JBitmapUtils.getCurrentPicOriginalScale(this, new JPhotosInfos(from.width(), from.height()));
        browse_pager.setScaleX(scale);
        browse_pager.setScaleY(scale);
        // Scaling pivots on the pager's centre by default, so translating by the offset between
        // the thumbnail's centre and the window's centre starts the pager over the thumbnail; e.g.
        // a thumbnail centred at x=200 in a 1080 px window gives 200 - 540 = -340.
        browse_pager.setTranslationX(from.centerX() - JWindowUtil.getWindowWidth(this) / 2f);
        browse_pager.setTranslationY(from.centerY() - JWindowUtil.getWindowHeight(this) / 2f);
        // The background starts at the fraction-0 value so the fade runs from the start of the
        // animation.
        root.setBackgroundColor(Color.parseColor(JStringUtils.getBlackAlphaBg(0f)));
        browse_pager.animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(250)
                .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each frame sets the background from the animated fraction, so the fade
                        // stays in step with the 250 ms zoom.
                        root.setBackgroundColor(Color.parseColor(JStringUtils.getBlackAlphaBg(animation.getAnimatedFraction())));
                    }
                }).start();
    }
}

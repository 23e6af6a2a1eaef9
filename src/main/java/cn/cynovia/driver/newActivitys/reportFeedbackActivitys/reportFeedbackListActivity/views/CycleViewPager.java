/*
 * Shows images as a self-advancing carousel: a FrameLayout wraps a ViewPager, a title and a row of
 * indicator dots, with pages built by ReportFeedbackListAdapter.getImageView. setData builds the
 * pages, dots and adapter and starts the timer, so setIndicators, setDelay and setCycle must come
 * first. In cycle mode, the default, onPageSelected maps the two wrap-around copies to their real
 * pages and onPageScrollStateChanged jumps there once the pager is idle. The timer is one Runnable
 * and a Handler: each run sends WHEEL or WHEEL_WAIT depending on time since releaseTime, and
 * handling either message posts the Runnable again after delay; attaching restarts it and
 * detaching cancels it.
 */
package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.models.ReportFeedbackListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
	private static final String TAG = "CycleViewPager";
	/**
	 * Used for inflating and building pages, and checked by the runnable before it sends a
	 * message.
	 */
	private Context mContext;

	/** 自动播放轮播切换 */
	private int WHEEL = 100;

	/** 等待轮播（用户触摸滑动后） */
	private int WHEEL_WAIT = 101;

	/** 轮播中视图列表 */
	private List<View> mViews = new ArrayList<View>();

	/** 资源对象列表 */
	private List<CycleViewInfo> infos;

	/** ViewPager当前滑动状态 */
	private boolean isScrolling = false;

	/** 是否循环 */
	private boolean isCycle = true;

	/** 是否开启轮播模式 */
	private boolean isWheel = true;

	/** 轮播间隔&时间（默认4秒） */
	private int delay = 4 * 1000;

	/** 当前poistion（图片下标） */
	private int mCurrentPosition = 0;

	/** 最近一次滑动结束或自动切换的时间戳 */
	private long releaseTime = 0;



	/** 轮播控件 */
	private ViewPager mViewPager;

	/** 消息句柄 */
	private Handler handler;

	/** 指示器容器 **/
	private LinearLayout mIndicatorLayout;

	/** 指示器 **/
	private ImageView[] mIndicators;

	/** 选中时指示器样式 **/
	private int mIndicatorSelected;

	/** 未选中时指示器样式 **/
	private int mIndicatorUnselected;

	/** 图片标题 **/
	private TextView mTitle;

	/** 图片点击监听 **/
	private ImageCycleViewListener mImageCycleViewListener;

	/** 适配器 **/
	private ViewPagerAdapter mAdapter;

	/**
	 * 触发等待任务
	 */
	final Runnable runnable = new Runnable() {
		// Each timer tick advances when autoplay is on and enough time has passed since
		// releaseTime, and otherwise asks to wait another full delay. Returning when isWheel is
		// false ends the chain, since this run then posts nothing further.
		public void run() {

			if (mContext != null) {

				if (!isWheel) {

					return;
				}

				// The 500 ms slack lets a tick that arrives slightly early still advance; with
				// delay 2000, a tick 1600 ms after a swipe ends sends WHEEL, while one at 1000 ms
				// sends WHEEL_WAIT and the next check comes a full delay later.
				if ((System.currentTimeMillis() - releaseTime) > delay - 500) {

					handler.sendEmptyMessage(WHEEL);
				} else {

					handler.sendEmptyMessage(WHEEL_WAIT);
				}

			}
		}
	};

	/**
	 * 轮播控件的监听事件
	 */
	public static interface ImageCycleViewListener {
		/**
		 * 单击图片事件
		 * 
		 * @param info
		 * @param position
		 * @param imageView
		 *            当前View
		 * @param views
		 *            当前所有图片views
		 */
		public void onImageClick(CycleViewInfo info, int position, View imageView, List<View> views);
	}

	public CycleViewPager(Context context) {
		this(context, null);
	}

	public CycleViewPager(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CycleViewPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initView();
	}

	private void initView() {

		// Inflates layout_cycle_view into this FrameLayout and finds the pager, title and
		// indicator container.
		LayoutInflater.from(mContext).inflate(R.layout.layout_cycle_view, this, true);

		mViewPager = (ViewPager) findViewById(R.id.cycle_view_pager);
		mTitle = (TextView) findViewById(R.id.cycle_title);
		mIndicatorLayout = (LinearLayout) findViewById(R.id.cycle_indicator);
		// Created without a Looper argument, so it runs on the thread that builds the view;
		// messages that arrive with no pages are ignored.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				/** WHEEL消息：未在滑动时切换到下一页 */
				if (msg.what == WHEEL && mViews.size() > 0) {

					// A tick during a drag skips the move but still resets releaseTime and
					// reschedules.
					if (!isScrolling) {

						int max = mViews.size();

						// Next page in pager order; for three images in cycle mode (five pages),
						// page 3 goes to 4, the copy of the first image, and onPageSelected then
						// remaps it to page 1.
						int position = (mCurrentPosition + 1) % max;

						mViewPager.setCurrentItem(position, true);
					}

					releaseTime = System.currentTimeMillis();

					// Removing first leaves a single pending runnable from this path instead of
					// stacking another timer.
					handler.removeCallbacks(runnable);
					handler.postDelayed(runnable, delay);
				} else if (msg.what == WHEEL_WAIT && mViews.size() > 0) {

					handler.removeCallbacks(runnable);

					handler.postDelayed(runnable, delay);
				}
			}
		};
	}

	/**
	 * 设置指示器
	 * 
	 * @param selected
	 * @param unselected
	 */
	public void setIndicators(int selected, int unselected) {

		// Drawable resources for the dots, read by setIndicator, so they must be set before
		// setData.
		mIndicatorSelected = selected;
		mIndicatorUnselected = unselected;
	}

	/**
	 * 设置数据，并开始轮播图
	 * 
	 * @param infos
	 * @param listener
	 */
	public void setData(List<CycleViewInfo> infos, ImageCycleViewListener listener) {

		setData(infos, listener, 0);
	}

	/**
	 * 设置数据，并开始轮播图
	 * 
	 * @param infos
	 * @param listener
	 * @param position
	 */
	public void setData(List<CycleViewInfo> infos, ImageCycleViewListener listener,
			int position) {

		// Null or empty input hides the carousel and keeps whatever pages it had.
		if (infos == null || infos.size() == 0) {

			setVisibility(View.GONE);
			return;
		}

		//图片资源
		mViews.clear();
		this.infos = infos;

		/** 将最后一个ImageView添加进来 */
		if(isCycle) {
			// Cycle mode puts a copy of the last image first and a copy of the first image last,
			// so n images give n+2 pages and swiping past either end lands on a copy.
			mViews.add(getImageView(mContext, this.infos.get(infos.size()-1).getUrl()));
			for (int i = 0; i < this.infos.size(); i++) {
				mViews.add(getImageView(mContext, this.infos.get(i).getUrl()));
			}
			/** 将第一个ImageView添加进来 */
			Log.e("url --- " , this.infos.get(0).getUrl());
			mViews.add(getImageView(mContext, this.infos.get(0).getUrl()));
		}else{
			for (int i = 0; i < this.infos.size(); i++) {
				Log.e("url --- " , this.infos.get(i).getUrl());
				mViews.add(getImageView(mContext, this.infos.get(i).getUrl()));
			}
		}
		if (mViews == null || mViews.size() == 0) {

			setVisibility(View.GONE);
			return;
		}

		mImageCycleViewListener = listener;

		/**************** 设置指示器 ****************/
		int count = mViews.size();
		mIndicators = new ImageView[count];



		/** 如果开启循环模式 **/
		if (isCycle) {

			/** 因为首尾各增加了一个视图 **/
			count -= 2;

			// One dot per real image; the two copies get none.
			mIndicators = new ImageView[count];
		}

		mIndicatorLayout.removeAllViews();
		for (int i = 0; i < mIndicators.length; i++) {

			mIndicators[i] = new ImageView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Margins are in pixels.
			params.setMargins(10, 0, 10, 0);
			mIndicators[i].setLayoutParams(params);

			mIndicatorLayout.addView(mIndicators[i]);
		}
		/**************************************/

		mAdapter = new ViewPagerAdapter();

		/** 设置指示器 **/
		setIndicator(0);

		mViewPager.setOffscreenPageLimit(3);
		mViewPager.setOnPageChangeListener(this);
		mViewPager.setAdapter(mAdapter);

		/** 设置当前Item **/
		if (position < 0 || position >= mViews.size()) {

			// An index outside the page count falls back to the first image.
			position = 0;
		}

		if (isCycle) {

			// Skips the leading copy, so index 0 opens page 1, the first real image.
			position = position + 1;
		}

		mViewPager.setCurrentItem(position);
		/**********************/

		/** 开始轮播效果 */
		setWheel(true);
	}

	/**
	 * 获取ImageView视图的同时加载显示url
	 * 
	 * @param context
	 * @param url
	 * @return
	 */
	private View getImageView(Context context, String url) {

		return ReportFeedbackListAdapter.getImageView(context, url);
	}

	/**
	 * 设置指示器
	 * 
	 * @param selectedPosition
	 */
	private void setIndicator(int selectedPosition) {

		// Shows the title of the selected image (setText skips a null title), then marks only the
		// selected dot; errors from the indicator drawables are caught and logged.
		setText(mTitle, infos.get(selectedPosition).getTitle());

		try {

			for (int i = 0; i < mIndicators.length; i++) {

				mIndicators[i].setBackgroundResource(mIndicatorUnselected);
			}

			if (mIndicators.length > selectedPosition) {

				mIndicators[selectedPosition].setBackgroundResource(mIndicatorSelected);
			}
		} catch (Exception e) {

			Log.i(TAG,"指示器路径不正确");
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

		// 1 is a drag in progress and 0 is idle; settling (2) only clears isScrolling.
		if (state == 1) {

			/** 手势滑动中 */
			isScrolling = true;

			return;
		} else if (state == 0) {

			/** 滑动结束，空闲中 */
			releaseTime = System.currentTimeMillis();
			// On idle, jumps without animation to mCurrentPosition, which onPageSelected may have
			// remapped from a copy to its real page, so the wrap looks seamless.
			mViewPager.setCurrentItem(mCurrentPosition, false);
		}

		isScrolling = false;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {

		// max is the last page index; in cycle mode page 0 maps to max-1 and page max maps to 1.
		// With three images (pages 0 to 4), page 4 gives mCurrentPosition 1 and dot 0, and page 0
		// gives mCurrentPosition 3 and dot 2.
		final int max = mViews.size() - 1;
		mCurrentPosition = arg0;

		if (isCycle) {

			if (arg0 == 0) {

				arg0 = max - 1;
				mCurrentPosition = max - 1;
			} else if (arg0 == max) {

				arg0 = 1;
				mCurrentPosition = 1;
			}

			// The page index minus the leading copy gives the image and dot index.
			arg0 = arg0 - 1;
			/** 设置指示器 **/
		}

		setIndicator(arg0);
	}

	/**
	 * Serves the prebuilt views in mViews instead of creating pages.
	 */
	private class ViewPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {

			return mViews.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			container.removeView((View) object);
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {

			final View cycleView = mViews.get(position);

			// The click listener reads mCurrentPosition at click time, not the position this page
			// was instantiated for.
			if (mImageCycleViewListener != null) {

				cycleView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// In cycle mode mCurrentPosition minus one is the image index,
						// matching the shift at the top of the pager.
						mImageCycleViewListener.onImageClick(infos.get(isCycle ? mCurrentPosition - 1 : mCurrentPosition),
								mCurrentPosition, v, mViews);
					}
				});
			}

			container.addView(cycleView);

			return cycleView;
		}

		@Override
		public int getItemPosition(Object object) {

			// POSITION_NONE makes notifyDataSetChanged, called by refreshData, drop and re-add
			// every page.
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {

			// Pages are their own keys, so identity decides.
			return arg0 == arg1;
		}
	}

	/**
	 * Shows the number as text; a null view is skipped.
	 */
	public static void setText(TextView textView, int text) {

		if (textView == null) {

			return;
		}

		setText(textView, "" + text);
	}

	public static void setText(TextView textView, String text) {

		// Null text leaves the view unchanged.
		if (text == null || textView == null) {

			return;
		}

		textView.setText(text);
	}

	/**
	 * 是否循环
	 * 
	 * @param isCycle
	 *            the isCycle to set
	 */
	public void setCycle(boolean isCycle) {

		// Must be set before setData, which builds the pages and dots from it.
		this.isCycle = isCycle;
	}


	/**
	 * the isCycle
	 */
	public boolean isCycle() {

		return isCycle;
	}

	/**
	 * 是否开启轮播模式
	 * 
	 * @param isWheel
	 *            the isWheel to set
	 */
	public void setWheel(boolean isWheel) {

		// False stops autoplay at the runnable's next run; true posts a first tick after delay.
		this.isWheel = isWheel;
		if (isWheel) {

			handler.postDelayed(runnable, delay);
		}
	}

	/**
	 * 刷新数据，当外部视图更新后，通知刷新
	 */
	public void refreshData() {

		if (mAdapter != null) {

			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * the isWheel
	 */
	public boolean isWheel() {

		return isWheel;
	}

	/**
	 * 设置轮播间隔时间，默认4000 毫秒
	 * 
	 * @param delay
	 *            the delay to set
	 */
	public void setDelay(int delay) {
		// Takes effect on the next post; set it before setData for the first tick to use it.
		this.delay = delay;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts the timer when the view returns to a window, for example a reused list row, but
		// only if pages exist.
		if (isWheel && mViews.size() > 0) {
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, delay);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Null clears both the pending runnable and any queued WHEEL messages, so no timer runs
		// while detached.
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}

}

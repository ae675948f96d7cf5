/*
 * Robolectric tests for the shared widgets: AppEmptyLayout switching states by a numeric error
 * type and passing taps on only in one state, NoScrollViewPager refusing swipes while locked, two
 * SyncHorizontalScrollViews mirroring each other's scroll, and BadgeView wrapping its target and
 * hiding at zero. Each test builds its widgets directly. Where touch or scrolling depends on size,
 * the test measures and lays them out at fixed pixel sizes first. It then drives them through
 * their public setters and synthetic events.
 */
package com.lanlator.emission.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanlator.emission.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUiTest {

	/**
	 * Robolectric's application context, used by every test except the pager test, which needs an
	 * activity window.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * The cast assumes the layout's second child is the tip TextView, so it throws if the child
	 * order of AppEmptyLayout changes.
	 */
	private static String tip(AppEmptyLayout layout) {
		return ((TextView) layout.getChildAt(1)).getText().toString();
	}

	@Test
	public void emptyLayoutShowsEachState() {
		AppEmptyLayout layout = new AppEmptyLayout(context, null);
		// Type 1 is expected to be the error state: the layout is shown with the error text, and
		// child 0 is hidden.
		layout.setErrorType(1);
		assertEquals(View.VISIBLE, layout.getVisibility());
		assertEquals(context.getString(R.string.app_empty_error), tip(layout));
		assertEquals(View.GONE, layout.getChildAt(0).getVisibility());

		// Type 2 is the loading state, so child 0 is shown along with the default loading text.
		layout.setErrorType(2);
		assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
		assertEquals(context.getString(R.string.load_loading), tip(layout));
		// The custom tip is checked only after the state is applied again, so the test does not
		// rely on the setter refreshing the text by itself.
		layout.setStrLoadingTip("行情加载中");
		layout.setErrorType(2);
		assertEquals("行情加载中", tip(layout));

		// Type 3 is the no-data state: child 0 is hidden and the default no-data text is shown.
		layout.setErrorType(3);
		assertEquals(View.GONE, layout.getChildAt(0).getVisibility());
		assertEquals(context.getString(R.string.app_empty_no_data), tip(layout));
		layout.setNoDataContent("暂无项目");
		layout.setErrorType(3);
		assertEquals("暂无项目", tip(layout));

		// Type 4 hides the whole layout, so a later visible state must restore the layout's own
		// visibility and not just its children.
		layout.setErrorType(4);
		assertEquals(View.GONE, layout.getVisibility());
		layout.setErrorType(3);
		assertEquals(View.VISIBLE, layout.getVisibility());
	}

	@Test
	public void emptyLayoutRetriesOnlyOnError() {
		AppEmptyLayout layout = new AppEmptyLayout(context, null);
		// A one-element array holds the counter because the lambda can only capture an effectively
		// final local.
		int[] taps = {0};
		layout.setOnLayoutClickListener(v -> taps[0]++);
		layout.setErrorType(1);
		// The tap is counted in the error state. The taps in the no-data and loading states below
		// must not reach the listener, so the count stays at 1.
		layout.performClick();
		assertEquals(1, taps[0]);
		layout.setErrorType(3);
		layout.performClick();
		layout.setErrorType(2);
		layout.performClick();
		assertEquals(1, taps[0]);
	}

	/**
	 * Drags from x=280 to x=30 at mid-height: ten moves of 25 px, 10 ms apart, then the up event
	 * at 110 ms. That is 250 px in about 0.1 s across a 300 px wide pager, enough for the unlocked
	 * pager to turn the page.
	 */
	private static void swipeLeft(View view) {
		long down = SystemClock.uptimeMillis();
		// The height is read from the laid-out view, so call this only after layout, or every
		// event lands at y=0.
		int y = view.getHeight() / 2;
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 280, y, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 280 - i * 25, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 30, y, 0));
	}

	@Test
	public void noScrollViewPagerRefusesSwipes() {
		// The pager is placed in a real activity window built by Robolectric, not a bare context.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NoScrollViewPager pager = new NoScrollViewPager(activity, null);
		// Two plain pages. instantiateItem adds the page itself and returns it, so the identity
		// check in isViewFromObject matches.
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
				return view == object;
			}

			@NonNull
			@Override
			public Object instantiateItem(@NonNull ViewGroup container, int position) {
				View page = new View(container.getContext());
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
				container.removeView((View) object);
			}
		});
		activity.setContentView(pager, new ViewGroup.LayoutParams(300, 300));
		// The pager is measured and laid out by hand, so its width and page positions are known
		// before the first touch.
		pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
		pager.layout(0, 0, 300, 300);

		// With the lock on, the swipe leaves page 0, yet setCurrentItem still moves the pager. The
		// lock therefore blocks touch only.
		pager.setNoScroll(true);
		swipeLeft(pager);
		assertEquals(0, pager.getCurrentItem());
		pager.setCurrentItem(1);
		assertEquals(1, pager.getCurrentItem());

		// Jumping back without animation makes the unlocked swipe start from page 0 with no scroll
		// still running.
		pager.setCurrentItem(0, false);
		pager.setNoScroll(false);
		swipeLeft(pager);
		assertEquals(1, pager.getCurrentItem());
	}

	/**
	 * Builds a 100 px wide viewport over a 1000 px child, so scrollX can range from 0 to 900 and
	 * the values 250 and 40 used below are not clamped.
	 */
	private static SyncHorizontalScrollView scroller(Context context) {
		SyncHorizontalScrollView view = new SyncHorizontalScrollView(context, null);
		View row = new View(context);
		// The minimum width makes the plain View measure 1000 px wide under the unspecified width
		// that HorizontalScrollView gives its child.
		row.setMinimumWidth(1000);
		view.addView(row);
		view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 100, 10);
		return view;
	}

	@Test
	public void pairedScrollViewsFollowEachOther() {
		SyncHorizontalScrollView title = scroller(context);
		SyncHorizontalScrollView content = scroller(context);
		// The two views are linked both ways, and the assertions check that a scroll on either
		// side is copied to the other.
		title.setScrollView(content);
		content.setScrollView(title);
		content.scrollTo(250, 0);
		assertEquals(250, title.getScrollX());
		title.scrollTo(40, 0);
		assertEquals(40, content.getScrollX());
	}

	@Test
	public void badgeSitsOnTargetAndHidesAtZero() {
		LinearLayout parent = new LinearLayout(context);
		TextView target = new TextView(context);
		// The target sits between two siblings, so the test can check that the wrapper takes the
		// target's index.
		parent.addView(new View(context));
		parent.addView(target);
		parent.addView(new View(context));
		BadgeView badge = new BadgeView(context);
		// setTargetView is expected to put a ViewGroup at index 1 holding the target first and the
		// badge second.
		badge.setTargetView(target);
		badge.setHideOnNull(true);
		ViewGroup wrapper = (ViewGroup) parent.getChildAt(1);
		assertSame(target, wrapper.getChildAt(0));
		assertSame(badge, wrapper.getChildAt(1));

		// With hide-on-null set and no count given yet, the badge starts hidden. Count 3 shows
		// "3", and count 0 hides it again.
		assertEquals(View.GONE, badge.getVisibility());
		badge.setBadgeCount(3);
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("3", badge.getText().toString());
		badge.setBadgeCount(0);
		assertEquals(View.GONE, badge.getVisibility());
	}
}

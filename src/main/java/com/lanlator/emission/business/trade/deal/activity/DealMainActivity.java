/*
 * Shows the deal records as two pages in a pager whose swiping is turned off, so the page only
 * changes through the segment control: index 0 is the today list and index 1 the history fragment.
 * The history fragment is also kept in its own field, so the activity can ask it about its edit
 * status before the toolbar arrow finishes, and can hand it key presses while it is the current
 * page. initTabs runs last in onCreate, so the fragments and adapter exist before any click or key
 * reaches these handlers.
 */
package com.lanlator.emission.business.trade.deal.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.deal.fragment.DealHistoryEditFragment;
import com.lanlator.emission.business.trade.deal.fragment.DealTodayFragment;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交记录：当日成交、历史成交两页，只能通过顶部分段控件切换。
 * 历史页可长按进入开票选择（编辑）模式，返回键和标题栏返回先退出编辑模式。
 */
public class DealMainActivity extends AppActivity {

    protected static final String TAG = "DealMainActivity";
    Toolbar toolbar;
    NoScrollViewPager viewPager;
    SegmentControl sgControl;

    /**
     * Pager order. The adapter reads both its items and its count from this list, so the order
     * must match the order of the segment labels.
     */
    private List<AppFragment> fragments;
    /**
     * The same instance as fragments.get(1), kept so the activity can query its edit status and
     * forward key events to it.
     */
    private DealHistoryEditFragment historyFragment;
    private ContentAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_top_viewpager);
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.viewPager);
        sgControl = findViewById(R.id.sg_control);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 历史页编辑模式下先退出编辑
                if (viewPager.getCurrentItem() == 1 && historyFragment.getEditStatus()) {
                    return;
                }
                finish();
            }
        });

        // 顺序与initTabs中的页面一致
        sgControl.setText(getString(R.string.deal_today), getString(R.string.deal_history));
        sgControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // The segment index is used directly as the page index: 0 is today and 1 is
                // history.
                viewPager.setCurrentItem(index);
            }
        });

        initTabs();
    }

    private void initTabs() {
        historyFragment = DealHistoryEditFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(DealTodayFragment.newInstance());
        fragments.add(historyFragment);

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        viewPager.setNoScroll(true); // 禁止滑动
        viewPager.setCurrentItem(0);
        // With two pages, a limit of 2 keeps both fragments alive, so switching back and forth
        // does not rebuild either page.
        viewPager.setOffscreenPageLimit(2);
    }

    //返回键：历史页编辑模式下先退出编辑
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The history page only sees the key while it is showing. If its onKeyDown returns true,
        // the event stops here; otherwise the superclass handles it.
        if (viewPager.getCurrentItem() == 1 && historyFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class ContentAdapter extends FragmentPagerAdapter {

        public ContentAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

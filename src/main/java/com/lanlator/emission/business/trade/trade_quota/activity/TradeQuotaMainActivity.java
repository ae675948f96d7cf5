/*
 * Shows the quota trading screen with two pages chosen through a segment control. Each page is a
 * `TradeQuotaMainFragment` built with index 0 or 1. Tapping a segment moves the pager to the same
 * index. The activity also listens on EventBus: an `ActionTabEventBean` of type 3 selects both the
 * segment and the page at the event's position. It registers in `onCreate` and unregisters in
 * `onDestroy`.
 */
package com.lanlator.emission.business.trade.trade_quota.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.trade.trade_quota.fragment.TradeQuotaMainFragment;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配额交易
 */
public class TradeQuotaMainActivity extends AppActivity  {
    protected static final String TAG = "TradeQuotaMainActivity";

    Toolbar toolbar;
    NoScrollViewPager viewPager;
    SegmentControl sgControl;

    private ContentAdapter contentAdapter;
    private List<AppFragment> fragments;
    private List<String> titleList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_top_viewpager);
        ButterKnife.bind(this);

        // Registered before the tabs are built and unregistered in `onDestroy`. This pairing keeps
        // the bus from holding a reference to a destroyed activity.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The segment order must match the fragment order in `initTabs`: segment 0 is the first
        // fragment and segment 1 the second.
        sgControl.setText(getString(R.string.trade_quota_no_bidding),getString(R.string.trade_quota_my_bidding));
        sgControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // The segment index is used directly as the page index.
                viewPager.setCurrentItem(index);
            }
        });

        initTabs();
    }

    /**
     * 初始化Tab条
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        // Both pages share one fragment class and differ only by the index passed in.
        fragments.add(TradeQuotaMainFragment.newInstance(0));
        fragments.add(TradeQuotaMainFragment.newInstance(1));

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        viewPager.setNoScroll(true);
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments in memory, so switching segments
        // never recreates either one.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Tab条 Adapter
     */
    private class ContentAdapter extends FragmentPagerAdapter {

        public ContentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instances built in `initTabs` rather than creating new ones.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionTabEvent(ActionTabEventBean eventBean) {
        // Events of any other type are ignored. For type 3, both the segment control and the pager
        // are set to the same position so they stay in step.
        if(3 == eventBean.getType()) {
            sgControl.setSelectedIndex(eventBean.getPosition());
            viewPager.setCurrentItem(eventBean.getPosition());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Hosts two pages, today's entrusts and entrust history, in a pager that cannot be swiped, with a
 * segment control on top to switch between them. onCreate binds views, sets up the toolbar with a
 * back action and labels the two segments. It wires a segment click to viewPager.setCurrentItem,
 * then calls initTabs to build the fragment list and the adapter. A segment's index is used
 * directly as a page index, so segment order must match fragment order: index 0 is today and index
 * 1 is history.
 */
package com.lanlator.emission.business.trade.entrust.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.entrust.fragment.EntrustHistoryFragment;
import com.lanlator.emission.business.trade.entrust.fragment.EntrustTodayFragment;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.ArrayList;
import java.util.List;

public class EntrustMainActivity extends AppActivity {

    protected static final String TAG = "EntrustMainActivity";
    Toolbar toolbar;
    NoScrollViewPager viewPager;
    SegmentControl sgControl;

    /**
     * The order of entries is the page index that the segment control selects.
     */
    private List<AppFragment> fragments;
    private List<String> titleList = new ArrayList<>();
    private ContentAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_top_viewpager);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Label order must match the fragment order set in initTabs, since the click index is
        // passed straight to the pager.
        sgControl.setText(getString(R.string.entrust_today), getString(R.string.entrust_history));
        sgControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });

        // Runs after the segment listener is set, but a click can only move the pager once the
        // adapter is in place here.
        initTabs();

    }

    private void initTabs() {

        // Filled before setAdapter below, because the adapter's getCount and getItem read this
        // list.
        fragments = new ArrayList<>();
        fragments.add(EntrustTodayFragment.newInstance());
        fragments.add(EntrustHistoryFragment.newInstance());

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // With swiping disabled, pages change only through the segment control, which keeps the
        // two in step.
        viewPager.setNoScroll(true); // 禁止滑动
        viewPager.setCurrentItem(0);
        // With just two pages, a limit of 2 keeps the page that is not shown attached, so
        // switching segments does not rebuild it.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Reads the activity's own lists. getItem returns the instances built in initTabs rather than
     * creating new ones.
     */
    private class ContentAdapter extends FragmentPagerAdapter {

        public ContentAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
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

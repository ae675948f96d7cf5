/*
 * Hosts four BackXyzrListFragment pages in a ViewPager that can't be swiped, under a TabLayout,
 * with a toolbar whose back arrow finishes the screen. initTabs builds the titles and the
 * fragments in the same order, so index i is both tab i and page i. ContentAdapter serves both
 * lists by position. The offscreen limit covers every page, so all four fragments stay alive while
 * the screen is open.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.back_stage.fragment.BackXyzrListFragment;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 协议转让管理：四个标签页，待审核挂单、已审核挂单、待审核申报、已审核申报，
 * 每页是一个BackXyzrListFragment，newInstance的参数即标签位置
 */
public class BackXyzrMainActivity extends AppActivity {
    protected static final String TAG = "BackXyzrMainActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    TabLayout tabs;
    NoScrollViewPager viewPager;

    /**
     * Filled in initTabs; getPageTitle reads it by position.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Created once in initTabs; the adapter hands out these same instances.
     */
    private List<AppFragment> fragments;
    private ContentAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_cszr_main);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        tabs = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewPager);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.back_xyzr_manage);
        initTabs();
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        // 标题与页面按位置对应：0 待审核挂单，1 已审核挂单，2 待审核申报，3 已审核申报
        titleList = Arrays.asList(getString(R.string.back_xyzr_dshgd), getString(R.string.back_xyzr_yshgd),
                getString(R.string.back_xyzr_dshsb), getString(R.string.back_xyzr_yshsb));
        // These tabs get titles here; setupWithViewPager below then rebuilds the tab row from the
        // adapter's page titles.
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }
        // Each fragment's argument is its tab position, 0 to 3, matching titleList.
        fragments.add(BackXyzrListFragment.newInstance(0));
        fragments.add(BackXyzrListFragment.newInstance(1));
        fragments.add(BackXyzrListFragment.newInstance(2));
        fragments.add(BackXyzrListFragment.newInstance(3));

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // Links tab taps and the pager; the visible tab titles come from getPageTitle.
        tabs.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true); // 禁止滑动
        viewPager.setCurrentItem(0);
        // A limit of 4 covers the 3 pages beside the current one, so switching tabs never destroys
        // a page or reloads its list.
        viewPager.setOffscreenPageLimit(4);
    }

    private class ContentAdapter extends FragmentPagerAdapter {
        public ContentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // so each stored instance is used once.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Four pages, the size of fragments.
            return fragments.size();
        }
    }
}

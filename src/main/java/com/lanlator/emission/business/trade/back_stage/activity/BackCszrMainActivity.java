/*
 * Hosts two pages of the same list fragment, created with arguments 0 and 1, behind tabs. onCreate
 * binds the views, sets a toolbar back arrow that finishes the activity, then builds the pages.
 * The adapter reads titles and fragments from two lists that share indices, so the first title
 * belongs to the fragment created with 0. The pager is given setNoScroll(true), and both pages are
 * kept alive.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.back_stage.fragment.BackCszrGdFragment;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackCszrMainActivity extends AppActivity {
    protected static final String TAG = "BackCszrMainActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    TabLayout tabs;
    NoScrollViewPager viewPager;

    private List<String> titleList = new ArrayList<>();
    private List<AppFragment> fragments;
    private ContentAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_cszr_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.back_cszr_manage);
        initTabs();
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        // The title list is replaced by a fixed-size list whose order matches the two fragments
        // added below.
        titleList = Arrays.asList(getString(R.string.back_cszr_dspgd), getString(R.string.back_cszr_sygd));
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }
        fragments.add(BackCszrGdFragment.newInstance(0));
        fragments.add(BackCszrGdFragment.newInstance(1));

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        tabs.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true);
        viewPager.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * getCount comes from fragments while titles come from titleList, so the two lists must be the
     * same size or getPageTitle goes out of range.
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
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

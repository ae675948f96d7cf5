/*
 * Hosts three list pages behind a tab bar, on a pager that cannot be swiped. newInstance stores a
 * type in the arguments. onCreateView binds the views, reads that type and calls initTabs, which
 * picks one of two fragment classes for every page and wires the private adapter, the tabs and the
 * pager together. The adapter reads titleList and fragments, so both lists are filled before the
 * adapter is set. From onCreate to onDestroy the fragment is registered on the default EventBus,
 * and a tab event can send it back to the first page.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeQuotaMainFragment extends AppFragment {
    protected static final String TAG = "TradeQuotaMainFragment";
    TabLayout tabs;
    NoScrollViewPager viewPager;
    private List<String> titleList = new ArrayList<>();
    private List<AppFragment> fragments;
    private ContentAdapter contentAdapter;
    private int type;

    public static TradeQuotaMainFragment newInstance(int type) {
        TradeQuotaMainFragment fragment = new TradeQuotaMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_tablayout_fragment, container, false);
        ButterKnife.bind(this, view);
        // Relies on the Bundle set in newInstance; a fragment built without it has no arguments to
        // read.
        type = getArguments().getInt("type");
        initTabs();
        return view;
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        // The three titles line up by index with the three fragments added below, so the first tab
        // shows state 3303, the second 3302 and the third 3304.
        titleList = Arrays.asList(getString(R.string.trade_quota_bidding_stat), getString(R.string.trade_quota_bidding_no), getString(R.string.trade_quota_bidding_end));
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }
        // Type 0 picks TradeQuotaNoStatusFragment pages; every other value, not only 1, picks
        // TradeQuotaMyStatusFragment.
        if (type == 0) {
            fragments.add(TradeQuotaNoStatusFragment.newInstance(3303));
            fragments.add(TradeQuotaNoStatusFragment.newInstance(3302));
            fragments.add(TradeQuotaNoStatusFragment.newInstance(3304));

        } else  {
            fragments.add(TradeQuotaMyStatusFragment.newInstance(3303));
            fragments.add(TradeQuotaMyStatusFragment.newInstance(3302));
            fragments.add(TradeQuotaMyStatusFragment.newInstance(3304));
        }

        contentAdapter = new ContentAdapter(getChildFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // Setting up with the pager fills the tabs from the adapter's getPageTitle, so the tab
        // texts come from titleList and tab clicks switch pages.
        tabs.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true);
        viewPager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every page alive, so a list is not rebuilt when its
        // tab is left.
        viewPager.setOffscreenPageLimit(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionTabEvent(ActionTabEventBean actionEventBus) {
        // Only events of type 3 matter, and only a fragment created with type 1 reacts by
        // returning to the first tab.
        if (3 == actionEventBus.getType()) {
            if (1 == type) {
                viewPager.setCurrentItem(0);
            }

        }
    }

    /**
     * Serves the page fragments and titles by position from the two lists filled in initTabs.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

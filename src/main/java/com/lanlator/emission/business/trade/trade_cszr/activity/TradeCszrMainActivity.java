/*
 * Shows a screen with a toolbar, two tabs and a paged content area, where each page is a
 * TradeCszrGdFragment created with index 0 or 1. onCreate binds the views through ButterKnife and
 * registers on the default EventBus before it builds the tabs and pager. initTabs uses the bound
 * views, so binding must come first. The toolbar menu opens TradeCszrAddActivity, an
 * ActionTabEventBean of type 2 switches the visible page, and onDestroy drops the EventBus
 * registration.
 */
package com.lanlator.emission.business.trade.trade_cszr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrGdFragment;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeCszrMainActivity extends AppActivity {

    protected static final String TAG = "TradeCszrMainActivity";


    TextView toolbarTitle;
    Toolbar toolbar;

    TabLayout tabs;
    NoScrollViewPager viewPager;

    private ArrayAdapter<String> viewTypeAdapter;

    /**
     * There is one fragment per entry in titleList, and the adapter serves pages by index from
     * both lists, so the two lists must keep the same length and order.
     */
    private List<AppFragment> fragments;
    private List<String> titleList = new ArrayList<>();


    private ContentAdapter contentAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_cszr_main);

        ButterKnife.bind(this);

        // This registration is paired with the unregister in onDestroy, and it is what lets
        // actionTabEvent receive posted events.
        EventBus.getDefault().register(this);


        setSupportActionBar(toolbar);
        // The action bar's own title is hidden because toolbarTitle shows the screen name instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_cszr);
        initTabs();
    }

    //初始化tabs
    private void initTabs() {
        fragments = new ArrayList<>();

        // This replaces the empty starting list with a fixed-size list of two titles, which the
        // tab loop and getPageTitle both read.
        titleList = Arrays.asList(getString(R.string.trade_cszr_wcydgd),
                getString(R.string.trade_cszr_wdgd));

        //添加tab

        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }

        //创建fragment,一个tab对应一个fragment


        fragments.add(TradeCszrGdFragment.newInstance(0));
        fragments.add(TradeCszrGdFragment.newInstance(1));

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the titles
        // shown come from titleList through ContentAdapter, and tab clicks change the page.
        tabs.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true);

        viewPager.setCurrentItem(0);
        // A limit of 2 keeps up to two pages on each side of the current one, so with only two
        // pages both fragments stay alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // onOptionsItemSelected matches item id 0 to open the add screen.
        menu.add(0, 0, 0, R.string.trade_add)
                .setIcon(R.mipmap.x_nav_tianjia)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case 0:
                Intent intent1 = new Intent(this, TradeCszrAddActivity.class);
                startActivity(intent1);
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Events are delivered on the main thread, so the page change runs on the UI thread. Only type
     * 2 events act, and ViewPager clamps a position outside 0 to 1 to the nearest page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionTabEvent(ActionTabEventBean abean) {
        if (2 == abean.getType()) {
            viewPager.setCurrentItem(abean.getPosition());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //内容页适配器
    private class ContentAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter calls getItem only the first time a page is needed, and after that
         * the FragmentManager reuses that page's fragment by position.
         */
        public ContentAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}

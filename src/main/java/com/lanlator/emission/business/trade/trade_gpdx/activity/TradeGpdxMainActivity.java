/*
 * Shows the directed-listing screen: a toolbar with back navigation and an add action, and four
 * tabs whose pages are fragments held in a non-swipeable pager. initTabs builds the title list and
 * the fragment list in the same order, and ContentAdapter reads both by position, so tab text and
 * page content line up only while the two lists match. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy. Between those two calls, actionTabEvent switches pages
 * when another screen posts an ActionTabEventBean of type 0. The add menu item opens
 * TradeGpdxDeclareActivity.
 */
package com.lanlator.emission.business.trade.trade_gpdx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.trade.trade_gpdx.fragment.TradeGpdxWdcjtjFragment;
import com.lanlator.emission.business.trade.trade_gpdx.fragment.TradeGpdxWddjcjFragment;
import com.lanlator.emission.business.trade.trade_gpdx.fragment.TradeGpdxWddjsbFragment;
import com.lanlator.emission.business.trade.trade_gpdx.fragment.TradeGpdxZxdjsbFragment;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挂牌点选主页，分四个标签页：最新申报、我的申报、我的成交、成交统计
 */
public class TradeGpdxMainActivity extends AppActivity {

    protected static final String TAG = TradeGpdxMainActivity.class.getSimpleName();

    TextView toolbarTitle;//标题
    Toolbar toolbar;
    TabLayout tabs;
    NoScrollViewPager viewPager;

    private List<AppFragment> fragments;// 定义要装fragment的列表
    private ContentAdapter contentAdapter;
    /**
     * Starts empty and is replaced in initTabs by a fixed-size Arrays.asList list, which rejects
     * add and remove.
     */
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the toolbarTitle, toolbar, tabs and viewPager ids; otherwise the
        // lookups below return null and the later calls on them throw.
        this.setContentView(R.layout.trade_xyzr_main);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        tabs = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewPager);
        // Registration comes after viewPager is found, so an event delivered to actionTabEvent
        // never meets a null pager.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        // Hiding the built-in title leaves toolbarTitle as the only visible heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_gpdx);

        initTabs();
    }

    /**
     * 初始化
     */
    private void initTabs() {
        fragments = new ArrayList<>();

        // 顺序与ActionTabEventBean的position一致：申报成功切到1，点选成功切到2
        titleList = Arrays.asList(new String[]{getString(R.string.trade_gpdx_zxdjsb), getString(R.string.trade_gpdx_wddjsb)
                , getString(R.string.trade_gpdx_wddjcj), getString(R.string.trade_gpdx_wdcjtj)});

        // 添加tab布局
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }

        fragments.add(TradeGpdxZxdjsbFragment.newInstance());
        fragments.add(TradeGpdxWddjsbFragment.newInstance());
        fragments.add(TradeGpdxWddjcjFragment.newInstance());
        fragments.add(TradeGpdxWdcjtjFragment.newInstance());

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // Tab texts are taken from ContentAdapter.getPageTitle, which indexes titleList with the
        // fragment position, so both lists must keep the same length and order.
        tabs.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true); // 禁止滑动
        viewPager.setCurrentItem(0);
        // With four pages a limit of 4 covers every other page, so once all are created none is
        // detached when tabs change.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * 定义右上角选项菜单项
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value matched in onOptionsItemSelected.
        menu.add(0, 0, 0, R.string.trade_add)
                .setIcon(R.mipmap.x_nav_tianjia)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /**
     * 选项菜单的点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // 跳转到定价申报页面
                startActivity(new Intent(this, TradeGpdxDeclareActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 切换到事件指定的标签页（类型0为挂牌点选）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionTabEvent(ActionTabEventBean event) {
        // Events of other types are ignored; ViewPager clamps an out-of-range position to the
        // first or last page.
        if (0 == event.getType()) {
            viewPager.setCurrentItem(event.getPosition());
        }
    }

    /**
     * 退出界面注销EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 标签页内容Adapter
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
            // Returns the instance built in initTabs; FragmentPagerAdapter calls this only when it
            // has no fragment stored for the position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

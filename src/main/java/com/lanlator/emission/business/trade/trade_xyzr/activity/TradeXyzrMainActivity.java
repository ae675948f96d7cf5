/*
 * Hosts a four-page list screen. initTabs creates one TradeXyzrListFragment per page with page
 * index 0 to 3, matched by position with four titles, and a pager adapter serves them. The
 * activity registers with the default EventBus in onCreate and unregisters in onDestroy; between
 * those calls, a type 1 ActionTabEventBean moves the pager to the page it names. A toolbar menu
 * action opens TradeXyzrAddActivity.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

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

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.trade.trade_xyzr.fragment.TradeXyzrListFragment;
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

/**
 * 转让列表主页，分四个标签页展示
 */
public class TradeXyzrMainActivity extends AppActivity {
    protected static final String TAG = TradeXyzrMainActivity.class.getSimpleName();

    /**
     * Assigned by TradeXyzrMainActivity$$ViewBinder inside ButterKnife.bind, so these fields stay
     * package-private.
     */
    TextView toolbarTitle;//标题
    Toolbar toolbar;
    TabLayout tabs;
    NoScrollViewPager viewPager;

    private List<AppFragment> fragments;// 定义要装fragment的列表
    private ContentAdapter contentAdapter;
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.trade_xyzr_main);
        ButterKnife.bind(this);
        // This registration is paired with unregister in onDestroy; without that call the bus
        // would keep the activity reachable after it closes.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_xyzr);

        initTabs();
    }

    /**
     * 初始化
     */
    private void initTabs() {
        fragments = new ArrayList<>();

        // Arrays.asList gives a fixed-size list, so no title can be added to it later, and its
        // order has to match the fragment indexes below.
        titleList = Arrays.asList(new String[]{getString(R.string.trade_xyzr_wcygd), getString(R.string.trade_xyzr_no_wcygd)
                , getString(R.string.trade_xyzr_wcydsb), getString(R.string.trade_xyzr_wdgd)});

        // 添加tab布局
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }

        // The argument is the page index, so fragment i sits under title i.
        fragments.add(TradeXyzrListFragment.newInstance(0));
        fragments.add(TradeXyzrListFragment.newInstance(1));
        fragments.add(TradeXyzrListFragment.newInstance(2));
        fragments.add(TradeXyzrListFragment.newInstance(3));

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        tabs.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true);
        viewPager.setCurrentItem(0);
        // A limit of 4 is at least the page count minus one, so all four list pages stay attached
        // once created.
        viewPager.setOffscreenPageLimit(4);
    }


    /**
     * 定义右上角选项菜单项
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected switches on; SHOW_AS_ACTION_ALWAYS keeps
        // the icon in the toolbar instead of the overflow menu.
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
                /*
                 * 跳转到新增页面
                 */
                startActivity(new Intent(this, TradeXyzrAddActivity.class));
                // Returning true marks the click as handled; other ids go to the superclass.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 切换到事件指定的标签页
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 在主线程执行
    public void actionTabEvent(ActionTabEventBean event) {
        // Only events of type 1 switch pages. The position is passed on as given, and ViewPager
        // clamps it to the range 0 to 3.
        if (1 == event.getType()) {
            viewPager.setCurrentItem(event.getPosition());
        }
    }

    /**
     * 退出界面注销EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this no further bus events are delivered to the activity.
        EventBus.getDefault().unregister(this);
    }


    /***********************************私有内部类***********************************************/
    /**
     * 标签页内容Adapter
     */
    private class ContentAdapter extends FragmentPagerAdapter {

        public ContentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titleList and fragments both hold four entries, so every position the pager asks for
            // indexes both lists.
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

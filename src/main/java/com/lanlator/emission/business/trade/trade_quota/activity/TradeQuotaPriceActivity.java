/*
 * Shows the price detail of one quota item. `onCreate` reads a `TradeQuotaBean` from the intent,
 * shows its name and code, and builds two pages: a quote list and a deal list. Both pages receive
 * the item's ID. The `TabLayout` is then tied to the pager, so tab selection and page selection
 * follow each other.
 */
package com.lanlator.emission.business.trade.trade_quota.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaBean;
import com.lanlator.emission.business.trade.trade_quota.fragment.TradeQuotaDealFragment;
import com.lanlator.emission.business.trade.trade_quota.fragment.TradeQuotaQuoteFragment;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 配额交易-报价详情
 */
public class TradeQuotaPriceActivity extends AppActivity {
    protected static final String TAG = "TradeQuotaPriceActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    TabLayout tabs;
    NoScrollViewPager viewPager;
    TextView nameView;
    TextView codeView;

    private ContentAdapter contentAdapter;
    private List<AppFragment> fragments;
    private List<String> titleList = new ArrayList<>();
    /**
     * Replaced in `onCreate` by the intent extra. Its ID is handed to both fragments.
     */
    private TradeQuotaBean quotaBean = new TradeQuotaBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_quota_price_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarTitle.setText(R.string.trade_quota_price_detail);

        // The caller must supply a `TradeQuotaBean` under "quotaBean". If the intent has no
        // extras, `getExtras()` returns null and this line throws.
        quotaBean = (TradeQuotaBean) getIntent().getExtras().get("quotaBean");
        nameView.setText(quotaBean.getSHORTNAME());
        codeView.setText(quotaBean.getCODE());

        initTabs();
    }

    /**
     * 初始化Tab条
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        // Replaced with a fixed-size two-element list. Its order, quote then deal, matches the
        // order in which the fragments are added below.
        titleList = Arrays.asList(getString(R.string.trade_quota_quote),
                getString(R.string.trade_quota_deal)
        );
        for (int i=0;i<titleList.size();i++){
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }
        // Both fragments get the same item ID. One shows quotes and the other shows deals for that
        // item.
        fragments.add(TradeQuotaQuoteFragment.newInstance(quotaBean.getID()));
        fragments.add(TradeQuotaDealFragment.newInstance(quotaBean.getID()));
        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        //将TabLayout与ViewPager绑定在一起
        tabs.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true);
        viewPager.setCurrentItem(0);
        // Two pages with a limit of 2 keep both fragments in memory, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * 内容显示区域 Adapter
     */
    private class ContentAdapter extends FragmentPagerAdapter {

        public ContentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // After `setupWithViewPager`, the tab text comes from here. Position i therefore needs
            // `titleList` and `fragments` in the same order.
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

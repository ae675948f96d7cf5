/*
 * Shows a two-tab market screen whose pages are both MarketTanFragment instances, and feeds them
 * live market rows from the app's shared Socket.IO socket. onCreate binds the views, builds the
 * tabs and the pager, then fetches the socket. Each onResume sends a market request on the data
 * event and starts listening for replies, and onPause stops listening. Replies are parsed off the
 * UI thread and merged on the UI thread into one list keyed by product code. That same list is
 * then handed to every fragment.
 */
package com.lanlator.emission.business.trade.market.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.SocketHandle;
import com.lanlator.emission.business.common.SocketIOUtils;
import com.lanlator.emission.business.common.bean.SocketEventBean;
import com.lanlator.emission.business.trade.market.bean.MarketItemBean;
import com.lanlator.emission.business.trade.market.fragment.MarketTanFragment;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class MarketIndexActivity extends AppActivity {

    protected static final String TAG = "MarketIndexActivity";
    @Bind(R.id.toolbarTitle)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Holds the pager pages. Its order and size must match titleList, because the adapter reads
     * titles at the same positions it reads fragments.
     */
    private List<AppFragment> fragments;
    private List<String> titleList = new ArrayList<String>();
    private ContentAdapter contentAdapter;
    private Socket mSocket;
    /**
     * Merged market rows, one per product code, in the order each code was first seen. Every page
     * gets this list by reference through setOrderData.
     */
    private List<MarketItemBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_index);
        // ButterKnife.bind has to run after setContentView, since it looks the ids up in that
        // layout, and before toolbar and toolbarTitle are used below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_market);
        initTabs();
        initSocket();
    }
    private void initTabs() {
        fragments = new ArrayList<AppFragment>();
        // Arrays.asList returns a fixed-size list, so titles cannot be added to titleList
        // afterwards.
        titleList = Arrays.asList(getString(R.string.trade_tan_plate),
                getString(R.string.trade_stbc_plate));
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }
        fragments.add(MarketTanFragment.newInstance());
        fragments.add(MarketTanFragment.newInstance());
        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // setupWithViewPager refills the tabs from the adapter's getPageTitle values, so the
        // visible labels come from titleList through the adapter.
        tabs.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps both pages alive while the other tab is shown, so both fragments stay
        // in place to receive setOrderData.
        viewPager.setOffscreenPageLimit(2);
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
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
    private void initSocket() {
        mSocket = AppContext.getInstance().getSocket();
        SocketIOUtils.writeLogMess("MarketIndexActivity",mSocket.connected());
        // When the socket is not connected, the only action is posting a SocketEventBean on the
        // default EventBus. Subscription still happens later in onResume.
        if (!mSocket.connected()){
            EventBus.getDefault().post(new SocketEventBean());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mSocket != null) {
            subData();
        }
    }
    private void subData() {
        // The request goes out before the listener is attached. onPause detaches it, so each
        // resume pairs one on with one off.
        mSocket.emit("data","market");
        mSocket.on("data", onData);
        SocketIOUtils.writeLogMess("MarketIndexActivity", "emit-market");
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mSocket != null) {
            mSocket.off("data", onData);
        }
    }
    private Emitter.Listener onData = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            // Any parse failure, even in the middle of the array, is caught below, and the whole
            // message is dropped.
            final String data = args[0].toString();
            try {
                SocketIOUtils.writeLogMess("MarketIndexActivity", data);
                JSONObject jsonObject = new JSONObject(data);
                // getString throws if name is missing, which sends the message to the catch block.
                // Messages with any other name are ignored.
                String name = jsonObject.getString("name");
                if ("market".equals(name)) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    final List<MarketItemBean> beans = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // SocketHandle.PackageMarketData turns each array element into a bean.
                        // beans is built in full before anything touches list.
                        beans.add(SocketHandle.PackageMarketData(jsonArray.getJSONObject(i)));
                    }
                    // Both list and the fragments are updated on the UI thread, where the pages
                    // read list.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Merges by product code: a matching entry is replaced in place, and a
                            // new code is appended. For example, a list with codes A, B plus a
                            // message with codes B, C gives A, the new B, then C.
                            for (MarketItemBean bean : beans) {
                                boolean isHas = false;
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getProductCode().equals(bean.getProductCode())) {
                                        list.set(j, bean);
                                        isHas = true;
                                        break;
                                    }
                                }
                                if (!isHas) {
                                    list.add(bean);
                                }
                            }
                            doOrderMess();
                        }
                    });

                }
            } catch (Exception e) {
                // Exceptions without a message are swallowed with no log line.
                if (e.getMessage() != null) {
                    LogUtils.e("MarketIndexActivity", e.getMessage());
                }
            }
        }
    };
    private void doOrderMess() {
        if (list == null){
            list = new ArrayList<>();
        }
        // Each page is cast to MarketTanFragment, which holds for both pages created in initTabs,
        // and all of them receive the same list object.
        for (int i = 0;i<fragments.size();i++){
            MarketTanFragment current = (MarketTanFragment)fragments.get(i);
            current.setOrderData(list);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSocket != null) {
            mSocket.off("data", onData);
        }
    }


}

/*
 * Shows live market quotes on two tabs, each page a MarketTanFragment. onCreateView binds views,
 * registers on the EventBus, builds the tabs and fetches the shared socket. onResume sends a
 * "data" request for "market" and listens for "data" replies, and onPause and onDestroy remove
 * that listener. Each reply is merged by product code into one cumulative list, which is split on
 * the UI thread and handed to the two pages.
 */
package com.lanlator.emission.business.trade.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.SocketHandle;
import com.lanlator.emission.business.common.SocketIOUtils;
import com.lanlator.emission.business.common.bean.SocketDataEventBean;
import com.lanlator.emission.business.common.bean.SocketEventBean;
import com.lanlator.emission.business.trade.market.bean.MarketItemBean;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class MarketMainFragment extends AppFragment {

    protected static final String TAG = "MarketMainFragment";

    TextView toolbarTitle;
    TabLayout tabs;
    NoScrollViewPager viewPager;

    private ContentAdapter contentAdapter;
    private List<String> titleList = new ArrayList<>();
    /**
     * Holds the pages in tab order; doOrderMess casts entries 0 and 1 to MarketTanFragment, so
     * both must stay that type and in that order.
     */
    private List<AppFragment> fragments;
    /**
     * Cumulative quotes with one entry per product code, kept across replies so a reply naming
     * only some products leaves the others in place.
     */
    private List<MarketItemBean> list = new ArrayList<>();

    public static MarketMainFragment newInstance() {
        return new MarketMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.market_main_fragment, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        toolbarTitle.setText(R.string.trade_market);
        initTabs();
        initSocket();
        return view;
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        // The two titles fix the tab count, and getPageTitle reads them by position, so this list
        // must stay the same length as fragments.
        titleList = Arrays.asList(getString(R.string.trade_tan_plate),
                getString(R.string.trade_stbc_plate));

        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }

        fragments.add(MarketTanFragment.newInstance());
        fragments.add(MarketTanFragment.newInstance());

        contentAdapter  = new ContentAdapter(getChildFragmentManager());
        viewPager.setAdapter(contentAdapter);
        tabs.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps both pages retained while either one is shown.
        viewPager.setOffscreenPageLimit(2);
    }


    private void initSocket() {
        AppContext.getInstance();
        // The socket comes from AppContext and its connection state is logged; if it is not
        // connected, a SocketEventBean is posted on the event bus.
        mSocket = AppContext.getSocket();
        SocketIOUtils.writeLogMess(TAG, mSocket.connected());
        if (!mSocket.connected()) {
            EventBus.getDefault().post(new SocketEventBean());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the listener that onPause removed and sends a fresh market request each time
        // the fragment returns.
        if (mSocket != null) {
            subData();
        }
    }

    private void subData() {
        mSocket.emit("data", "market");
        mSocket.on("data", onData);
        SocketIOUtils.writeLogMess(TAG, "emit-market");
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mSocket != null)
            mSocket.off("data", onData);
    }

    private Socket mSocket;
    private Emitter.Listener onData = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Runs on the socket's event thread, not the UI thread; only the first argument is
            // read, as a JSON string.
            String json = args[0].toString();
            try {
                SocketIOUtils.writeLogMess(TAG, json);
                JSONObject object = new JSONObject(json);
                String name = object.getString("name");
                if ("market".equals(name)) {
                    JSONArray array = object.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        MarketItemBean bean = SocketHandle.PackageMarketData(array.getJSONObject(i));
                        // Upsert by product code: a matching entry is replaced in place, and a new
                        // code is appended. For example, list [A, B] and reply [B', C] give [A,
                        // B', C], so the row order stays stable.
                        boolean isHas = false;
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getProductCode().equals(bean.getProductCode())) {
                                list.set(j, bean);
                                isHas = true;
                                break;
                            }
                        }
                        if (!isHas)
                            list.add(bean);
                    }
                    // doOrderMess feeds the pages, so it is posted to the UI thread instead of
                    // running on the socket thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doOrderMess();
                        }
                    });
                }
            } catch (Exception e) {
                // A parse failure, such as a missing name or data field, is logged only if it has
                // a message. Items merged before the failure stay in the list, and the pages are
                // not updated.
                if (e.getMessage() != null)
                    LogUtils.e(TAG, e.getMessage());
            }
        }
    };

    /**
     * Rebuilds both page lists from the whole cumulative list on every reply; entries with codes
     * A, 100004 and B give the first page [A, B] and the second [100004].
     */
    private void doOrderMess() {
        if (list == null)
            list = new ArrayList<>();

        List<MarketItemBean> tanList = new ArrayList<>();
        List<MarketItemBean> stbcList = new ArrayList<>();
        // product code 100004 goes to the second tab, everything else to the first
        for (int i = 0; i < list.size(); i++) {
            MarketItemBean bean = list.get(i);
            if (bean.getProductCode().equals("100004"))
                stbcList.add(bean);
            else
                tanList.add(bean);
        }
        ((MarketTanFragment) fragments.get(0)).setOrderData(tanList);
        ((MarketTanFragment) fragments.get(1)).setOrderData(stbcList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSocket != null)
            mSocket.off("data", onData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so socketActionEvent is no longer delivered
        // once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread for each SocketDataEventBean posted while registered; it
     * resends the market request and attaches the listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void socketActionEvent(SocketDataEventBean bean) {
        subData();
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
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A restored child fragment may be returned instead of the one in the list; keep the
            // list pointing at the fragment the pager actually shows.
            AppFragment fragment = (AppFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

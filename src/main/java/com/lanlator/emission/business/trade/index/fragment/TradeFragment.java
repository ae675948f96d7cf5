package com.lanlator.emission.business.trade.index.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.MessageCountEventBean;
import com.lanlator.emission.business.index.bean.BottomMenuEventBean;
import com.lanlator.emission.business.trade.account.activity.AccountMainActivity;
import com.lanlator.emission.business.trade.deal.activity.DealMainActivity;
import com.lanlator.emission.business.trade.entrust.activity.EntrustMainActivity;
import com.lanlator.emission.business.trade.index.adapter.TradeJyggListAdapter;
import com.lanlator.emission.business.trade.index.adapter.TradeOtherListAdapter;
import com.lanlator.emission.business.trade.index.adapter.TradeTypeListAdapter;
import com.lanlator.emission.business.trade.index.bean.MessageCountVo;
import com.lanlator.emission.business.trade.index.bean.TradeIndexBean;
import com.lanlator.emission.business.trade.index.bean.TradeIndexVo;
import com.lanlator.emission.business.trade.message.activity.MessageListActivity;
import com.lanlator.emission.business.trade.position.activity.PositionMainActivity;
import com.lanlator.emission.business.trade.trade_cszr.activity.TradeCszrMainActivity;
import com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxMainActivity;
import com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaMainActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrMainActivity;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.BadgeView;
import com.lanlator.emission.common.ui.RecyclerViewSpacesItemDecoration;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易首页
 */
public class TradeFragment extends AppFragment implements OnBannerListener {
    protected static final String TAG = "TradeFragment";

    public static TradeFragment newInstance() {
        TradeFragment fragment = new TradeFragment();
        return fragment;
    }

    SmartRefreshLayout mRefreshLayout;//刷新控件
    RecyclerView tradeTypeRecyclerView;
    RecyclerView otherRecyclerView;
    RecyclerView jyggRecyclerView;
    TextView toolbarTitle;
    TextView countView;
    public BadgeView badgeView;
    private View view;
    private String authCode;
    private List<String> authList = new ArrayList<>();
    private HashMap<String, Integer> otherHashMap;
    private TradeJyggListAdapter jyggAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.trade_fragment, container, false);
        //初始化注解框架
        ButterKnife.bind(this, view);
        //注册事件分发
        EventBus.getDefault().register(this);
        //设置标题
        toolbarTitle.setText(R.string.trade_market_title);
        // The order matters. initAuthMenu fills authList before initOtherInfo reads it, and
        // initOtherInfo creates otherHashMap before initNoticeInfo hands it to the item
        // decoration.
        initAuthMenu();
        initRefreshLayout();
        initOtherInfo();
        initNoticeInfo();
        initCountView();
        return view;
    }

    /**
     * 当前权限所支持的菜单
     */
    private void initAuthMenu() {
        authCode = AppContext.getInstance().getTradeLoginUser().getAuthCode();
        // Cleared first so that calling this again cannot duplicate menu entries.
        authList.clear();
        // The order of these checks fixes the menu order as 1, 3, 4, 2, whatever order the codes
        // appear in. For example, "2143" gives ["1","3","4","2"]. A null or empty code leaves the
        // list empty.
        if (authCode != null && !authCode.isEmpty()) {
            if (authCode.contains("1")) {
                authList.add("1");
            }
            if (authCode.contains("3")) {
                authList.add("3");
            }
            if (authCode.contains("4")) {
                authList.add("4");
            }
            if (authCode.contains("2")) {
                authList.add("2");
            }
        }
    }

    /**
     * 设置刷新框
     */
    private void initRefreshLayout() {
        // 设置是否可以加载更多
        mRefreshLayout.setEnableLoadMore(false);
        // 设置刷新框下拉监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //网络请求初始数据
                AppHttpRequest.index(callback, getActivity());
                AppHttpRequest.messageCount(messageCallback, getActivity());
            }
        });
    }

    /**
     * 交易类型菜单及其他功能菜单
     */
    private void initOtherInfo() {
        // With no permitted codes, the type list gets no layout manager or adapter and shows
        // nothing.
        if (authList != null && !authList.isEmpty()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tradeTypeRecyclerView.setLayoutManager(linearLayoutManager);
            final TradeTypeListAdapter adapter = new TradeTypeListAdapter(getActivity(), authList);
            tradeTypeRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new TradeTypeListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    // The position indexes authList, the same list the adapter was built from.
                    // Only codes 1 to 4 are ever added, so each one maps to a screen here.
                    String typeCode = authList.get(position);
                    if ("1".equals(typeCode)) {
                        Intent intent = new Intent(getActivity(), TradeGpdxMainActivity.class);
                        startActivity(intent);
                    } else if ("2".equals(typeCode)) {
                        Intent intent = new Intent(getActivity(), TradeQuotaMainActivity.class);
                        startActivity(intent);
                    } else if ("3".equals(typeCode)) {
                        Intent intent = new Intent(getActivity(), TradeXyzrMainActivity.class);
                        startActivity(intent);
                    } else if ("4".equals(typeCode)) {
                        Intent intent = new Intent(getActivity(), TradeCszrMainActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        otherRecyclerView.setLayoutManager(gridLayoutManager);
        otherHashMap = new HashMap<String, Integer>();
        // Used only by the notice list's item decoration in initNoticeInfo, which runs after this
        // method. It holds 10 dp converted through TDevice.dpToPixel.
        otherHashMap.put("bottom_decoration", (int) TDevice.dpToPixel(10));
        final TradeOtherListAdapter adapter = new TradeOtherListAdapter(getActivity());
        otherRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradeOtherListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Positions are tied to the adapter's fixed item order. Any position other than 0
                // to 3 does nothing.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), EntrustMainActivity.class);
                    startActivity(intent);
                } else if (1 == position) {
                    Intent intent = new Intent(getActivity(), DealMainActivity.class);
                    startActivity(intent);
                } else if (2 == position) {
                    Intent intent = new Intent(getActivity(), PositionMainActivity.class);
                    startActivity(intent);
                } else if (3 == position) {
                    Intent intent = new Intent(getActivity(), AccountMainActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 交易公告
     */
    private void initNoticeInfo() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jyggRecyclerView.setLayoutManager(linearLayoutManager);
        jyggRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(otherHashMap));
        jyggAdapter = new TradeJyggListAdapter(getActivity());
        jyggRecyclerView.setAdapter(jyggAdapter);
        jyggAdapter.setOnItemClickListener(new TradeJyggListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Reads the adapter's current list, so the index matches the row that was tapped
                // even after a refresh replaced the data.
                TradeIndexBean tradeIndexBean = jyggAdapter.getList().get(position);
                String url = "https://ecp.trade-portal.example/H5/#/exchangeAnnDetails?annIdx=" + tradeIndexBean.getID() + "&mobiletype=mobile";
                AppUIHelper.startHtmlActivity(getActivity(), url);
            }
        });
        //加载交易公告数据
        AppHttpRequest.index(callback, getActivity());
        AppHttpRequest.messageCount(messageCallback, getActivity());
    }

    /**
     * 消息数量
     */
    private void initCountView() {
        badgeView = new BadgeView(getActivity());
        badgeView.setTargetView(countView);
        badgeView.setHideOnNull(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moreBnView:
                // The constructor values are passed through as they stand.
                EventBus.getDefault().post(new BottomMenuEventBean(2, true, 1));
                break;
            case R.id.messageView:
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
        }
    }

    /**
     * 异步网络请求
     */
    protected OnResultListener callback = new OnResultListener<TradeIndexVo>() {
        @Override
        public void onSuccess(TradeIndexVo tradeIndexVo) {
            super.onSuccess(tradeIndexVo);
            // A response can arrive after the fragment is detached, when getActivity() is null, so
            // the result is dropped.
            if (!isAdded()) {
                return;
            }
            // Only a ret of "1" counts as success. Any other value shows the server's error code
            // and message.
            if ("1".equals(tradeIndexVo.getRet())) {
                //加载成功
                jyggAdapter.setList(tradeIndexVo.getData());
            } else {
                // The second argument is 0 for server-reported errors and 1 for request failures,
                // as the call sites in this class use it.
                AppApiClientHelper.doErrorMess(getActivity(), 0, tradeIndexVo.getErrorCode(), tradeIndexVo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (!isAdded()) {
                return;
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Both callbacks end the refresh, so the pull-to-refresh indicator stops when
            // whichever request finishes first.
            mRefreshLayout.finishRefresh();
        }
    };

    /**
     * 异步网络请求
     */
    protected OnResultListener messageCallback = new OnResultListener<MessageCountVo>() {
        @Override
        public void onSuccess(MessageCountVo bean) {
            super.onSuccess(bean);
            if (!isAdded()) {
                return;
            }
            if ("1".equals(bean.getRet())) {
                //成功
                int messageCount = bean.getData();
                //红点消息
                badgeView.setBadgeCount(messageCount);
            } else {
                AppApiClientHelper.doErrorMess(getActivity(), 0, bean.getErrorCode(), bean.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (!isAdded()) {
                return;
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            mRefreshLayout.finishRefresh();
        }
    };

    @Override
    public void OnBannerClick(int position) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageCountEvent(MessageCountEventBean bean) {
        AppHttpRequest.messageCount(messageCallback, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onCreateView, so a recreated view can register again without
        // error.
        EventBus.getDefault().unregister(this);
    }

}

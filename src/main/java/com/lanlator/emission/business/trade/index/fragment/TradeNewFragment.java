package com.lanlator.emission.business.trade.index.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.MessageCountEventBean;
import com.lanlator.emission.business.trade.account.activity.AccountMainActivity;
import com.lanlator.emission.business.trade.deal.activity.DealMainActivity;
import com.lanlator.emission.business.trade.entrust.activity.EntrustMainActivity;
import com.lanlator.emission.business.trade.index.adapter.TradeJyggListAdapter;
import com.lanlator.emission.business.trade.index.adapter.TradeTypeListAdapter;
import com.lanlator.emission.business.trade.index.bean.MessageCountVo;
import com.lanlator.emission.business.trade.index.bean.TradeIndexVo;
import com.lanlator.emission.business.trade.message.activity.MessageListActivity;
import com.lanlator.emission.business.trade.position.activity.PositionMainActivity;
import com.lanlator.emission.business.trade.trade_cszr.activity.TradeCszrMainActivity;
import com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxMainActivity;
import com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaMainActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrMainActivity;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.BadgeView;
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
 * Trade home screen: shows one entry per trade type the logged-in user holds, plus a message-count
 * badge that reloads on pull-to-refresh or on a MessageCountEventBean.
 */
public class TradeNewFragment extends AppFragment implements OnBannerListener {
    protected static final String TAG = "TradeNewFragment";
    private View view;//创建一个fragment的UI布局对象

    SmartRefreshLayout mRefreshLayout;
    RecyclerView tradeTypeRecyclerView;
    TextView countView;

    private List<String> authList = new ArrayList<>();
    private HashMap<String, Integer> otherHashMap;
    private TradeJyggListAdapter jyggAdapter;
    public BadgeView badgeView;
    private String authCode;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.trade_new_fragment, container, false);
        // Must run before the init methods below, which use mRefreshLayout, tradeTypeRecyclerView
        // and countView.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView. EventBus rejects a second register of the
        // same subscriber, so each created view must be matched by a destroyed one.
        EventBus.getDefault().register(this);

        // Must precede initOtherInfo, which builds the adapter from authList.
        initAuthMenu();
        initRefreshLayout();
        initOtherInfo();
        // Must precede the count request, because messageCallback writes into badgeView.
        initCountView();

        //加载消息数量
        AppHttpRequest.messageCount(messageCallback, getActivity());

        return view;
    }

    /**
     * 根据登录用户的权限码生成交易类型列表
     */
    private void initAuthMenu() {
        // Entries always come out in the order 1, 3, 4, 2, whatever the order in the code. Each
        // digit is matched anywhere in the string, and repeats add one entry only. Example: "2113"
        // gives ["1", "3", "2"]. A null or empty code leaves the list empty.
        authCode = AppContext.getInstance().getTradeLoginUser().getAuthCode();
        // Cleared first so a recreated view does not append the same types again.
        authList.clear();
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

    private void initRefreshLayout() {
        // Only pull-to-refresh is used. Refreshing reloads the message count alone, and
        // messageCallback.onFinish ends the refresh animation.
        mRefreshLayout.setEnableLoadMore(false);//关闭加载
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //消息数量
                AppHttpRequest.messageCount(messageCallback, getActivity());
            }
        });
    }

    //交易类型列表
    private void initOtherInfo() {
        // With no types, no layout manager or adapter is set and the row stays blank.
        if (authList != null && !authList.isEmpty()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向排版
            tradeTypeRecyclerView.setLayoutManager(linearLayoutManager);
            TradeTypeListAdapter listAdapter = new TradeTypeListAdapter(getActivity(), authList);
            tradeTypeRecyclerView.setAdapter(listAdapter);
            listAdapter.setOnItemClickListener((holder, position) -> {
                // The same list backs the adapter, so the position maps straight to a type code:
                // 1, 2, 3 and 4 each open their own screen. Any other code does nothing.
                String authType = authList.get(position);
                if ("1".equals(authType)) {
                    Intent intent = new Intent(getActivity(), TradeGpdxMainActivity.class);
                    startActivity(intent);
                } else if ("2".equals(authType)) {
                    Intent intent = new Intent(getActivity(), TradeQuotaMainActivity.class);
                    startActivity(intent);
                } else if ("3".equals(authType)) {
                    Intent intent = new Intent(getActivity(), TradeXyzrMainActivity.class);
                    startActivity(intent);
                } else if ("4".equals(authType)) {
                    Intent intent = new Intent(getActivity(), TradeCszrMainActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    private void initCountView() {
        badgeView = new BadgeView(getActivity());
        badgeView.setTargetView(countView);
        // A count of 0 hides the badge.
        badgeView.setHideOnNull(true);//当数量为0时, 则不显示
    }


    protected OnResultListener callback = new OnResultListener<TradeIndexVo>() {

        @Override
        public void onSuccess(TradeIndexVo result) {
            super.onSuccess(result);
            // isAdded guards getActivity use once the fragment is detached. A ret of "1" is
            // success; other values show the server's error code and message (mode 0). Network
            // failures use mode 1 with an empty code.
            if (isAdded()) {
                if ("1".equals(result.getRet())) {
                    jyggAdapter.setList(result.getData());
                } else {
                    AppApiClientHelper.doErrorMess(getActivity(), 0, result.getErrorCode(), result.getErrorMsg());
                }
            }

        }

        @Override
        public void onFailure(String error) {
            if (isAdded()) {
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", error);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            mRefreshLayout.finishRefresh();
        }
    };

    /**
     * Same result handling as callback, but on success the count goes to the badge.
     */
    protected OnResultListener messageCallback = new OnResultListener<MessageCountVo>() {

        @Override
        public void onSuccess(MessageCountVo result) {
            super.onSuccess(result);
            if (isAdded()) {
                if ("1".equals(result.getRet())) {
                    badgeView.setBadgeCount(result.getData());
                } else {
                    AppApiClientHelper.doErrorMess(getActivity(), 0, result.getErrorCode(), result.getErrorMsg());
                }
            }

        }

        @Override
        public void onFailure(String error) {
            if (isAdded()) {
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", error);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            mRefreshLayout.finishRefresh();
        }
    };


    /**
     * 返回一个Fragment实例对象
     *
     * @return
     */
    public static TradeNewFragment newInstance() {
        TradeNewFragment fragment = new TradeNewFragment();
        return fragment;
    }

    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Reached through the click listeners set in the view binder. Ids without a case are ignored.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.messageView:
                intent = new Intent(getActivity(), MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.entrustBnView:
                intent = new Intent(getActivity(), EntrustMainActivity.class);
                startActivity(intent);
                break;
            case R.id.dealBnView:
                intent = new Intent(getActivity(), DealMainActivity.class);
                startActivity(intent);
                break;
            case R.id.positionBnView:
                intent = new Intent(getActivity(), PositionMainActivity.class);
                startActivity(intent);
                break;
            case R.id.accountBnView:
                intent = new Intent(getActivity(), AccountMainActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the reload and the badge update start from the UI thread.
     * Any posted MessageCountEventBean triggers a fresh count request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageCountEvent(MessageCountEventBean messageCountEventBean) {
        //消息数量
        AppHttpRequest.messageCount(messageCallback, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

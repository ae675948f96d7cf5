/*
 * Shows the message centre as a paged list that the user refreshes by pulling down and extends by
 * loading more. requestData sets isRefresh from the page number before each call, and the list
 * callback reads that flag to replace or append beanList, then hands the list to the adapter and
 * sets the empty layout's state from the result. A tap shows the content and marks an unread
 * message as read; a long press asks whether to delete it. Both of those requests go through
 * actionCallback, which on success posts a MessageCountEventBean and reloads page 1.
 */
package com.lanlator.emission.business.trade.message.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.MessageCountEventBean;
import com.lanlator.emission.business.trade.message.adapter.MessageListAdapter;
import com.lanlator.emission.business.trade.message.bean.MessageBean;
import com.lanlator.emission.business.trade.message.bean.MessageListVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心：点击查看并标记已读，长按删除
 */
public class MessageListActivity extends AppActivity {

    protected static final String TAG = "MessageListActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;

    /**
     * The item click handlers read this list by position. It is replaced on refresh and appended
     * to on load more, and the same reference is then given to the adapter, so positions in both
     * match.
     */
    private List<MessageBean> beanList = new ArrayList<>();
    /**
     * Last page number the server reported; load more asks for curPage + 1.
     */
    private int curPage = 1;
    /**
     * Set by requestData before each list request; the callback reads it to choose between
     * replacing and appending, and onFinish reads it to choose which animation to stop.
     */
    private boolean isRefresh = true;
    private MessageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_list);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        recyclerview = findViewById(R.id.recyclerview);
        errorLayout = findViewById(R.id.error_layout);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.label_message);

        initRefreshLayout();
        initMess();
        requestData(1);
    }

    private void initMess() {
        // Puts the error layout in state 2 before the first request; tapping the layout sets that
        // state again and requests page 1 again.
        errorLayout.setErrorType(2);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorLayout.setErrorType(2);
                requestData(1);
            }
        });
        adapter = new MessageListAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new MessageListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // position is the adapter's current position at click time and indexes beanList,
                // the same list the adapter displays.
                final MessageBean bean = beanList.get(position);
                // 查看内容，未读的标记为已读
                DialogHelp.getMessageDialog(MessageListActivity.this, bean.getCONTENT()).show();
                // Only READ_STATE "0" sends the read update; a message already read, or one with a
                // null state, just shows its content.
                if ("0".equals(bean.getREAD_STATE())) {
                    AppHttpRequest.messageUpdates(actionCallback, MessageListActivity.this, String.valueOf(bean.getID()));
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
                final MessageBean bean = beanList.get(position);
                // 删除消息
                DialogHelp.getConfirmDialog(MessageListActivity.this, getString(R.string.message_delete_tip), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The delete is sent only after the user confirms; the ID goes as text,
                        // one message per request.
                        AppHttpRequest.messageDelete(actionCallback, MessageListActivity.this, String.valueOf(bean.getID()));
                    }
                }).create().show();
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(curPage + 1);
            }
        });
    }

    /**
     * Handles each page reply; every callback checks isFinishing first, so nothing touches the
     * views once the activity is closing.
     */
    protected OnResultListener callback = new OnResultListener<MessageListVo>() {

        @Override
        public void onSuccess(MessageListVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) return;
            if ("1".equals(vo.getRet())) {
                // 不足15条为最后一页
                if (vo.getData() != null && vo.getData().size() == 15) {
                    mRefreshLayout.setEnableLoadMore(true);
                } else {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                if (isRefresh) {
                    // A refresh replaces the list reference, and a null page on refresh gives an
                    // empty list, so beanList is never null afterwards.
                    beanList = vo.getData() != null ? vo.getData() : new ArrayList<MessageBean>();
                } else if (vo.getData() != null) {
                    beanList.addAll(vo.getData());
                }
                adapter.setList(beanList);
                // Taken from the reply rather than from the page that was asked for, so the next
                // load more follows the server's page number.
                curPage = vo.getCurPage();
                if (beanList.isEmpty()) {
                    errorLayout.setErrorType(3);
                } else {
                    errorLayout.setErrorType(4);
                }
            } else {
                // On a failed reply the error state is shown only when nothing is listed yet; an
                // existing list stays visible, and only the error message appears.
                if (beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(MessageListActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing()) return;
            if (beanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            AppApiClientHelper.doErrorMess(MessageListActivity.this, 1, "", error);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) return;
            if (isRefresh) {
                // Stops the animation that matches the request that just ended, using the
                // isRefresh flag set by requestData.
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            LogUtils.i(TAG, "curPage=" + curPage);
        }
    };

    /**
     * 标记已读、删除：成功后刷新列表和首页消息数量
     */
    protected OnResultListener actionCallback = new OnResultListener<BaseVo>() {
        // A wait dialog covers each read or delete request from its start until onFinish hides it.
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) return;
            if ("1".equals(vo.getRet())) {
                EventBus.getDefault().post(new MessageCountEventBean());
                // Reloads from page 1 instead of editing the item in place, so after a read or
                // delete the list matches the server; this also sets isRefresh back to true.
                requestData(1);
            } else {
                AppApiClientHelper.doErrorMess(MessageListActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing()) return;
            AppApiClientHelper.doErrorMess(MessageListActivity.this, 1, "", error);
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                hideWaitDialog();
            }
        }
    };

    /**
     * 第1页为刷新，其他页追加
     */
    public void requestData(int page) {
        // The flag is set before the request because the reply callbacks read it. The returned
        // handle is stored in client, replacing any handle from an earlier request.
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        client = AppHttpRequest.messageData(callback, this, page);
    }
}

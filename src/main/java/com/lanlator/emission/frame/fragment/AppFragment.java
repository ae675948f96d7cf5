/*
 * Base fragment that forwards showing and hiding of the wait dialog to the hosting AppActivity, so
 * the fragment and its screen share that one dialog.
 */
package com.lanlator.emission.frame.fragment;

import androidx.fragment.app.Fragment;

import com.lanlator.emission.common.api.AppHttpClient;
import com.lanlator.emission.frame.activity.AppActivity;

/**
 * Fragment基类：等待框交给所在的AppActivity
 */
public class AppFragment extends Fragment {

    protected AppHttpClient client;
    protected AppHttpClient initClient;

    /**
     * 底部菜单重复点击时刷新，默认不做处理
     */
    public void refreshData() {
    }

    public void showWaitDialog(int resId) {
        // Does nothing when the fragment is detached (getActivity gives null) or is hosted by
        // another activity type.
        if (getActivity() instanceof AppActivity) {
            ((AppActivity) getActivity()).showWaitDialog(resId);
        }
    }

    public void hideWaitDialog() {
        if (getActivity() instanceof AppActivity) {
            ((AppActivity) getActivity()).hideWaitDialog();
        }
    }
}

/*
 * Runs the "me" tab. It fills in the logged-in user's name and account, reads the push setting
 * from the server into a switch, and saves each switch change back. It also offers settings,
 * update, about and logout. refreshData runs when the view is created and each time the fragment
 * is shown again, and it bails out until the views exist. The switch listener shares pushStatus
 * with saveCallback: a user toggle records the status being saved, while server-driven changes go
 * through setPushChecked so they never trigger a save. The success and failure paths of
 * settingCallback and saveCallback return early once the fragment is no longer added.
 */
package com.lanlator.emission.business.trade.index.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.UpdataHandle;
import com.lanlator.emission.business.trade.index.activity.AboutInfoActivity;
import com.lanlator.emission.business.trade.index.activity.SettingsActivity;
import com.lanlator.emission.business.trade.index.bean.SettingsVo;
import com.lanlator.emission.business.trade.login.bean.LoginUserBean;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.fragment.AppFragment;

/**
 * 我的：用户信息、设置、消息推送、版本更新、关于、退出登录
 */
public class SettingsFragment extends AppFragment implements View.OnClickListener {
    protected static final String TAG = "SettingsFragment";

    /**
     * Takes no arguments; all state is loaded in refreshData.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    TextView nameView;
    TextView accountView;
    TextView versionCode;
    Switch pushSwitch;
    private UpdataHandle updataHandle = new UpdataHandle();
    /**
     * saveCallback undoes a rejected save by setting the switch to the opposite of this value.
     */
    private String pushStatus;//正在保存的推送状态

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_fragment, container, false);
        nameView = view.findViewById(R.id.nameView);
        accountView = view.findViewById(R.id.accountView);
        versionCode = view.findViewById(R.id.versionCode);
        pushSwitch = view.findViewById(R.id.pushSwitch);
        view.findViewById(R.id.settingsView).setOnClickListener(this);
        view.findViewById(R.id.updateView).setOnClickListener(this);
        view.findViewById(R.id.meVersionView).setOnClickListener(this);
        view.findViewById(R.id.logoutBn).setOnClickListener(this);
        // Attached before refreshData so that user taps trigger a save. refreshData's own updates
        // go through setPushChecked so they do not.
        pushSwitch.setOnCheckedChangeListener(pushListener);
        versionCode.setText(TDevice.getVersionName());
        refreshData();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes each time the fragment becomes visible again after being hidden, so the name,
        // account and switch reflect any change made in the meantime.
        if (!hidden) {
            refreshData();
        }
    }

    /**
     * 刷新用户信息和推送设置
     */
    @Override
    public void refreshData() {
        // If this is called from outside or from onHiddenChanged before onCreateView, the views
        // are still null, so it does nothing.
        if (nameView == null) {
            return;
        }
        LoginUserBean loginUserBean = AppContext.getInstance().getTradeLoginUser();
        nameView.setText(loginUserBean.getUserName());
        String loginCode = loginUserBean.getLoginCode();
        // A non-empty alias is appended in brackets: login code 1001 with alias ab shows 1001(ab),
        // while a null or empty alias leaves 1001.
        if (loginUserBean.getAlias() != null && !loginUserBean.getAlias().isEmpty()) {
            loginCode += "(" + loginUserBean.getAlias() + ")";
        }
        accountView.setText(loginCode);
        // The switch is updated later, in settingCallback, not here.
        AppHttpRequest.getSetAppSetting(settingCallback, getActivity());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settingsView:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.updateView:
                updataHandle.startAppUpdata(getActivity(), true);
                break;
            case R.id.meVersionView:
                startActivity(new Intent(getActivity(), AboutInfoActivity.class));
                break;
            case R.id.logoutBn:
                DialogHelp.getConfirmDialog(getActivity(), getString(R.string.login_to_log_out_tip), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 与设置界面的退出登录相同
                        if (TDevice.hasInternet()) {
                            // Server logout is only attempted when there is a network connection;
                            // both replies just go to logoutCallback's log.
                            AppHttpRequest.logout(logoutCallback, getActivity());
                            if (AppContext.getmDeviceToken() != null && !AppContext.getmDeviceToken().isEmpty()) {
                                // The device token is sent with "1" here, while TradeLoginActivity
                                // sends "0" after login.
                                AppHttpRequest.setTokenUser(logoutCallback, getActivity(), AppContext.getmDeviceToken(), "1");
                            }
                        }
                        // Local logout and the move to the index screen happen whether or not the
                        // device is online, and without waiting for the requests.
                        AppContext.getInstance().tradeLogout();
                        AppUIHelper.startIndexActivity(getActivity());
                    }
                }).create().show();
                break;
            default:
                break;
        }
    }

    /**
     * 设置开关但不触发保存
     */
    private void setPushChecked(boolean checked) {
        // Removing the listener first keeps setChecked from starting a save; it is put back right
        // after.
        pushSwitch.setOnCheckedChangeListener(null);
        pushSwitch.setChecked(checked);
        pushSwitch.setOnCheckedChangeListener(pushListener);
    }

    //用户切换消息推送
    private CompoundButton.OnCheckedChangeListener pushListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Recorded before the request so that saveCallback knows what to undo.
            pushStatus = isChecked ? "1" : "0";
            AppHttpRequest.setAppSetting(saveCallback, getActivity(), pushStatus);
        }
    };

    /**
     * 读取消息推送设置，"1"为开启
     */
    protected OnResultListener settingCallback = new OnResultListener<SettingsVo>() {
        @Override
        public void onSuccess(SettingsVo vo) {
            super.onSuccess(vo);
            if (!isAdded()) {
                return;
            }
            if ("1".equals(vo.getRet())) {
                // The switch is on only for msgPush "1". A null data or any other value, such as
                // "0", turns it off.
                setPushChecked(vo.getData() != null && "1".equals(vo.getData().getMsgPush()));
            } else {
                // A reply whose ret is not "1" passes the server's code and message. Transport
                // failures below pass 1 with an empty code.
                AppApiClientHelper.doErrorMess(getActivity(), 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (!isAdded()) {
                return;
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
        }
    };

    /**
     * 保存消息推送设置，失败时开关恢复原状
     */
    protected OnResultListener saveCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
            if (!isAdded()) {
                return;
            }
            if (!"1".equals(vo.getRet())) {
                // Undo on rejection: if the user turned push on, pushStatus is "1", so the switch
                // goes back to off without starting a new save.
                setPushChecked(!"1".equals(pushStatus));
                AppApiClientHelper.doErrorMess(getActivity(), 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (!isAdded()) {
                return;
            }
            // The same undo is applied when the request fails.
            setPushChecked(!"1".equals(pushStatus));
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
        }

        @Override
        public void onFinish() {
            hideWaitDialog();
        }
    };

    /**
     * 退出登录结果只记录日志
     */
    protected OnResultListener logoutCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onSuccess(BaseVo baseVo) {
            super.onSuccess(baseVo);
            // Logs ret and errorMsg joined by a comma. Both logout requests share this listener.
            LogUtils.i(TAG, baseVo.getRet() + "," + baseVo.getErrorMsg());
        }

        @Override
        public void onFailure(String errorMsg) {
            LogUtils.i(TAG, errorMsg);
        }
    };
}

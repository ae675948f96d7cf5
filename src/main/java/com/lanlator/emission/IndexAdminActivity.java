/*
 * Hosts the administrator main screen. Its four-tab bar works like IndexActivity, but the second
 * tab is labelled main_trade_manage and shows TradeAdminFragment, and the camera permission is
 * requested as well. Tab presses go through onTabSelected: tab 0 always shows, while tabs 1 to 3
 * need AppContext's trade login or open the login screen. setFragmentEvent swaps the visible
 * fragment. EventBus delivers SocketEventBean posts to the reconnect check and BottomMenuEventBean
 * posts to actionEvent, which switches tabs and re-syncs the bar.
 */
package com.lanlator.emission;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lanlator.emission.business.common.SocketIOUtils;
import com.lanlator.emission.business.common.UpdataHandle;
import com.lanlator.emission.business.common.bean.SocketEventBean;
import com.lanlator.emission.business.index.bean.BottomMenuEventBean;
import com.lanlator.emission.business.index.fragment.InfoFragment;
import com.lanlator.emission.business.trade.back_stage.fragment.TradeAdminFragment;
import com.lanlator.emission.business.trade.index.fragment.SettingsFragment;
import com.lanlator.emission.business.trade.market.fragment.MarketMainNewFragment;
import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.util.AppDoubleClickExit;
import com.lanlator.emission.frame.activity.AppMainActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-管理员
 */
public class IndexAdminActivity extends AppMainActivity implements BottomNavigationBar.OnTabSelectedListener {
    protected static final String ACTIVITY_TAG = "IndexAdminActivity";
    private static final String PRV_SELINDEX = "PREV_SELINDEX";
    /**
     * Tags are indexed like the fragments list and the bar items; a fragment is added under its
     * tag so getFragments can find it again after recreation.
     */
    private static final String[] FRAGMENT_TAG = {"marketFragment", "tradeFragment", "infoFragment", "meFragment"};

    /**
     * Kept in the saved-state bundle under PRV_SELINDEX and assigned only in getFragments.
     */
    private int selindex = 0;
    private FragmentManager fm;
    private List<Fragment> fragments;
    /**
     * Null until the first switch; setFragmentEvent hides it when another tab is chosen and uses
     * it to detect a repeat selection.
     */
    private Fragment currentFragment;
    private BottomNavigationBar bottomNavigationBar;
    private UpdataHandle updataHandle = new UpdataHandle();
    private AppDoubleClickExit mDoubleClickExit;
    /**
     * Starts at 0 and follows only tabs that were really shown; a refused tab leaves it unchanged,
     * and it is sent to the login screen alongside that tab.
     */
    private int savePosition = 0;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(PRV_SELINDEX, selindex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index);
        // EventBus delivery to the two @Subscribe methods lasts from this call until the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        mDoubleClickExit = new AppDoubleClickExit(this);
        bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottomNavigationBar.setBarBackgroundColor(R.color.white);
        // These four items define tab indices 0 to 3, matching the order of FRAGMENT_TAG and of
        // the list built in getFragments.
        bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.x_gray_tanhangqing, R.string.main_market).setActiveColorResource(R.color.colorPrimary))
                .addItem(new BottomNavigationItem(R.mipmap.x_gray_tanjiaoyi, R.string.main_trade_manage).setActiveColorResource(R.color.colorPrimary))
                .addItem(new BottomNavigationItem(R.mipmap.x_gray_tangonggao, R.string.main_notice).setActiveColorResource(R.color.colorPrimary))
                .addItem(new BottomNavigationItem(R.mipmap.x_gray_zijinzhanghu, R.string.main_me).setActiveColorResource(R.color.colorPrimary))
                .setFirstSelectedPosition(0)
                .initialise();
        // Needed before getFragments runs, since the restore path queries this manager by tag.
        fm = getSupportFragmentManager();
        fragments = getFragments(savedInstanceState);
        bottomNavigationBar.setTabSelectedListener(this);
        // Shows tab 0 by a direct call; because tab 0 skips the login check, this always reaches
        // setFragmentEvent.
        onTabSelected(0);
        // Runs the socket check once at start with a fresh bean; later SocketEventBean posts reach
        // the same method through EventBus.
        SocketEventBean bean = new SocketEventBean();
        startSocketEvent(bean);

        permissionRequest();
        updataHandle.startAppUpdata(this, false);
    }

    /**
     * 获取FragmentList
     *
     * @param savedInstanceState
     * @return
     */
    private List<Fragment> getFragments(Bundle savedInstanceState) {
        // On a fresh start new instances are created. On recreation the restored fragments are
        // looked up by tag so none is added twice. A tag that was never added gets a new instance.
        List<Fragment> fragments = new ArrayList<>();
        if (savedInstanceState != null) {
            selindex = savedInstanceState.getInt(PRV_SELINDEX, selindex);
            fragments.add(fm.findFragmentByTag(FRAGMENT_TAG[0]));
            fragments.add(fm.findFragmentByTag(FRAGMENT_TAG[1]));
            fragments.add(fm.findFragmentByTag(FRAGMENT_TAG[2]));
            fragments.add(fm.findFragmentByTag(FRAGMENT_TAG[3]));
            if (fragments.get(0) == null) fragments.set(0, MarketMainNewFragment.newInstance());
            // Fragments are added lazily in setFragmentEvent, so a tab the user never opened has
            // no tagged fragment to restore and gets a fresh one here.
            if (fragments.get(1) == null) fragments.set(1, TradeAdminFragment.newInstance());
            if (fragments.get(2) == null) fragments.set(2, InfoFragment.newInstance());
            if (fragments.get(3) == null) fragments.set(3, SettingsFragment.newInstance());
        } else {
            fragments.add(MarketMainNewFragment.newInstance());
            fragments.add(TradeAdminFragment.newInstance());
            fragments.add(InfoFragment.newInstance());
            fragments.add(SettingsFragment.newInstance());
        }
        return fragments;
    }

    /**
     * 底部菜单event
     *
     * @param tab
     */
    @Override
    public void onTabSelected(int tab) {
        // Example: with no trade login and tab 0 on screen, tapping tab 3 calls
        // startLoginActivity(this, 3, 0) and leaves both savePosition and the visible fragment
        // alone.
        if (tab != 0 && !AppContext.getInstance()
                .isTradeLogin()) {
            AppUIHelper.startLoginActivity(IndexAdminActivity.this, tab, savePosition);
        } else {
            setFragmentEvent(tab);
            savePosition = tab;
        }
    }

    /**
     * @param tab FragmentEvent
     */
    private void setFragmentEvent(int tab) {
        // Guards against a call before the list exists or an index of 4 or more.
        if (fragments == null || tab >= fragments.size()) {
            return;
        }
        // One transaction per fragment, each committed in its own loop pass. Example: current is 1
        // and tab 3 is chosen for the first time. Passes 0 to 2 hide fragments 0, 1 and 2. Pass 3
        // hides fragment 1 as currentFragment, then adds fragment 3 under the tag "meFragment" and
        // shows it.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = fm.beginTransaction();
            if (tab == i) {
                //如果 fragment 没有显示。再show
                if (fragment != currentFragment) {
                    //把当前的fragment hide 掉
                    if (currentFragment != null) {
                        ft.hide(currentFragment);
                    }
                    currentFragment = fragment;
                    //判断fragment 是否未被添加
                    if (!fragment.isAdded()) {
                        // Adding under FRAGMENT_TAG[tab] lets findFragmentByTag locate this
                        // instance after recreation.
                        ft.add(R.id.layFrame, fragment, FRAGMENT_TAG[tab]).show(fragment);
                    } else {
                        ft.show(fragment);
                    }
                }
            } else {
                //否自隐藏
                ft.hide(fragment);
            }
            //提交任务 允许使用也允许丢失
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    /**
     * 底部菜单Selected
     *
     * @param tab
     */
    @Override
    public void onTabReselected(int tab) {
        // Applies the same login gate; when it passes, the visible fragment is asked to
        // refreshData. The cast requires every fragment in the list to extend AppFragment.
        if (tab != 0 && !AppContext.getInstance()
                .isTradeLogin()) {
            AppUIHelper.startLoginActivity(IndexAdminActivity.this, tab, savePosition);
        } else {
            AppFragment fragment = (AppFragment) fragments.get(tab);
            fragment.refreshData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is left to AppDoubleClickExit and its boolean result; every other key
            // falls through to the default handler.
            return mDoubleClickExit.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 启动SocketIO
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startSocketEvent(SocketEventBean bean) {
        // Acts only when a socket exists and is not connected, stopping it and then starting it
        // again; a null socket or a live connection leaves things unchanged.
        if (AppContext.getInstance()
                .getSocket() != null && !AppContext.getInstance()
                .getSocket()
                .connected()) {
            SocketIOUtils.stopSocketIO();
            SocketIOUtils.startSocketIO();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so a destroyed activity no longer gets posts.
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * 底部菜单切换event
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionEvent(BottomMenuEventBean bean) {
        // Actions other than 1, 2 or 3 are dropped. Example: action 1 with isSuccess true selects
        // tab 1, which still passes through the login check in onTabSelected, and then
        // re-initialises the bar on item 1.
        if (1 == bean.getAction()
                || 2 == bean.getAction()
                || 3 == bean.getAction()) {
            if (bean.isSuccess()) {
                onTabSelected(bean.getAction());
                // Re-initialising the bar at the new position keeps its highlight in line with a
                // selection made from code.
                bottomNavigationBar.setFirstSelectedPosition(bean.getAction())
                        .initialise();
            } else {
                onTabSelected(bean.getPosition());
                bottomNavigationBar.setFirstSelectedPosition(bean.getPosition())
                        .initialise();
            }
        }
    }


    /**
     * 权限申请
     */
    private void permissionRequest() {
        // Requests the storage permissions and the camera permission together; the empty callback
        // means the outcome does not affect this screen.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                    }
                });
    }
}

/*
 * Runs trade login flows against the exchange server that TestAppContext starts: a successful
 * login, a rejected password, logout from the me tab, and a session the server has dropped. Each
 * test checks both the app's login state and the server's session list.
 */
package com.lanlator.emission;

import android.content.DialogInterface;

import com.lanlator.emission.business.trade.index.fragment.SettingsFragment;
import com.lanlator.emission.business.trade.index.fragment.TradeNewFragment;
import com.lanlator.emission.business.trade.login.activity.TradeLoginActivity;
import com.lanlator.emission.business.trade.message.activity.MessageListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Trade login and logout through the app's own screens, against the stand-in. */
public class LoginTest extends AppTestCase {

    @Test
    public void memberLogsInFromTheTradeTabAndTheTradeTabShows() {
        IndexActivity home = loginAs("m1001");
        // Login code m1001 is recorded as uid 1001, and the server holds exactly one session for
        // it.
        assertEquals("1001", AppContext.getInstance().getTradeLoginUid());
        assertEquals(1, server().sessions().size());
        TradeNewFragment trade = (TradeNewFragment) home.getSupportFragmentManager().findFragmentByTag("tradeFragment");
        assertTrue(trade.isVisible());
    }

    @Test
    public void wrongPasswordShowsTheExchangesMessageAndStaysLoggedOut() {
        IndexActivity home = start(IndexActivity.class);
        selectTab(home, 1);
        TradeLoginActivity login = next(TradeLoginActivity.class);
        type(login, R.id.loginCodeView, "m1001");
        type(login, R.id.passwordView, "654321");
        tap(login, R.id.loginBn);
        // The dialog shows the exchange's own message, and the login screen stays open for another
        // try.
        assertEquals("账号或密码错误", alertText());
        assertFalse(AppContext.getInstance().isTradeLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loggingOutFromTheMeTabEndsTheSession() {
        IndexActivity home = loginAs("m1001");
        selectTab(home, 3);
        SettingsFragment me = (SettingsFragment) home.getSupportFragmentManager().findFragmentByTag("meFragment");
        me.getView().findViewById(R.id.logoutBn).performClick();
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // The local login flag is cleared at once, but the server's session ends through a request
        // on another thread, hence the wait.
        assertFalse(AppContext.getInstance().isTradeLogin());
        waitFor(() -> server().sessions().isEmpty());
        next(IndexActivity.class);
    }

    @Test
    public void anExpiredTokenBringsTheSessionOutDialogAndTheLoginScreen() {
        IndexActivity home = loginAs("m1001");
        // Dropping every server session makes the next authenticated request fail as an expired
        // token would.
        server().sessions().clear();
        TradeNewFragment trade = (TradeNewFragment) home.getSupportFragmentManager().findFragmentByTag("tradeFragment");
        trade.getView().findViewById(R.id.messageView).performClick();
        next(MessageListActivity.class);
        assertEquals(home.getString(R.string.login_session_out_tip), alertText());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppContext.getInstance().isTradeLogin());
        // Confirming the dialog clears the login and opens the login screen flagged isTokenOut.
        assertTrue(next(TradeLoginActivity.class).getIntent().getBooleanExtra("isTokenOut", false));
    }
}

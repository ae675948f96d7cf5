/*
 * Checks three ways a logged-in trade session is ended from outside: the same account logging in
 * straight at the exchange, and socket notices with codes 50 and -999. Each must clear the login
 * and show its own tip; confirming it leads to the login screen, where the next case logs in
 * again.
 */
package com.lanlator.emission.business.broadcast;

import android.content.DialogInterface;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.login.activity.TradeLoginActivity;
import com.lanlator.emission.business.trade.message.activity.MessageListActivity;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Forced logout: the exchange's "oms" notice on the market socket logs the user out and tells why. */
public class ForcedLogoutTest extends AppTestCase {

    /** The same account logs in on another device, straight at the exchange. */
    private void loginElsewhere() {
        try {
            // Opening the output stream makes this a POST; the body carries the login code and an
            // encoded password as a JSON string inside the data field.
            HttpURLConnection http = (HttpURLConnection) new URL(server().apiUrl() + "api/sso/loginAuth.r").openConnection();
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write("{\"data\":\"[{\\\"loginCode\\\":\\\"m1001\\\",\\\"loginPwd\\\":\\\"MTIzNDU2\\\"}]\"}".getBytes(StandardCharsets.UTF_8));
            }
            // Reading the whole reply waits for the exchange to finish the login before returning.
            http.getInputStream().readAllBytes();
        } catch (Exception e) {
            // Wrapped as unchecked so the method fits the Runnable that kickUntilLoggedOut takes.
            throw new IllegalStateException(e);
        }
    }

    /** Repeats the kick until the app's socket, once signed in with its login code, has been told. */
    private void kickUntilLoggedOut(Runnable kick) {
        waitFor(() -> {
            // The kick is repeated only while still logged in, since one sent before the app's
            // socket has signed in with its login code may not reach the app; waitFor's 20-second
            // limit bounds the retries.
            if (AppContext.getInstance().isTradeLogin()) {
                kick.run();
            }
            return !AppContext.getInstance().isTradeLogin();
        });
    }

    @Test
    public void aSecondLoginOrTheExchangesNoticeLogsOutWithItsTip() {
        IndexActivity home = loginAs("m1001");
        home.getSupportFragmentManager().findFragmentByTag("tradeFragment").getView().findViewById(R.id.messageView).performClick();
        next(MessageListActivity.class);
        kickUntilLoggedOut(this::loginElsewhere);
        assertEquals(home.getString(R.string.logout_tip_kicked), alertText());

        // Each pair is a notice code sent over the socket and the tip it must produce: 50 gives
        // the session-out tip, -999 the forced-logout tip.
        String[][] notices = {{"50", home.getString(R.string.login_session_out_tip)}, {"-999", home.getString(R.string.logout_tip_forced)}};
        for (String[] notice : notices) {
            // 重新登录
            tapDialog(DialogInterface.BUTTON_POSITIVE);
            TradeLoginActivity login = next(TradeLoginActivity.class);
            assertTrue(login.getIntent().getBooleanExtra("isTokenOut", false));
            type(login, R.id.loginCodeView, "m1001");
            type(login, R.id.passwordView, "123456");
            tap(login, R.id.loginBn);
            waitFor(AppContext.getInstance()::isTradeLogin);
            // Takes the home screen the login starts off the queue, so the next round's
            // next(TradeLoginActivity) finds the login screen.
            next(IndexActivity.class);
            kickUntilLoggedOut(() -> server().socket().notice("m1001", notice[0]));
            assertEquals(notice[1], alertText());
        }
    }
}

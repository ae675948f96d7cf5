/*
 * Checks the me tab against the exchange's stored user: the name and account shown, the push
 * switch writing msgPush, the version on the about screen, the login password change and the
 * manual update check. Each test logs in as m1001 through meTab and reads or edits rows of
 * server().store(), which the app's requests also change.
 */
package com.lanlator.emission.business.trade.index;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.index.activity.AboutInfoActivity;
import com.lanlator.emission.business.trade.index.activity.SettingsActivity;
import com.lanlator.emission.business.trade.index.activity.TradeLoginPassActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The me tab: the user, message push at the exchange, the login password, about and the manual update check. */
public class MeTest extends AppTestCase {

    /**
     * Tab 3 of the index is the me tab, and its fragment is found by tag only after that tab is
     * selected.
     */
    private View meTab() {
        IndexActivity home = loginAs("m1001");
        selectTab(home, 3);
        return home.getSupportFragmentManager().findFragmentByTag("meFragment").getView();
    }

    @Test
    public void meTabShowsTheUserAndSetsMessagePushAtTheExchange() {
        View me = meTab();
        assertEquals("m1001", text(me, R.id.nameView));
        assertEquals("m1001(绿源能源)", text(me, R.id.accountView));
        Switch push = me.findViewById(R.id.pushSwitch);
        // The switch reflects the user's push setting only after the app's request returns, so the
        // test waits for it before tapping it off.
        waitFor(push::isChecked);
        push.performClick();
        JsonObject user = server().store().find("users", "userId", "1001");
        // The lambda re-reads the same store object each time, so it sees msgPush become "0" once
        // the exchange has handled the request.
        waitFor(() -> "0".equals(user.get("msgPush").getAsString()));

        me.findViewById(R.id.meVersionView).performClick();
        AboutInfoActivity about = next(AboutInfoActivity.class);
        assertEquals("1.0", text(about.getWindow().getDecorView(), R.id.versionCode));
    }

    @Test
    public void changingTheLoginPasswordIsCheckedByTheScreenThenByTheExchange() {
        meTab().findViewById(R.id.settingsView).performClick();
        tap(next(SettingsActivity.class), R.id.mePassBnView);
        TradeLoginPassActivity pass = next(TradeLoginPassActivity.class);
        type(pass, R.id.oldPassView, "654321");
        type(pass, R.id.newPassView, "green2024");
        // The new password and its confirmation differ (green2024 against green2025), so the
        // screen shows its own mismatch tip and nothing is sent.
        type(pass, R.id.comfirmPassView, "green2025");
        tap(pass, R.id.submitBn);
        assertEquals(pass.getString(R.string.trade_pass_error_tip), alertText());
        tapDialog(DialogInterface.BUTTON_POSITIVE);

        type(pass, R.id.comfirmPassView, "green2024");
        tap(pass, R.id.submitBn);
        // With matching fields, the submit first asks for confirmation. The exchange then refuses
        // the old password 654321.
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("原密码错误", alertText());
        tapDialog(DialogInterface.BUTTON_POSITIVE);

        // 123456 is accepted as the old password, so this round succeeds, changes the stored
        // loginPwd, and the OK button finishes the screen.
        type(pass, R.id.oldPassView, "123456");
        tap(pass, R.id.submitBn);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(pass.getString(R.string.me_pass_submit_success_tip), alertText());
        assertEquals("Z3JlZW4yMDI0", server().store().find("users", "userId", "1001").get("loginPwd").getAsString());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(pass.isFinishing());
    }

    @Test
    public void theUpdateCheckOffersANewerVersionElseSaysNoneIsNeeded() {
        View me = meTab();
        me.findViewById(R.id.updateView).performClick();
        assertEquals(me.getContext().getString(R.string.update_no_need_tip), alertText());
        tapDialog(DialogInterface.BUTTON_POSITIVE);

        // A versions row with versionCode 2 sits above the installed 1.0. The next check therefore
        // finds it and shows its remark instead of the no-need tip.
        JsonObject version = new JsonObject();
        version.addProperty("appName", "emission");
        version.addProperty("versionCode", 2);
        version.addProperty("versionText", "1.1");
        version.addProperty("remark", "新增消息推送设置");
        version.addProperty("updateType", 1);
        version.addProperty("file", "emission-1.0.apk");
        server().store().insert("versions", version);
        me.findViewById(R.id.updateView).performClick();
        assertEquals("新增消息推送设置", alertText());
    }
}

/*
 * Checks m1001's trade home: the unread badge, the product tiles the user's authCode allows, and
 * the five fixed entries. Each tap is checked by the Intent it fires, taken from Robolectric's
 * record of started activities, so the target screens never run. The second test edits the stored
 * user before login, which shows that the tile list is built from the logged-in user's data.
 */
package com.lanlator.emission.business.trade.index;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.account.activity.AccountMainActivity;
import com.lanlator.emission.business.trade.deal.activity.DealMainActivity;
import com.lanlator.emission.business.trade.entrust.activity.EntrustMainActivity;
import com.lanlator.emission.business.trade.index.fragment.TradeNewFragment;
import com.lanlator.emission.business.trade.message.activity.MessageListActivity;
import com.lanlator.emission.business.trade.position.activity.PositionMainActivity;
import com.lanlator.emission.business.trade.trade_cszr.activity.TradeCszrMainActivity;
import com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxMainActivity;
import com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaMainActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The trade home: tiles by the user's authCode, the fixed entries and the unread-message badge. */
public class TradeHomeTest extends AppTestCase {

    private TradeNewFragment loginToTradeHome() {
        return (TradeNewFragment) loginAs("m1001").getSupportFragmentManager().findFragmentByTag("tradeFragment");
    }

    /** Taps tile i; gives the title it shows. */
    private static String tapTile(TradeNewFragment trade, int i) {
        RecyclerView tiles = trade.getView().findViewById(R.id.tradeTypeRecyclerView);
        // The tile list is laid out 300px high so that its view holders exist; without a layout,
        // findViewHolderForAdapterPosition finds none.
        View tile = layout(tiles, 300).findViewHolderForAdapterPosition(i).itemView;
        tile.performClick();
        return text(tile, R.id.titleView);
    }

    /** The screen the app asked to open (checked by class, not opened: those belong to other areas). */
    private static String opened() {
        // getNextStartedActivity removes the Intent it returns, so each call pairs with one
        // earlier tap. A tap that started nothing, or started two screens, would shift that
        // pairing for every later check.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void tradeHomeShowsTheTilesTheEntriesAndTheUnreadBadge() {
        TradeNewFragment trade = loginToTradeHome();
        // The badge fills in after the unread count arrives from the exchange; m1001 has two
        // unread messages.
        waitFor(() -> "2".equals(trade.badgeView.getText().toString()));
        assertEquals(View.VISIBLE, trade.badgeView.getVisibility());

        RecyclerView tiles = trade.getView().findViewById(R.id.tradeTypeRecyclerView);
        // m1001's seeded authCode gives all four tiles, in the order of the titles listed below.
        assertEquals(4, tiles.getAdapter().getItemCount());
        int[] titles = {R.string.trade_gpdx, R.string.trade_xyzr, R.string.trade_cszr_title, R.string.trade_quota};
        Class<?>[] tileScreens = {TradeGpdxMainActivity.class, TradeXyzrMainActivity.class, TradeCszrMainActivity.class, TradeQuotaMainActivity.class};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(trade.getString(titles[i]), tapTile(trade, i));
            assertEquals(tileScreens[i].getName(), opened());
        }

        int[] entries = {R.id.messageView, R.id.entrustBnView, R.id.dealBnView, R.id.positionBnView, R.id.accountBnView};
        Class<?>[] entryScreens = {MessageListActivity.class, EntrustMainActivity.class, DealMainActivity.class, PositionMainActivity.class, AccountMainActivity.class};
        for (int i = 0; i < entries.length; i++) {
            trade.getView().findViewById(entries[i]).performClick();
            // Idling the main looper runs whatever the click posted, so its Intent is recorded
            // before it is read.
            ShadowLooper.idleMainLooper();
            assertEquals(entryScreens[i].getName(), opened());
        }
    }

    @Test
    public void theTilesFollowTheUsersAuthCode() {
        // Setting authCode to "3" on the stored user before login leaves a single tile, the xyzr
        // one.
        server().store().find("users", "loginCode", "m1001").addProperty("authCode", "3");
        TradeNewFragment trade = loginToTradeHome();
        RecyclerView tiles = trade.getView().findViewById(R.id.tradeTypeRecyclerView);
        assertEquals(1, tiles.getAdapter().getItemCount());
        assertEquals(trade.getString(R.string.trade_xyzr), tapTile(trade, 0));
        assertEquals(TradeXyzrMainActivity.class.getName(), opened());
    }
}

/*
 * Walks m1001's message centre. The list loads 15 messages a page, and scrolling fetches the rest.
 * Tapping an unread message shows it and marks it read at the exchange, and a long press deletes
 * one after a confirmation. The trade home's badge is checked after each step, because it counts
 * the unread messages that remain.
 */
package com.lanlator.emission.business.trade.message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.index.fragment.TradeNewFragment;
import com.lanlator.emission.business.trade.message.activity.MessageListActivity;
import com.lanlator.emission.business.trade.message.adapter.MessageListAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The message centre: pages of 15, reading marks a message read, long press deletes it; the home badge follows. */
public class MessageTest extends AppTestCase {

    /**
     * Scans every shown dialog rather than only the latest, matching on the standard message view;
     * dialogs without one are skipped.
     */
    private static boolean shown(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            if (text != null && message.equals(text.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void messagesPageReadAndDeleteAndTheBadgeFollows() {
        TradeNewFragment trade = (TradeNewFragment) loginAs("m1001").getSupportFragmentManager().findFragmentByTag("tradeFragment");
        waitFor(() -> "2".equals(trade.badgeView.getText().toString()));
        trade.getView().findViewById(R.id.messageView).performClick();
        MessageListActivity screen = next(MessageListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        MessageListAdapter messages = (MessageListAdapter) list.getAdapter();
        // There are 17 messages in all. The first page starts at ID 1, and scrolling past the end
        // of the 400px list loads the other 2.
        waitFor(() -> messages.getItemCount() == 15);
        assertEquals(1, messages.getList().get(0).getID());
        // 滑到底加载第2页
        layout(list, 400).scrollBy(0, 100000);
        waitFor(() -> messages.getItemCount() == 17);

        // 点开未读的第1条：显示内容，交易所标为已读，角标减1
        row(list, 0, 400).performClick();
        JsonObject first = row("messages", 1);
        assertTrue(shown(first.get("CONTENT").getAsString()));
        // Reading message 1 drops the unread count from 2 to 1. The stored row's READ_STATE is
        // checked only after the badge shows that the exchange has handled the read.
        waitFor(() -> "1".equals(trade.badgeView.getText().toString()));
        assertEquals("1", first.get("READ_STATE").getAsString());

        // 长按未读的第2条删除
        row(list, 1, 400).performLongClick();
        assertEquals(screen.getString(R.string.message_delete_tip), alertText());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // Deleting unread message 2 leaves none unread, so the badge hides. The list then reloads
        // its first page: 15 of the remaining 16, with ID 3 now second.
        waitFor(() -> trade.badgeView.getVisibility() == View.GONE);
        assertNull(row("messages", 2));
        waitFor(() -> messages.getItemCount() == 15 && messages.getList().get(1).getID() == 3);
    }
}

/*
 * Logs member m1001 in, opens the home's third tab (index 2) and waits for the notice list to hold
 * six rows. It then checks that the second row's title is the SUBJECT of notice row 2, and that
 * clicking that row starts the no-top web view with that notice's page in the webViewUrl extra.
 */
package com.lanlator.emission.business.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.index.activity.WebViewNoTopActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The notice tab: the exchange's latest notices, newest first; a notice opens its page. */
public class NoticeTest extends AppTestCase {

    @Test
    public void noticeTabListsTheLatestNoticesAndOpensOne() {
        IndexActivity home = loginAs("m1001");
        selectTab(home, 2);
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("infoFragment").getView().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // Position 1 is the second row, which the test pairs with notice row 2; the list is laid
        // out first so that a view holder exists for it.
        View second = layout(list, 1600).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(row("notices", 2).get("SUBJECT").getAsString(), text(second, R.id.titleView));
        second.performClick();
        assertEquals("https://ecp.trade-portal.example/H5/#/exchangeAnnDetails?annIdx=2&mobiletype=mobile",
                next(WebViewNoTopActivity.class).getIntent().getStringExtra("webViewUrl"));
    }
}

/*
 * Drives the paid quota auction screens through Robolectric, starting from the trade tab's quota
 * tile as m1001, and checks both what the screens show and what the exchange's Store holds
 * afterwards. Lists are reached by walking the fragment tree: mainPage finds a page by its "type"
 * argument (0 or 1, switched with the sg_control segment), listFragment finds that page's child by
 * its "state" argument, and loaded waits for an exact row count and then lays the list out so that
 * row holders exist. Some tests edit Store rows in place to set up a case, and a screen sees such
 * a change only on its next load.
 */
package com.lanlator.emission.business.trade.trade_quota;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.R;
import com.lanlator.emission.business.index.activity.WebViewActivity;
import com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaAddActivity;
import com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaMainActivity;
import com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaPriceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import exchange.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paid quota auction (有偿竞价), from the trade home's quota tile, against the stand-in. */
public class TradeQuotaTest extends AppTestCase {

    @Test
    public void bothPagesListEachStateWithPagingAndDates() {
        // openQuota lands on page 0 with its first tab selected, and rows come newest auction
        // first.
        TradeQuotaMainActivity main = openQuota();
        assertEquals(names("配额有偿竞价第3场", "配额有偿竞价第2场"), column(list(main, 0, 3303, 2), R.id.nameView));
        selectTab(main, 0, 1);
        assertEquals(names("配额有偿竞价第6场", "配额有偿竞价第5场"), column(list(main, 0, 3302, 2), R.id.nameView));
        // 17 ended auctions in the default week: 15, then the rest on scrolling to the end
        selectTab(main, 0, 2);
        // Ended rows on page 0 have no apply button, unlike the open rows the next test applies
        // from.
        RecyclerView ended = list(main, 0, 3304, 15);
        assertEquals(View.GONE, row(ended, 0).findViewById(R.id.biddingView).getVisibility());
        // The list was laid out in list(), so scrolling far past its end reaches the last row and
        // loads the next page: 15 + 2 = 17.
        ended.scrollBy(0, 100000);
        waitFor(() -> ended.getAdapter().getItemCount() == 17);
        // from yesterday on: the two auctions of yesterday
        Fragment page = listFragment(main, 0, 3304);
        // Moving the begin date back one day reloads the list, and list() then waits for exactly
        // the 2 rows that replace the 17.
        pickDate(page.getView().findViewById(R.id.beginTime), -1);
        assertEquals(names("配额有偿竞价第25场", "配额有偿竞价第24场"), column(list(main, 0, 3304, 2), R.id.nameView));

        ((ViewGroup) main.findViewById(R.id.sg_control)).getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView open = list(main, 1, 3303, 1);
        assertEquals("配额有偿竞价第1场", text(row(open, 0), R.id.nameView));
        // On this page an open row shows addView, the button openAdd taps to quote.
        assertEquals(View.VISIBLE, row(open, 0).findViewById(R.id.addView).getVisibility());
        assertEquals(names("配额有偿竞价第4场"), column(list(main, 1, 3302, 1), R.id.nameView));
        assertEquals(names("配额有偿竞价第8场", "配额有偿竞价第7场"), column(list(main, 1, 3304, 2), R.id.nameView));
    }

    @Test
    public void applyingMovesTheRowToMyBidding() {
        TradeQuotaMainActivity main = openQuota();
        RecyclerView open = list(main, 0, 3303, 2);
        // Rows are newest first, so row 1 is auction 2, which the bid check below matches by
        // AUCTIONID.
        row(open, 1).findViewById(R.id.biddingView).performClick();
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // The applied row leaves the list only after it reloads, so this waits for the column to
        // drop to the third auction.
        waitFor(() -> column(open, R.id.nameView).equals(names("配额有偿竞价第3场")));
        assertEquals(main.getString(R.string.trade_quota_apply_tip), ShadowToast.getTextOfLatestToast());
        // Exactly one bid links auction 2 to user 1001, so the apply was stored once.
        assertEquals(1, server().store().rows("quota_bids", b -> "2".equals(b.get("AUCTIONID").getAsString())
                && "1001".equals(b.get("USERID").getAsString())).size());
        // After the apply the screen switches itself to page 1, where auction 2 now joins auction
        // 1, newest first.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(names("配额有偿竞价第2场", "配额有偿竞价第1场"), column(list(main, 1, 3303, 2), R.id.nameView));
    }

    @Test
    public void aBuyQuoteShowsTheLimitsAndIsStoredWithItsMoneyFrozen() {
        TradeQuotaAddActivity add = openAdd();
        // Limits that openAdd waited for: the base price, the lower-limit tip with its step of
        // 100, and 700 left to quote (the 1000 cap less the 300 already quoted).
        assertEquals("40.00", text(add, R.id.basePriceView));
        assertEquals("申报数量不能低于100，且须为其整数倍", text(add, R.id.tipView));
        assertEquals("700", text(add, R.id.maxQuantityView));
        type(add, R.id.amountView, "300");
        type(add, R.id.priceView, "42.5");
        // The first tapDialog confirms the quote, and the second closes the success alert, which
        // finishes the screen.
        tap(add, R.id.submitBn);
        assertEquals(add.getString(R.string.trade_quota_submit_tip), alertText());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> add.getString(R.string.submit_success_tip).equals(alertText()));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(add.isFinishing());
        List<JsonObject> offers = server().store().rows("quota_offers");
        // The newest offer is the last row of the table.
        JsonObject offer = offers.get(offers.size() - 1);
        assertEquals("1 1001 300 42.5", offer.get("AUCTIONID").getAsString() + " " + offer.get("USERID").getAsString()
                + " " + offer.get("OFFERNUMBER").getAsString() + " " + offer.get("OFFERPRICE").getAsString());
        // 300 at 42.5 costs 12,750: available is 450,000 less 12,750, and frozen is 50,000 plus
        // the same 12,750.
        JsonObject fund = server().store().find("funds", "USER_ID", "1001");
        assertEquals(437250.0, fund.get("AVAILABLE_FUND").getAsDouble(), 0.001);
        assertEquals(62750.0, fund.get("FREEZE_FUND").getAsDouble(), 0.001);
    }

    @Test
    public void quoteRulesInTheScreensOrder() {
        Store store = server().store();
        // The edits go in before openAdd, so the screen loads these limits.
        JsonObject auction = store.find("quota_auctions", "ID", "1");
        // no cap (negative max) and no lower limit: a big amount passes to the price check
        auction.addProperty("MAXNUMBER", -1);
        auction.addProperty("LOWERLIMIT", 0);
        TradeQuotaAddActivity add = openAdd();
        assertEquals(add.getString(R.string.trade_required_tip), submit(add, "", ""));
        // With the cap off, the big amount passes, and the empty price still gives the required
        // tip, so amount checks come before the price check.
        assertEquals(add.getString(R.string.trade_required_tip), submit(add, "100000", ""));
        // the exchange refuses (funds) and the screen reloads the limits: the cap 1000 less 300 quoted
        auction.addProperty("MAXNUMBER", 1000);
        auction.addProperty("LOWERLIMIT", 100);
        // The screen still holds the limits it loaded, so this quote reaches the exchange: 700 at
        // 1,000 would need 700,000.
        submit(add, "700", "1000");
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("可用资金不足", shownMessage());
        // The refusal makes the screen reload its limits, and the cap of 1000 less 300 quoted
        // shows as 700.
        waitFor(() -> "700".equals(text(add, R.id.maxQuantityView)));
        // Checks run in this order: over the cap, under the lower limit, not a multiple of the
        // step (250 is not a multiple of 100), then the price.
        assertEquals("申报数量不能超过700", submit(add, "800", "41"));
        assertEquals("申报数量不能低于100", submit(add, "50", "41"));
        assertEquals("申报数量须为100的整数倍", submit(add, "250", "41"));
        assertEquals(add.getString(R.string.trade_quota_price_required_tip), submit(add, "300", "0.001"));
        // below the base price only the confirm text changes
        assertEquals(add.getString(R.string.trade_quota_submit_tip2), submit(add, "300", "39"));
        // Cancelling the below-base confirmation sends nothing.
        tapDialog(DialogInterface.BUTTON_NEGATIVE);
        // nothing left to quote: the exchange refuses, and after the reload the screen does
        auction.addProperty("MAXNUMBER", 300);
        // The screen still allows 300, but the exchange now sees a cap of 300 less 300 quoted,
        // which leaves 0.
        submit(add, "300", "41");
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("申报数量超过可申报数量0", shownMessage());
        waitFor(() -> "0".equals(text(add, R.id.maxQuantityView)));
        // With 0 left, the screen refuses any amount itself before the other checks.
        assertEquals(add.getString(R.string.trade_quota_max_number_tip), submit(add, "100", "41"));
        // Only the one offer that already existed for auction 1 remains, so none of the refused
        // quotes was stored.
        assertEquals(1, store.rows("quota_offers", o -> "1".equals(o.get("AUCTIONID").getAsString())).size());
    }

    @Test
    public void anEndedAuctionShowsItsResultQuotesAndDealsAndPrintsTheNotice() {
        TradeQuotaMainActivity main = openQuota();
        ((ViewGroup) main.findViewById(R.id.sg_control)).getChildAt(1).performClick();
        selectTab(main, 1, 2);
        RecyclerView ended = list(main, 1, 3304, 2);
        // Row 1 is the older of the two auctions listed, auction 7.
        assertEquals("中标", text(row(ended, 1), R.id.autionResultView));
        assertEquals("39.60", text(row(ended, 1), R.id.clearPriceView));
        row(ended, 1).performClick();
        TradeQuotaPriceActivity price = next(TradeQuotaPriceActivity.class);
        assertEquals("配额有偿竞价第7场 YCJJ07", text(price, R.id.nameView) + " " + text(price, R.id.codeView));
        RecyclerView quotes = list(price, 0, 2);
        // newest first: the 300 at 38.00 got nothing, the 500 at 40.50 got 500 at the clearing price
        assertEquals("300 38.00 0 | 500 39.60 19,800.00", text(row(quotes, 0), R.id.offerNumberView) + " " + text(row(quotes, 0), R.id.offerPriceView)
                + " " + text(row(quotes, 0), R.id.amountView) + " | " + text(row(quotes, 1), R.id.amountView) + " "
                + text(row(quotes, 1), R.id.unitPriceView) + " " + text(row(quotes, 1), R.id.dfkView));
        // The single deal is 500 at 39.60, which makes 19,800.00.
        RecyclerView deals = list(price, 1, 1);
        assertEquals("500 39.60 19,800.00", text(row(deals, 0), R.id.amountView) + " " + text(row(deals, 0), R.id.sinmoneyView)
                + " " + text(row(deals, 0), R.id.moneyView));
        row(deals, 0).findViewById(R.id.printView).performClick();
        // Print starts a WebViewActivity whose extras carry the notice URL for user 1001 and
        // auction 1, plus the notice title.
        Intent print = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("https://trade.example/carbon/api/trade/quota/showUserFileListInclude.r?userId=1001&auctionId=1",
                print.getStringExtra("webViewUrl"));
        assertEquals(main.getString(R.string.trade_quota_notice_print), print.getStringExtra("title"));
    }

    /** Logs in as m1001 and taps the quota tile (the 4th: auth types show as 1, 3, 4, 2). */
    private TradeQuotaMainActivity openQuota() {
        // The trade tab is found by its fragment tag on the home screen that loginAs returns.
        Fragment trade = loginAs("m1001").getSupportFragmentManager().findFragmentByTag("tradeFragment");
        RecyclerView tiles = trade.getView().findViewById(R.id.tradeTypeRecyclerView);
        // Laying the tiles out first makes position 3 have a view holder to click.
        layout(tiles, 800);
        tiles.findViewHolderForAdapterPosition(3).itemView.performClick();
        return next(TradeQuotaMainActivity.class);
    }

    /** My bidding, the open auction 1 (m1001 quoted 300 of its 1000), its quote button. */
    private TradeQuotaAddActivity openAdd() {
        TradeQuotaMainActivity main = openQuota();
        ((ViewGroup) main.findViewById(R.id.sg_control)).getChildAt(1).performClick();
        // Auction 1 is the only open row on page 1.
        row(list(main, 1, 3303, 1), 0).findViewById(R.id.addView).performClick();
        TradeQuotaAddActivity add = next(TradeQuotaAddActivity.class);
        // maxQuantityView stays empty until the limits arrive, and the tests read the limits right
        // after this returns.
        waitFor(() -> !text(add, R.id.maxQuantityView).isEmpty());
        return add;
    }

    /** Fills the form, taps submit and gives the text of the dialog that shows. */
    private String submit(TradeQuotaAddActivity add, String amount, String price) {
        // Clearing earlier dialogs makes shownMessage read only the one this submit brings up.
        ShadowDialog.reset();
        type(add, R.id.amountView, amount);
        type(add, R.id.priceView, price);
        tap(add, R.id.submitBn);
        return shownMessage();
    }

    private static void selectTab(TradeQuotaMainActivity main, int type, int tab) {
        ((TabLayout) mainPage(main, type).getView().findViewById(R.id.tabs)).getTabAt(tab).select();
    }

    /**
     * Pages are told apart only by their "type" argument, and fragments without arguments are
     * skipped.
     */
    private static Fragment mainPage(TradeQuotaMainActivity main, int type) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("type") == type) {
                return page;
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static Fragment listFragment(TradeQuotaMainActivity main, int type, int state) {
        for (Fragment list : mainPage(main, type).getChildFragmentManager().getFragments()) {
            if (list.getArguments().getInt("state") == state) {
                return list;
            }
        }
        throw new AssertionError("no list " + state);
    }

    /** The list of one page (0 not bidding, 1 my bidding) and state, once it holds rows rows. */
    private RecyclerView list(TradeQuotaMainActivity main, int type, int state, int rows) {
        // The list fragments are children of the page, so they are looked up through its child
        // fragment manager.
        return loaded(listFragment(main, type, state).getView().findViewById(R.id.recyclerview), rows);
    }

    /** The quote (0) or deal (1) list of the details screen, once it holds rows rows. */
    private RecyclerView list(TradeQuotaPriceActivity price, int tab, int rows) {
        // This relies on the details screen listing its fragments in tab order.
        Fragment page = price.getSupportFragmentManager().getFragments().get(tab);
        return loaded(page.getView().findViewById(R.id.recyclerview), rows);
    }

    private RecyclerView loaded(RecyclerView list, int rows) {
        // This waits for the exact count and then lays the list out, because
        // findViewHolderForAdapterPosition in row() finds holders only for laid-out rows.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        layout(list, 800);
        return list;
    }

    private static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> names(String... names) {
        return Arrays.asList(names);
    }
}

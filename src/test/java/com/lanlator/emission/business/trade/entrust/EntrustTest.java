/*
 * Drives the entrust screen through the helpers of TradeQueryTestCase. One test filters today's
 * entrusts by product and direction and opens a detail. The other checks how the history page
 * pages through each time period. Both log in as m1001 and read rows that come from the test
 * server's seeded store, so the asserted codes, counts and dates depend on that data.
 */
package com.lanlator.emission.business.trade.entrust;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.deal.TradeQueryTestCase;
import com.lanlator.emission.business.trade.entrust.activity.EntrustDetailActivity;
import com.lanlator.emission.business.trade.entrust.activity.EntrustMainActivity;
import com.lanlator.emission.business.trade.entrust.fragment.EntrustHistoryFragment;
import com.lanlator.emission.business.trade.entrust.fragment.EntrustTodayFragment;

import org.junit.Test;

import java.util.Arrays;

import exchange.Store;

import static org.junit.Assert.assertEquals;

/** The entrust jobs: today's and past entrusts with their filters, paging and detail. */
public class EntrustTest extends TradeQueryTestCase {

    @Test
    public void todayEntrustsFilterByProductAndDirectionAndOpenTheDetail() {
        EntrustMainActivity main = open(R.id.entrustBnView, EntrustMainActivity.class);
        View today = page(main, 0, EntrustTodayFragment.class).getView();
        RecyclerView list = rows(today, 5);
        assertEquals(Arrays.asList("W0008", "W0007", "W0005", "W0004", "W0001"), shownColumn(list, R.id.auctionCodeView));

        // Entry 1 of the product picker is HBEA, and the list then drops to its three entrusts:
        // two sells and a buy.
        pick(today.findViewById(R.id.selectView), 1);
        assertEquals("碳排放配额(HBEA)", text(today, R.id.productNameView));
        list = rows(today, 3);
        assertEquals(Arrays.asList("卖出", "卖出", "买入"), shownColumn(list, R.id.directionView));
        // The buy radio narrows the same product to its single buy, W0001, whose detail is checked
        // below.
        today.findViewById(R.id.buyRadioView).performClick();
        list = rows(today, 1);

        row(list, 0).performClick();
        EntrustDetailActivity detail = next(EntrustDetailActivity.class);
        assertEquals("买入", text(detail, R.id.directionView));
        assertEquals("碳排放配额(HBEA)", text(detail, R.id.nameView));
        assertEquals("W0001", text(detail, R.id.auctionCodeView));
        // Store.day(0) is today's date, so this entrust is expected at 09:30:05 today.
        assertEquals(Store.day(0) + " 09:30:05", text(detail, R.id.timeView));
    }

    @Test
    public void pastEntrustsComeFifteenToAPageWithinTheChosenPeriod() {
        EntrustMainActivity main = open(R.id.entrustBnView, EntrustMainActivity.class);
        View history = page(main, 1, EntrustHistoryFragment.class).getView();
        // the last week: 17 entrusts, 15 on the first page, the oldest 7 days ago
        RecyclerView list = more(history, 17);
        assertEquals(Store.day(-7), last(list));
        // Preset 1 is the month and preset 2 the three months. Each wider period adds one older
        // entrust (18 rows, then 19) and moves the oldest row back to 20 days, then 45.
        period(history, 1);
        assertEquals(Store.day(-20), last(more(history, 18)));
        period(history, 2);
        assertEquals(Store.day(-45), last(more(history, 19)));
    }

    /**
     * Reads the date of the last laid-out child, which is the oldest entrust once more() has
     * scrolled to the end.
     */
    private static String last(RecyclerView list) {
        return text(list.getChildAt(list.getChildCount() - 1), R.id.dateView);
    }
}

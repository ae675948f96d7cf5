/*
 * Checks the market tab's split table against values the exchange derives from its products and
 * today's deals. The left list holds the row beans, which are read for product codes. The right
 * list's row views are built on demand to read the text it shows. Each test sets the shared home
 * field with start, then waits for the three rows before any other helper runs.
 */
package com.lanlator.emission.business.trade.market;

import android.widget.ListView;
import android.widget.TextView;

import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.index.activity.WebViewNoTopActivity;
import com.lanlator.emission.business.trade.market.bean.MarketItemBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The market tab: rows the exchange computes from its products and today's deals, sorted by the tapped column. */
public class MarketTest extends AppTestCase {

    private IndexActivity home;

    /**
     * Both lists live in the market fragment, found by tag; the id picks the left or the right
     * one.
     */
    private ListView rows(int id) {
        return home.getSupportFragmentManager().findFragmentByTag("marketFragment").getView().findViewById(id);
    }

    private List<String> codes() {
        ListView left = rows(R.id.left_container_listview);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < left.getAdapter().getCount(); i++) {
            codes.add(((MarketItemBean) left.getAdapter().getItem(i)).getProductCode());
        }
        return codes;
    }

    private void sortBy(int header) {
        home.findViewById(header).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String shown(int row, int id) {
        ListView right = rows(R.id.right_container_listview);
        // Calling getView with no recycled view builds the row afresh, so its text can be read
        // without laying out or scrolling the ListView.
        return ((TextView) right.getAdapter().getView(row, null, right).findViewById(id)).getText().toString();
    }

    @Test
    public void theExchangesRowsFillTheTableAndARowOpensItsChart() {
        home = start(IndexActivity.class);
        waitFor(() -> codes().size() == 3);
        // 按代码升序；HBEA 今日成交 41.00、39.80（昨收 40.50）
        assertEquals(Arrays.asList("CCER", "HBEA", "STBC"), codes());
        // Worked from the note above: the current price is the last deal, 39.80, and the opening
        // price the first deal, 41.00. The change is 39.80 - 40.50 = -0.70. A volume of 1,500
        // worth 60,900.00 fits 1,000 at 41.00 plus 500 at 39.80.
        assertEquals("39.80", shown(1, R.id.currentPriceView));
        assertEquals("41.00", shown(1, R.id.beginPriceView));
        assertEquals("-0.70", shown(1, R.id.riseDeclineView));
        assertEquals("1,500", shown(1, R.id.exchangeRateView));
        assertEquals("60,900.00", shown(1, R.id.dealView));

        ListView right = rows(R.id.right_container_listview);
        // Tapping row 2, STBC, opens its chart page, whose URL travels as the webViewUrl extra.
        right.performItemClick(null, 2, 2);
        assertEquals("http://quotes.example/H5/#/marketEchart?code=3",
                next(WebViewNoTopActivity.class).getIntent().getStringExtra("webViewUrl"));
    }

    @Test
    public void aTakeByAnotherMemberMovesTheShownRowAndLowsComeFromTodaysDeals() throws Exception {
        home = start(IndexActivity.class);
        waitFor(() -> codes().size() == 3);
        // CCER 今日只成交 26.30（昨收 25.00）
        assertEquals("26.30", shown(0, R.id.minPriceView));
        // m1002 点选 m1001 的 HBEA 卖出挂牌 (42.30)，直接向交易所提交
        server().sessions().put("t1002", "1002");
        // Registering token t1002 for user 1002 lets this raw POST act as another member. It takes
        // 100 of listing 5 at 42.3, sent straight to the exchange rather than through the app.
        HttpURLConnection http = (HttpURLConnection) new URL(server().apiUrl() + "api/trade/pair/savePairOrder.r").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"tokenId\":\"t1002\",\"data\":\"[{\\\"originateId\\\":5,\\\"amount\\\":100,\\\"price\\\":\\\"42.3\\\"}]\"}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        // The exchange answers with ret "1" when it accepts the pair order.
        assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"ret\":\"1\""));
        // The app picks up the new deal on its own refresh. Volume becomes 1,500 + 100 = 1,600,
        // and both the high and the current price become 42.30, while the opening price stays at
        // the first deal's 41.00.
        waitFor(() -> shown(1, R.id.exchangeRateView).equals("1,600"));
        assertEquals("42.30", shown(1, R.id.maxPriceView));
        assertEquals("42.30", shown(1, R.id.currentPriceView));
        assertEquals("41.00", shown(1, R.id.beginPriceView));
    }

    @Test
    public void aColumnHeaderSortsByItDescendingThenFlips() {
        home = start(IndexActivity.class);
        waitFor(() -> codes().size() == 3);
        sortBy(R.id.sortPriceBn);
        assertEquals(Arrays.asList("HBEA", "CCER", "STBC"), codes());
        sortBy(R.id.sortPriceBn);
        assertEquals(Arrays.asList("STBC", "CCER", "HBEA"), codes());
        // A newly tapped column starts descending again. By rise rate, CCER (26.30 against a close
        // of 25.00) comes first, and HBEA, which fell, comes last.
        sortBy(R.id.sortRiseRateBn);
        assertEquals(Arrays.asList("CCER", "STBC", "HBEA"), codes());
        sortBy(R.id.sortNameBn);
        assertEquals(Arrays.asList("STBC", "HBEA", "CCER"), codes());
    }
}

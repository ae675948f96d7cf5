/*
 * Exercises the listing-and-pick trade area as user m1001: the hall of best bids and offers,
 * declaring a listing, taking another user's listing, and the pages for my listings, my deals and
 * statistics. Each test opens the area through openMain. Some tests first edit rows in the test
 * server's store, such as prices, positions or user status, to steer what the screens load. Forms
 * are driven by typing and submitting through refusal, which reads back the tip each check shows.
 * The tests then compare the screens with the stored listings, deals, funds and positions. The
 * bottom helpers find a page's fragment view and lay out lists so their rows can be read.
 */
package com.lanlator.emission.business.trade.trade_gpdx;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.index.activity.TradeProjectActivity;
import com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxDeclareActivity;
import com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxMainActivity;
import com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxOrderActivity;
import com.lanlator.emission.business.trade.trade_gpdx.fragment.TradeGpdxWdcjtjFragment;
import com.lanlator.emission.business.trade.trade_gpdx.fragment.TradeGpdxWddjcjFragment;
import com.lanlator.emission.business.trade.trade_gpdx.fragment.TradeGpdxWddjsbFragment;
import com.lanlator.emission.business.trade.trade_gpdx.fragment.TradeGpdxZxdjsbFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import exchange.Store;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 挂牌点选: hall, declaring, taking, my listings, deals and statistics, through the app's screens against the stand-in. */
public class GpdxTest extends AppTestCase {

	@Test
	public void hallListsTheBestFirstForThePickedProductAndItsFirstRowsOpenTheOrder() {
		View hall = fragment(openMain(), TradeGpdxZxdjsbFragment.class);
		// The buy list is ordered from the highest price down and the sell list from the lowest
		// up, so each list's best price comes first.
		waitFor(() -> count(hall, R.id.sellRecyclerview) == 3);
		assertEquals("碳排放配额(HBEA)", text(hall, R.id.productNameView));
		assertEquals(Arrays.asList("40.10", "39.60", "39.20"), column(hall.findViewById(R.id.buyRecyclerview), R.id.priceView));
		assertEquals(Arrays.asList("41.20", "41.80", "42.30"), column(hall.findViewById(R.id.sellRecyclerview), R.id.priceView));

		hall.findViewById(R.id.selectView).performClick();
		// Product entry 1 is CCER, which has one bid and one offer.
		pick(1);
		waitFor(() -> count(hall, R.id.buyRecyclerview) == 1 && count(hall, R.id.sellRecyclerview) == 1);
		assertEquals("核证自愿减排量(CCER)", text(hall, R.id.productNameView));
		// m1002's bid: m1001 sells it, by project, up to the 5,500 not already listed or in an open initial transfer
		row(hall, R.id.buyRecyclerview, 0).itemView.performClick();
		TradeGpdxOrderActivity order = next(TradeGpdxOrderActivity.class);
		// The order screen shows 3,000 available for this bid, and the project picker is visible
		// because CCER is sold by project.
		waitFor(() -> text(order, R.id.avaQuantityValueView).equals("3,000"));
		assertEquals("25.50", text(order, R.id.priceView));
		assertEquals(View.VISIBLE, order.findViewById(R.id.getAvaProjectView).getVisibility());
		// m1001's own offer: checkPairOrder refuses it when the order screen opens
		row(hall, R.id.sellRecyclerview, 0).itemView.performClick();
		TradeGpdxOrderActivity own = next(TradeGpdxOrderActivity.class);
		// The refusal comes as the order screen opens, before anything is typed. Closing it
		// finishes the screen.
		assertEquals("不能点选自己的挂牌", alertText());
		tapDialog(BUTTON_POSITIVE);
		assertTrue(own.isFinishing());
	}

	@Test
	public void declaringACcerSellByProjectShowsItFirstInMyListings() {
		TradeGpdxMainActivity main = openMain();
		TradeGpdxDeclareActivity declare = openDeclare(main);
		tap(declare, R.id.selectView);
		pick(1);
		assertEquals("核证自愿减排量(CCER)", text(declare, R.id.productNameView));
		// Switching to CCER reloads the price band. The sell radio then shows the CCER quantity
		// m1001 can sell.
		assertEquals("27.50", text(declare, R.id.riseLimitView));
		assertEquals("22.50", text(declare, R.id.declineLimitView));
		declare.findViewById(R.id.sellRadioView).performClick();
		assertEquals("可卖数量:5,500", text(declare, R.id.avaQuantityView));
		type(declare, R.id.priceView, "26.50");
		tap(declare, R.id.getAvaProjectView);
		TradeProjectActivity projects = next(TradeProjectActivity.class);
		waitFor(() -> count(projects.getWindow().getDecorView(), R.id.recyclerview) == 2);
		((EditText) row(projects.getWindow().getDecorView(), R.id.recyclerview, 0).itemView.findViewById(R.id.amountView)).setText("300");
		((EditText) row(projects.getWindow().getDecorView(), R.id.recyclerview, 1).itemView.findViewById(R.id.amountView)).setText("200");
		tap(projects, R.id.submitBn);
		// Runs the queued result handling so the declare form shows the picked amount before it is
		// read.
		ShadowLooper.idleMainLooper();
		assertEquals("500", text(declare, R.id.amountView));
		tap(declare, R.id.submitBn);
		tapDialog(BUTTON_POSITIVE);
		assertEquals(declare.getString(R.string.submit_success_tip), alertText());
		tapDialog(BUTTON_POSITIVE);

		assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
		View mine = fragment(main, TradeGpdxWddjsbFragment.class);
		// My listings held 6 rows before this declaration. The new one makes 7 and sorts first.
		waitFor(() -> count(mine, R.id.recyclerview) == 7);
		View top = row(mine, R.id.recyclerview, 0).itemView;
		assertEquals("(CCER)", text(top, R.id.productCodeView));
		assertEquals("26.50", text(top, R.id.priceView));
		assertEquals("0/500", text(top, R.id.remainView));
		// The new listing is stored as row 14, after the 13 that exist. Its direction is "1" for
		// sell, and its projects are keyed by project id.
		JsonObject listing = row("gpdx_listings", 14);
		assertEquals("1", listing.get("DIRECTION").getAsString());
		assertEquals(500, listing.get("REMAIN").getAsInt());
		assertEquals("{\"3\":300,\"4\":200}", listing.get("PROJECTS").toString());
	}

	@Test
	public void declareRefusesInOrderAndCannotSubmitWhileTheMarketIsClosed() {
		TradeGpdxMainActivity main = openMain();
		TradeGpdxDeclareActivity d = openDeclare(main);
		// HBEA: band 36.45-44.55, 100 to 50,000 a listing
		assertEquals(d.getString(R.string.trade_required_tip), refusal(d, "", ""));
		assertEquals(d.getString(R.string.trade_price_required_tip), refusal(d, "0", ""));
		assertEquals("申报价格须在36.45至44.55之间", refusal(d, "44.56", ""));
		assertEquals("申报价格须在36.45至44.55之间", refusal(d, "36.44", ""));
		// 36.45 passes, so the band's ends are allowed. Only the empty amount then fails.
		assertEquals(d.getString(R.string.trade_required_tip), refusal(d, "36.45", ""));
		assertEquals(d.getString(R.string.trade_amount_required_tip), refusal(d, "44.55", "0"));
		// The limits show with one decimal, as 50000.0 and 100.0.
		assertEquals(d.getString(R.string.trade_amount_upper_tip) + " 50000.0", refusal(d, null, "50001"));
		assertEquals(d.getString(R.string.trade_amount_lower_tip) + " 100.0", refusal(d, null, "99"));
		// buy cap: (450,000 less 31,360 in the open bid) / 44.55
		waitFor(() -> text(d, R.id.avaQuantityView).equals("可买数量:9397"));
		assertEquals(d.getString(R.string.trade_insufficient_quantity_tip), refusal(d, null, "9398"));
		d.findViewById(R.id.sellRadioView).performClick();
		assertEquals("可卖数量:18,000", text(d, R.id.avaQuantityView));
		assertEquals(d.getString(R.string.trade_insufficient_quantity_tip), refusal(d, null, "18001"));
		// None of the refused attempts created a listing past row 13.
		assertEquals(0, server().store().rows("gpdx_listings", l -> l.get("ID").getAsInt() > 13).size());

		for (JsonObject product : server().store().rows("gpdx_products")) {
			// Marking every product closed and opening the form again reloads the market state.
			// The submit button is then disabled.
			product.addProperty("OPEN", "0");
		}
		TradeGpdxDeclareActivity closed = openDeclare(main);
		waitFor(() -> !closed.findViewById(R.id.submitBn).isEnabled());
	}

	@Test
	public void takingTheBestBidRecordsTheDealOnBothSidesAndShowsItInMyDeals() {
		Store store = server().store();
		// priced over 1,000: the screen shows "1,280.50", which the order once parsed back and failed on
		store.find("gpdx_listings", "ID", 3).addProperty("PRICE", 1280.5);
		TradeGpdxMainActivity main = openMain();
		View hall = fragment(main, TradeGpdxZxdjsbFragment.class);
		waitFor(() -> count(hall, R.id.buyRecyclerview) == 3);
		row(hall, R.id.buyRecyclerview, 0).itemView.performClick();
		TradeGpdxOrderActivity order = next(TradeGpdxOrderActivity.class);
		// The order screen offers the bid's full remaining 1,500.
		waitFor(() -> text(order, R.id.avaQuantityValueView).equals("1,500"));
		assertEquals("1,280.50", text(order, R.id.priceView));
		type(order, R.id.amountView, "200");
		tap(order, R.id.submitBn);
		tapDialog(BUTTON_POSITIVE);
		assertEquals(order.getString(R.string.submit_success_tip), alertText());
		tapDialog(BUTTON_POSITIVE);
		assertTrue(order.isFinishing());

		// A successful take switches the main screen to page 2, the deals, where the new deal is
		// listed first.
		assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
		View deals = fragment(main, TradeGpdxWddjcjFragment.class);
		waitFor(() -> count(deals, R.id.recyclerview) > 0 && text(row(deals, R.id.recyclerview, 0).itemView, R.id.priceView).equals("1,280.50"));
		View top = row(deals, R.id.recyclerview, 0).itemView;
		assertEquals(main.getString(R.string.trade_sell), text(top, R.id.directionView));
		assertEquals("200", text(top, R.id.orderamountView));
		// 200 x 1,280.50 = 256,100.00.
		assertEquals("256,100.00", text(top, R.id.totalpriceView));

		JsonObject bid = store.find("gpdx_listings", "ID", 3);
		// The bid keeps 1,500 - 200 = 1,300 and moves to state "3".
		assertEquals(1300, bid.get("REMAIN").getAsInt());
		assertEquals("3", bid.get("STATE").getAsString());
		List<String> sides = new ArrayList<>();
		// Each deal number is stored once per side. Concatenating the user, the direction, the
		// amount and the price checks both rows in one comparison, with the buyer first.
		for (JsonObject deal : store.rows("deals", x -> "GP0020".equals(x.get("DEAL_NO").getAsString()))) {
			sides.add(deal.get("userId").getAsString() + deal.get("SALE_DIRECTION").getAsString() + deal.get("AMOUNT") + "@" + deal.get("PRICE"));
		}
		assertEquals(Arrays.asList("1002买入200@1280.5", "1001卖出200@1280.5"), sides);
		assertEquals(706100, store.find("funds", "USER_ID", 1001).get("AVAILABLE_FUND").getAsDouble(), 0.001);
		assertEquals(43900, store.find("funds", "USER_ID", 1002).get("AVAILABLE_FUND").getAsDouble(), 0.001);
		assertEquals(19800, store.find("positions", "ID", 1).get("AVAILABLEAMOUNT").getAsInt());
		assertEquals(19800, store.find("positions", "ID", 1).get("AMOUNT").getAsInt());
		assertEquals(50200, store.find("positions", "ID", 3).get("AVAILABLEAMOUNT").getAsInt());
	}

	@Test
	public void sellingIntoACcerBidByProjectMovesThoseProjectsToTheBuyersNewPosition() {
		// m1001's CCER position numbered unlike the product: the picker is asked for the position
		Store store = server().store();
		// Position 2 and its project rows are renumbered to 7, so the sale works only if the
		// picker is asked for the position id rather than the product id.
		store.find("positions", "ID", 2).addProperty("ID", 7);
		store.rows("position_projects", p -> p.get("POSITION_ID").getAsInt() == 2).forEach(p -> p.addProperty("POSITION_ID", 7));
		View hall = fragment(openMain(), TradeGpdxZxdjsbFragment.class);
		waitFor(() -> count(hall, R.id.sellRecyclerview) == 3);
		hall.findViewById(R.id.selectView).performClick();
		pick(1);
		waitFor(() -> count(hall, R.id.buyRecyclerview) == 1);
		row(hall, R.id.buyRecyclerview, 0).itemView.performClick();
		TradeGpdxOrderActivity order = next(TradeGpdxOrderActivity.class);
		waitFor(() -> text(order, R.id.avaQuantityValueView).equals("3,000"));
		tap(order, R.id.getAvaProjectView);
		TradeProjectActivity projects = next(TradeProjectActivity.class);
		View picker = projects.getWindow().getDecorView();
		waitFor(() -> count(picker, R.id.recyclerview) == 2);
		((EditText) row(picker, R.id.recyclerview, 0).itemView.findViewById(R.id.amountView)).setText("300");
		tap(projects, R.id.submitBn);
		ShadowLooper.idleMainLooper();
		assertEquals("300", text(order, R.id.amountView));
		tap(order, R.id.submitBn);
		tapDialog(BUTTON_POSITIVE);
		assertEquals(order.getString(R.string.submit_success_tip), alertText());

		// m1002 held no CCER: a position and the project's row under it are made for the take
		assertEquals(4700, store.find("position_projects", "ID", 3).get("mount").getAsInt());
		// The buyer's new position takes id 8, after the renumbered 7. Its project row is 6,
		// holding the same project and the 300 bought.
		JsonObject position = store.find("positions", "ID", 8);
		JsonObject bought = store.find("position_projects", "ID", 6);
		assertEquals(Arrays.asList("1002", "CCER", "300", "8", "CCER-0101", "300"), Arrays.asList(position.get("USER_ID").getAsString(),
				position.get("CODE").getAsString(), position.get("AMOUNT").getAsString(), bought.get("POSITION_ID").getAsString(),
				bought.get("project_id").getAsString(), bought.get("mount").getAsString()));
	}

	@Test
	public void takeRefusesInOrderAndNeedsRealNameAuthentication() {
		Store store = server().store();
		// Setting m1001's user status to "0" is what makes the last check fail with the
		// authentication tip.
		store.find("users", "userId", "1001").getAsJsonObject("userInfo").addProperty("STATUS", "0");
		// 3,000 available, 1,000 of it already offered and 1,000 in an open initial transfer: 1,000 left to sell
		store.find("positions", "ID", 1).addProperty("AVAILABLEAMOUNT", 3000);
		View hall = fragment(openMain(), TradeGpdxZxdjsbFragment.class);
		waitFor(() -> count(hall, R.id.buyRecyclerview) == 3);
		row(hall, R.id.buyRecyclerview, 0).itemView.performClick();
		TradeGpdxOrderActivity o = next(TradeGpdxOrderActivity.class);
		waitFor(() -> text(o, R.id.avaQuantityValueView).equals("1,000"));
		assertEquals(o.getString(R.string.trade_required_tip), refusal(o, null, ""));
		assertEquals(o.getString(R.string.trade_amount_required_tip), refusal(o, null, "0"));
		// 1,501 is more than the bid's remaining 1,500. 1,001 is within that but more than the
		// 1,000 m1001 may sell.
		assertEquals(o.getString(R.string.trade_gpdx_dx_amount_tip), refusal(o, null, "1501"));
		assertEquals(o.getString(R.string.trade_insufficient_quantity_tip), refusal(o, null, "1001"));
		assertEquals(o.getString(R.string.no_auth_tip), refusal(o, null, "1000"));
		// After every refusal, the bid's remaining quantity is unchanged.
		assertEquals(1500, store.find("gpdx_listings", "ID", 3).get("REMAIN").getAsInt());
	}

	@Test
	public void myListingsCancelMyDealsPageOnAndStatisticsSumByProductAndSide() {
		TradeGpdxMainActivity main = openMain();
		selectPage(main, 1);
		View mine = fragment(main, TradeGpdxWddjsbFragment.class);
		waitFor(() -> count(mine, R.id.recyclerview) == 6);
		// Row 4 is filled, so it shows status 1 and no cancel button. Row 2 is an open offer that
		// can be cancelled.
		View filled = row(mine, R.id.recyclerview, 4).itemView;
		assertEquals(main.getString(R.string.trade_gpdx_status_1), text(filled, R.id.statusView));
		assertEquals(View.GONE, filled.findViewById(R.id.cancelBnView).getVisibility());
		View offer = row(mine, R.id.recyclerview, 2).itemView;
		assertEquals("42.30", text(offer, R.id.priceView));
		offer.findViewById(R.id.cancelBnView).performClick();
		tapDialog(BUTTON_POSITIVE);
		waitFor(() -> main.getString(R.string.trade_gpdx_status_2).equals(text(row(mine, R.id.recyclerview, 2).itemView, R.id.statusView)));
		assertEquals(main.getString(R.string.trade_gpdx_cancel_success), ShadowToast.getTextOfLatestToast());
		// Cancelling stores state "2" on listing 5, shows a toast and relabels the row.
		assertEquals("2", row("gpdx_listings", 5).get("STATE").getAsString());

		selectPage(main, 2);
		View deals = fragment(main, TradeGpdxWddjcjFragment.class);
		waitFor(() -> count(deals, R.id.recyclerview) == 15);
		RecyclerView list = deals.findViewById(R.id.recyclerview);
		// Laying out at 600 pixels and scrolling to the end loads the next page, which grows the
		// list from 15 to 19.
		layout(list, 600).scrollBy(0, 100000);
		waitFor(() -> count(deals, R.id.recyclerview) == 19);

		selectPage(main, 3);
		View stats = fragment(main, TradeGpdxWdcjtjFragment.class);
		waitFor(() -> count(stats, R.id.recyclerview) == 3);
		// HBEA bought: 1,600 at 40.80 and 1,200 at 41.80, now 39.80
		View bought = row(stats, R.id.recyclerview, 0).itemView;
		assertEquals(main.getString(R.string.trade_buy), text(bought, R.id.directionView));
		assertEquals("2,800", text(bought, R.id.amountView));
		// 1,600 x 40.80 + 1,200 x 41.80 = 65,280 + 50,160 = 115,440.00. Dividing by 2,800 gives
		// 41.2286, shown as 41.23.
		assertEquals("115,440.00", text(bought, R.id.totalView));
		assertEquals("41.23", text(bought, R.id.avgPriceView));
		// The result equals 2,800 x (39.80 - 41.23) using the two-place average. Working from the
		// totals would give 111,440 - 115,440 = -4,000.
		assertEquals("-4,004.00", text(bought, R.id.plView));
	}

	/** Logs in as m1001 and opens 挂牌点选 from its tile on the trade home. */
	private TradeGpdxMainActivity openMain() {
		IndexActivity home = loginAs("m1001");
		// The trade home's first tile opens this area.
		row(home.getSupportFragmentManager().findFragmentByTag("tradeFragment").getView(), R.id.tradeTypeRecyclerView, 0).itemView.performClick();
		return next(TradeGpdxMainActivity.class);
	}

	private TradeGpdxDeclareActivity openDeclare(TradeGpdxMainActivity main) {
		shadowOf(main).clickMenuItem(0);
		TradeGpdxDeclareActivity declare = next(TradeGpdxDeclareActivity.class);
		// The form is used only after the product name shows, because that marks its product data
		// as loaded.
		waitFor(() -> !text(declare, R.id.productNameView).isEmpty());
		return declare;
	}

	/** Types price (unless null) and amount, submits and gives the tip shown, closing it. */
	private String refusal(Activity screen, String price, String amount) {
		// A null price leaves the price field as it was, so checks can target the amount alone.
		if (price != null) {
			type(screen, R.id.priceView, price);
		}
		type(screen, R.id.amountView, amount);
		return submitTip(screen);
	}

	private static void selectPage(TradeGpdxMainActivity main, int tab) {
		((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).select();
		// Runs the queued work so the selected page's fragment is created and starts loading.
		ShadowLooper.idleMainLooper();
	}

	private static View fragment(TradeGpdxMainActivity main, Class<? extends Fragment> page) {
		// The fragment is found by class among those the manager holds. An AssertionError names
		// the page when none matches.
		for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
			if (page.isInstance(fragment)) {
				return fragment.getView();
			}
		}
		throw new AssertionError(page.getSimpleName() + " is not shown");
	}

	private static int count(View root, int list) {
		return count((RecyclerView) root.findViewById(list));
	}

	private static RecyclerView.ViewHolder row(View root, int list, int position) {
		RecyclerView view = root.findViewById(list);
		// Rows exist only after layout. Laying out at 1920 pixels first binds the leading rows so
		// that the view holder can be found.
		return layout(view, 1920).findViewHolderForAdapterPosition(position);
	}
}

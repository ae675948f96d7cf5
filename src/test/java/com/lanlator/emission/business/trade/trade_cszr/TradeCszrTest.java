/*
 * Drives the initial-transfer screens as user m1001, against the data held by the test server's
 * store. It opens the area from the trade tab, reads and filters the two order lists, and opens an
 * order's detail to act on it. It also fills and submits the new-order form. Every test starts
 * from openCszr. The helpers lookUp and submitTip carry the focus-driven buyer lookup and the
 * submit-then-read-tip pattern that the form tests repeat. After each user action the tests assert
 * on both the views and the stored rows.
 */
package com.lanlator.emission.business.trade.trade_cszr;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.index.activity.TradeProjectActivity;
import com.lanlator.emission.business.trade.trade_cszr.activity.TradeCszrAddActivity;
import com.lanlator.emission.business.trade.trade_cszr.activity.TradeCszrDetailActivity;
import com.lanlator.emission.business.trade.trade_cszr.activity.TradeCszrMainActivity;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrDetailApproveFragment;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrDetailPjFragment;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrDetailUserFragment;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrGdFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Initial transfer (初始转让): the two order lists, a new order, the detail and its actions. */
public class TradeCszrTest extends AppTestCase {

	/** Logs m1001 in and taps the transfer tile of the trade tab. */
	private TradeCszrMainActivity openCszr() {
		IndexActivity home = loginAs("m1001");
		RecyclerView tiles = home.getSupportFragmentManager().findFragmentByTag("tradeFragment").getView()
				.findViewById(R.id.tradeTypeRecyclerView);
		// The tiles are laid out at full height first, because RecyclerView binds no view holder
		// until layout, and findViewHolderForAdapterPosition would return null for an unbound row.
		layout(tiles, 1920);
		// authCode "1234" lists the tiles 1, 3, 4, 2: the third opens this area
		tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
		return next(TradeCszrMainActivity.class);
	}

	/** Types the buyer's account and leaves the field, which looks the buyer up. */
	private void lookUp(TradeCszrAddActivity add, String account) {
		// The lookup runs when focus leaves the account field. So the field is focused before the
		// text is set, and focus then moves to the price field to trigger the lookup.
		EditText field = add.findViewById(R.id.yxUserNameView);
		field.requestFocus();
		field.setText(account);
		add.findViewById(R.id.priceView).requestFocus();
	}

	/** Taps submit and gives the tip it shows (then closes it), or null when the confirm opens. */
	private String submitTip(TradeCszrAddActivity add) {
		tap(add, R.id.submitBn);
		String tip = alertText();
		// The submit confirmation is itself an alert. When its text is what shows, every check has
		// passed, and the dialog is left open so the caller can choose positive or negative.
		if (add.getString(R.string.trade_cszr_submit_tip).equals(tip)) {
			return null;
		}
		// Any other text is a refusal. It is closed here so the next field change and submit start
		// from a screen with no dialog.
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		return tip;
	}

	private TradeCszrDetailActivity openDetail(int id, int type) {
		// Opening the detail directly by id skips the list, which lets one test visit several
		// orders in turn. The type extra is 0 for every caller here.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeCszrDetailActivity.class);
		TradeCszrDetailActivity detail = start(TradeCszrDetailActivity.class, intent.putExtra("id", id).putExtra("type", type));
		// The pager adapter is set only once the detail has loaded, so the tests read fields only
		// after this point.
		waitFor(() -> ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter() != null);
		return detail;
	}

	@Test
	public void listsPageAndFilterByProductAndStatusAsTheirLabelsSay() {
		TradeCszrMainActivity main = openCszr();
		RecyclerView mine = list(main, TradeCszrGdFragment.class, 0);
		// The first load holds 15 rows. Scrolling a 300-pixel-high list to its end asks for the
		// next page, which brings the total to 17.
		waitFor(() -> mine.getAdapter().getItemCount() == 15);
		assertEquals("CZ00001", column(mine, R.id.codeView).get(0));
		assertEquals("待确认", column(mine, R.id.statusView).get(0));
		layout(mine, 300);
		mine.scrollBy(0, 100000);
		waitFor(() -> mine.getAdapter().getItemCount() == 17);

		View page = page(main, TradeCszrGdFragment.class, 0);
		page.findViewById(R.id.selectStatusView).performClick();
		// The status picker's entries are chosen by position: 10 gives the single
		// first-audit-passed order, and 11 gives the first-audit-failed one.
		pick(10);
		waitFor(() -> mine.getAdapter().getItemCount() == 1);
		assertEquals(Arrays.asList("初审通过"), column(mine, R.id.statusView));
		assertEquals("CZ00010", column(mine, R.id.codeView).get(0));
		// Runs queued main-thread work, such as closing the last picker and reloading the list,
		// before the status picker is opened again.
		ShadowLooper.idleMainLooper();
		page.findViewById(R.id.selectStatusView).performClick();
		pick(11);
		waitFor(() -> column(mine, R.id.codeView).equals(Arrays.asList("CZ00011")));
		assertEquals(Arrays.asList("初审不通过"), column(mine, R.id.statusView));

		// my own orders: all of m1001's three within 90 days, then only the CCER one
		RecyclerView own = list(main, TradeCszrGdFragment.class, 1);
		waitFor(() -> own.getAdapter().getItemCount() == 2);
		View ownPage = page(main, TradeCszrGdFragment.class, 1);
		ownPage.findViewById(R.id.selectTimeView).performClick();
		RecyclerView presets = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
		layout(presets, 1920);
		presets.findViewHolderForAdapterPosition(2).itemView.performClick();
		// Preset 2 widens the time range, and the own list grows from 2 to 3.
		waitFor(() -> own.getAdapter().getItemCount() == 3);
		ShadowLooper.idleMainLooper();
		ownPage.findViewById(R.id.selectView).performClick();
		// Product entry 2 narrows the own list to one order. The page's product label changes
		// along with it.
		pick(2);
		waitFor(() -> own.getAdapter().getItemCount() == 1);
		assertEquals("(CCER)", column(own, R.id.pCodeView).get(0));
		assertEquals("核证自愿减排量(CCER)", text(ownPage, R.id.productNameView));
	}

	@Test
	public void buyerOpensAnOrderSeesItsDetailAndConfirmsIt() {
		TradeCszrMainActivity main = openCszr();
		RecyclerView mine = list(main, TradeCszrGdFragment.class, 0);
		waitFor(() -> mine.getAdapter().getItemCount() > 0);
		layout(mine, 1920);
		mine.findViewHolderForAdapterPosition(0).itemView.performClick();
		TradeCszrDetailActivity detail = next(TradeCszrDetailActivity.class);
		waitFor(() -> ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter() != null);
		assertEquals("非系统结算", text(detail, R.id.fundTransferView));
		assertEquals("年度配额富余转让", text(detail, R.id.memoView));
		// 41.5 x 1000, 0.3% charge
		assertEquals(Arrays.asList("41,500.00", "124.50", "41,624.50"),
				Arrays.asList(text(detail, R.id.priceView), text(detail, R.id.chargeView), text(detail, R.id.totalView)));
		assertEquals("中国银行武汉东湖支行", text(detail, R.id.accountBankView));
		// The detail has four pages, and page 0 of the user fragment is the seller, m1002.
		assertEquals(4, ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter().getCount());
		View seller = page(detail, TradeCszrDetailUserFragment.class, 0);
		assertEquals("m1002", text(seller, R.id.userNameView));
		// the buyer is not shown the seller's bank
		assertEquals(View.GONE, seller.findViewById(R.id.bankMessView).getVisibility());

		// For the buyer of a pending order, the second action button reads 确认 (confirm). Tapping
		// it asks for confirmation first, then shows the success alert, and closing that alert
		// finishes the screen.
		assertEquals("确认", text(detail, R.id.actionTwoBn));
		tap(detail, R.id.actionTwoBn);
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(detail.getString(R.string.action_success_tip), alertText());
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(detail.isFinishing());
		// After confirming, order 1's stored status moves to "1", and the list behind the detail
		// refreshes its first row to 待审核 (awaiting audit).
		assertEquals("1", row("cszr_orders", 1).get("STATUS").getAsString());
		waitFor(() -> column(mine, R.id.statusView).get(0).equals("待审核"));
	}

	@Test
	public void sellerSeesTheProjectsOfHisOrderAndCancelsIt() {
		TradeCszrMainActivity main = openCszr();
		RecyclerView own = list(main, TradeCszrGdFragment.class, 1);
		waitFor(() -> own.getAdapter().getItemCount() == 2);
		layout(own, 1920);
		own.findViewHolderForAdapterPosition(0).itemView.performClick();
		TradeCszrDetailActivity detail = next(TradeCszrDetailActivity.class);
		waitFor(() -> ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter() != null);
		// On the seller's view the activity hides the single amount field, because quantities are
		// shown per project in the project fragment.
		assertEquals(View.GONE, detail.findViewById(R.id.amountView).getVisibility());
		RecyclerView projects = list(detail, TradeCszrDetailPjFragment.class, 0);
		assertEquals(Arrays.asList("湖北通山风电场项目"), column(projects, R.id.projectNameView));
		assertEquals(Arrays.asList("500"), column(projects, R.id.amountView));

		assertEquals("撤单", text(detail, R.id.actionTwoBn));
		tap(detail, R.id.actionTwoBn);
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(detail.getString(R.string.action_success_tip), alertText());
		// Cancelling as seller sets the stored status of order 18, the first row of the own list,
		// to "5".
		assertEquals("5", row("cszr_orders", 18).get("STATUS").getAsString());
	}

	@Test
	public void theDetailShowsTheAuditStepsOfEachStatus() {
		openCszr();
		// A LinkedHashMap keeps the insertion order, so the orders are opened and reported in the
		// order listed. Each key is an order id, and each value lists the step titles with their
		// results in pairs.
		Map<Integer, List<String>> steps = new LinkedHashMap<>();
		steps.put(10, Arrays.asList("初审信息", "通过"));
		steps.put(11, Arrays.asList("初审信息", "不通过"));
		steps.put(7, Arrays.asList("初审信息", "通过", "资金确认信息", "资金已到账"));
		steps.put(8, Arrays.asList("初审信息", "通过", "资金确认信息", "资金未到账"));
		steps.put(3, Arrays.asList("初审信息", "通过", "终审信息", "通过"));
		steps.put(4, Arrays.asList("初审信息", "通过", "终审信息", "不通过"));
		steps.put(12, Arrays.asList("审批信息", "通过"));
		for (Map.Entry<Integer, List<String>> entry : steps.entrySet()) {
			TradeCszrDetailActivity detail = openDetail(entry.getKey(), 0);
			RecyclerView rows = list(detail, TradeCszrDetailApproveFragment.class, 0);
			List<String> shown = new ArrayList<>();
			List<String> titles = column(rows, R.id.titleView);
			List<String> results = column(rows, R.id.statusView);
			// The titles and results are interleaved so that the whole step list can be compared
			// in one assertion.
			for (int i = 0; i < titles.size(); i++) {
				shown.add(titles.get(i));
				shown.add(results.get(i));
			}
			assertEquals("order " + entry.getKey(), entry.getValue(), shown);
			// None of these audited or decided orders offers an action to m1001, so the action bar
			// stays hidden.
			assertEquals(View.GONE, detail.findViewById(R.id.actionView).getVisibility());
		}

		// awaiting audit: no audit step yet; once the stand-in records a first audit, it shows
		TradeCszrDetailActivity waiting = openDetail(2, 0);
		// An order awaiting audit still builds all four pages, even while it has no audit rows.
		assertEquals(4, ((ViewPager) waiting.findViewById(R.id.viewPager)).getAdapter().getCount());
		JsonObject audit = new JsonObject();
		audit.addProperty("step", "first");
		audit.addProperty("pass", "1");
		audit.addProperty("userId", 9001);
		audit.addProperty("note", "同意");
		audit.addProperty("time", "2024-01-01 10:00:00");
		// The approval is added to the stored row's approvals array and the status is changed. The
		// detail is then opened again, because it reads the store only when it loads.
		row("cszr_orders", 2).getAsJsonArray("approvals").add(audit);
		row("cszr_orders", 2).addProperty("STATUS", "b");
		RecyclerView rows = list(openDetail(2, 0), TradeCszrDetailApproveFragment.class, 0);
		// The name column shows the auditor behind userId 9001.
		assertEquals(Arrays.asList("王审核"), column(rows, R.id.nameView));
	}

	@Test
	public void newOrderWithProjectsIsStoredAndShowsInMyOrders() {
		TradeCszrMainActivity main = openCszr();
		// Menu item 0 opens the new-order form, which defaults to HBEA with 18,000 available.
		// Picking product 1 switches it to CCER with 5,500.
		shadowOf(main).clickMenuItem(0);
		TradeCszrAddActivity add = next(TradeCszrAddActivity.class);
		waitFor(() -> text(add, R.id.tipContentView).endsWith("到账后交易所初审")
				&& text(add, R.id.productNameView).equals("碳排放配额(HBEA)"));
		assertEquals("18,000", text(add, R.id.avaQuantityView));
		assertEquals("m1001", text(add, R.id.userNameView));
		tap(add, R.id.selectView);
		pick(1);
		assertEquals("5,500", text(add, R.id.avaQuantityView));

		tap(add, R.id.getAvaProjectView);
		TradeProjectActivity picker = next(TradeProjectActivity.class);
		RecyclerView projects = picker.findViewById(R.id.recyclerview);
		waitFor(() -> projects.getAdapter().getItemCount() == 2);
		layout(projects, 1920);
		// project 3: 5,000 less 1,000 frozen, 500 in an open order and 600 in an open listing
		assertEquals("2,900", text(projects.findViewHolderForAdapterPosition(0).itemView, R.id.allowView));
		((EditText) projects.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.amountView)).setText("1200");
		tap(picker, R.id.submitBn);
		assertEquals("1200", text(add, R.id.amountView));

		lookUp(add, "m1002");
		waitFor(() -> text(add, R.id.yxCnNameView).equals("华中电力股份有限公司"));
		type(add, R.id.priceView, "26.5");
		type(add, R.id.sellerNameView, "绿源能源有限公司");
		type(add, R.id.sellerBankAccountView, "6222000011112222");
		type(add, R.id.sellerBankNameView, "建设银行武汉分行");
		// A null result means the confirm dialog is open. Its positive button stores the order and
		// leads to the success alert.
		assertNull(submitTip(add));
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(add.getString(R.string.submit_success_tip), alertText());
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(add.isFinishing());

		JsonObject stored = row("cszr_orders", 21);
		// BUYER_CONTACT was never typed in this test, so it arrives with the account lookup of
		// m1002. The new row is number 21, after the 20 already stored, and starts in status "0".
		assertEquals(Arrays.asList("1001", "1002", "2", "1200", "26.5", "0", "李华", "建设银行武汉分行"),
				Arrays.asList(stored.get("SELL_ID").getAsString(), stored.get("BUY_ID").getAsString(),
						stored.get("PRODUCT_ID").getAsString(), stored.get("QUANTITY").getAsString(),
						stored.get("UNIT_PRICE").getAsString(), stored.get("STATUS").getAsString(),
						stored.get("BUYER_CONTACT").getAsString(), stored.get("SELLER_BANK_NAME").getAsString()));
		assertEquals("[{\"id\":4,\"amount\":1200}]", stored.get("projects").toString());
		// After a successful submit, the main screen switches to page 1, the own orders, where the
		// new code CZ00021 appears.
		assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
		RecyclerView own = list(main, TradeCszrGdFragment.class, 1);
		waitFor(() -> column(own, R.id.codeView).contains("CZ00021"));
	}

	@Test
	public void newOrderFormRefusesInTheScreensOrder() {
		TradeCszrMainActivity main = openCszr();
		shadowOf(main).clickMenuItem(0);
		TradeCszrAddActivity add = next(TradeCszrAddActivity.class);
		waitFor(() -> text(add, R.id.avaQuantityView).equals("18,000") && !text(add, R.id.tipContentView).isEmpty());
		// Each submit yields the first failed check. Filling one field at a time walks through the
		// checks in the order the screen makes them.
		assertEquals(add.getString(R.string.trade_yx_account_tip), submitTip(add));
		type(add, R.id.yxUserNameView, "m1002");
		assertEquals(add.getString(R.string.trade_yx_contact_tip), submitTip(add));
		type(add, R.id.yxNameView, "李华");
		assertEquals(add.getString(R.string.trade_yx_phone_tip), submitTip(add));
		type(add, R.id.yxMobileView, "1380000100");
		// A 10-digit mobile number is refused with the mobile-format tip. The 11-digit number that
		// follows passes.
		assertEquals(add.getString(R.string.trade_yx_mobile_tip), submitTip(add));
		type(add, R.id.yxMobileView, "13800001002");
		// the account was typed but never looked up
		assertEquals(add.getString(R.string.trade_yx_required_tip), submitTip(add));
		// An unknown account shows the server's message and clears the field.
		lookUp(add, "nobody");
		assertEquals("交易账号不存在", alertText());
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", text(add, R.id.yxUserNameView));
		lookUp(add, "m1001");
		waitFor(() -> text(add, R.id.yxCnNameView).equals("绿源能源有限公司"));
		// Looking up m1001, the seller's own account, leaves the buyer still missing. Only the
		// lookup of m1002 satisfies the check.
		assertEquals(add.getString(R.string.trade_yx_required_tip), submitTip(add));
		lookUp(add, "m1002");
		waitFor(() -> text(add, R.id.yxCnNameView).equals("华中电力股份有限公司"));

		assertEquals(add.getString(R.string.trade_amount_input_tip), submitTip(add));
		// The order of the amount checks shows in the table: 0 fails as missing, and 18,001
		// exceeds the 18,000 available. That availability check comes before the limits of 100 to
		// 10,000. The value 100 passes them all and moves the check on to the price.
		String[][] amounts = {{"0", add.getString(R.string.trade_amount_required_tip)},
				{"18001", add.getString(R.string.trade_insufficient_quantity_tip)},
				{"99", add.getString(R.string.trade_amount_lower_tip) + " 100"},
				{"10001", add.getString(R.string.trade_amount_upper_tip) + " 10000"},
				{"100", add.getString(R.string.trade_price_input_tip)}};
		for (String[] amount : amounts) {
			type(add, R.id.amountView, amount[0]);
			assertEquals(amount[1], submitTip(add));
		}
		// A price of 0.009 is refused, and 0.01 is accepted.
		type(add, R.id.priceView, "0.009");
		assertEquals(add.getString(R.string.trade_price_required_tip), submitTip(add));
		type(add, R.id.priceView, "0.01");
		type(add, R.id.nameView, "");
		assertEquals(add.getString(R.string.trade_contact_tip), submitTip(add));
		type(add, R.id.nameView, "张明");
		type(add, R.id.mobileView, "");
		assertEquals(add.getString(R.string.trade_phone_tip), submitTip(add));
		// A seller mobile number starting with 2 is refused even though it has 11 digits.
		type(add, R.id.mobileView, "23800001001");
		assertEquals(add.getString(R.string.trade_gd_mobile_tip), submitTip(add));
		type(add, R.id.mobileView, "13800001001");
		assertEquals(add.getString(R.string.trade_bank_name_tip), submitTip(add));
		type(add, R.id.sellerNameView, "绿源能源有限公司");
		assertEquals(add.getString(R.string.trade_bank_account_tip), submitTip(add));
		type(add, R.id.sellerBankAccountView, "6222000011112222");
		assertEquals(add.getString(R.string.trade_open_bank_tip), submitTip(add));
		type(add, R.id.sellerBankNameView, "建设银行武汉分行");
		assertNull(submitTip(add));
		// The negative button dismisses the confirmation, so the form stays open and nothing is
		// stored: the store still holds 20 orders.
		tapDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(add.isFinishing());
		assertEquals(20, server().store().rows("cszr_orders").size());
	}
}

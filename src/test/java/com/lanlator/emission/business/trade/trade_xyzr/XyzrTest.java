/*
 * Tests the agreement transfer screens through Robolectric as m1001, from the second tile on the
 * trade tab. The helpers chain: openXyzr reaches the main screen, tab selects one of its four list
 * tabs and waits for a row count, tapCode taps a row by its code, and pick then chooses an option
 * from what the row opens (detail, declare, apply or cancel). sellForm and termsWithM1002 fill the
 * shared parts of a new agreement. Rule tests assert each message in the order the form checks its
 * fields, and the tests then read the rows the exchange wrote to the Store, whose seeded counts
 * (21 orders, 2 applies, 1 declaration) fix the ids of new rows.
 */
package com.lanlator.emission.business.trade.trade_xyzr;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.index.activity.TradeProjectActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrAddActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrApplyActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrDeclareActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrDeclareDetailActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrDetailActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrMainActivity;
import com.lanlator.emission.business.trade.trade_xyzr.fragment.TradeXyzrListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import exchange.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 协议转让 as m1001 (authCode 3): the four lists, new agreement, apply, declare, confirm, cancel. */
public class XyzrTest extends AppTestCase {

	/** Logs in as m1001 and opens 协议转让 from its tile on the trade tab. */
	private TradeXyzrMainActivity openXyzr() {
		IndexActivity home = loginAs("m1001");
		// The second tile is at position 1; tapRow lays the tiles out at height 1600 first so the
		// row can be tapped.
		tapRow(home.getSupportFragmentManager().findFragmentByTag("tradeFragment").getView()
				.findViewById(R.id.tradeTypeRecyclerView), 1, 1600);
		return next(TradeXyzrMainActivity.class);
	}

	/** Selects tab n and gives its list once it shows the expected number of rows. */
	private RecyclerView tab(TradeXyzrMainActivity main, int n, int rows) {
		((TabLayout) main.findViewById(R.id.tabs)).getTabAt(n).select();
		// The list fragment is found by tab index, and the exact row count is awaited so callers
		// read a loaded list.
		RecyclerView list = list(main, TradeXyzrListFragment.class, n);
		waitFor(() -> list.getAdapter().getItemCount() == rows);
		return list;
	}

	private static void tapCode(RecyclerView list, String code) {
		// column lists the codes in adapter order, so the index of the code is the position to
		// tap; the code must be on the list, because indexOf gives -1 otherwise.
		tapRow(list, column(list, R.id.codeView).indexOf(code), 1600);
	}

	/** Opens a new agreement from the menu, once its products and funds have loaded, as a sale (HBEA: 18,000 to sell). */
	private TradeXyzrAddActivity sellForm(TradeXyzrMainActivity main) {
		// Menu item 0 opens the new agreement form.
		shadowOf(main).clickMenuItem(0);
		TradeXyzrAddActivity add = next(TradeXyzrAddActivity.class);
		// Waiting for both the product and the funds keeps the sell click from racing the first
		// load; while buying, avaView shows funds.
		waitFor(() -> text(add, R.id.productNameView).equals("碳排放配额(HBEA)") && text(add, R.id.avaView).equals("450,000.00"));
		add.findViewById(R.id.sellRadioView).performClick();
		// After switching to sell, avaView shows the holding instead of funds.
		waitFor(() -> text(add, R.id.avaView).equals("18,000"));
		return add;
	}

	/** The second settlement type, valid until tomorrow, m1002 as the intended counterparty (looked up). */
	private void termsWithM1002(TradeXyzrAddActivity add) {
		tap(add, R.id.selectTypeView);
		pick(1);
		pickDate(add.findViewById(R.id.timeView), 1);
		// The counterparty is looked up when its field loses focus, so focus moves to amountView
		// after typing, and the lookup fills the company name.
		add.findViewById(R.id.yxUserNameView).requestFocus();
		type(add, R.id.yxUserNameView, "m1002");
		add.findViewById(R.id.amountView).requestFocus();
		waitFor(() -> text(add, R.id.yxCnNameView).equals("华中电力股份有限公司"));
	}

	/** Submits, confirms, and gives the exchange's answer as shown. */
	private String submitAndConfirm(android.app.Activity screen) {
		// Every form asks to confirm with the same tip before sending.
		tap(screen, R.id.submitBn);
		assertEquals(screen.getString(R.string.trade_submit_tip), alertText());
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		// a refused form reloads behind the message, so look among all dialogs shown
		return shownMessage();
	}

	private static String lastTab(android.app.Activity screen) {
		TabLayout tabs = screen.findViewById(R.id.tabs);
		// The last tab tells which extra section a detail screen added.
		return tabs.getTabAt(tabs.getTabCount() - 1).getText().toString();
	}

	@Test
	public void listsShowTheirRowsPageByFifteenAndFilterByProductAndDate() {
		TradeXyzrMainActivity main = openXyzr();
		RecyclerView open = tab(main, 0, 15);
		// Laying out before scrolling makes the scroll reach the end and load the second page: 15
		// + 2 = 17.
		layout(open, 1600);
		open.scrollBy(0, 100000);
		waitFor(() -> open.getAdapter().getItemCount() == 17);
		List<String> codes = column(open, R.id.codeView);
		assertTrue(codes.contains("XY0001") && codes.contains("XY0002"));
		// own agreements and those already applied to are not offered
		assertFalse(codes.contains("XY0003") || codes.contains("XY0005"));

		// The product picker sits on the open tab's page; option 2 switches to CCER, and the list
		// refilters to 6 rows.
		page(main, TradeXyzrListFragment.class, 0).findViewById(R.id.selectView).performClick();
		pick(2);
		waitFor(() -> open.getAdapter().getItemCount() == 6);
		assertEquals("核证自愿减排量(CCER)", text(main, R.id.productNameView));

		// Tab 1 holds the agreement m1001 applied to, tab 2 its declarations, and tab 3 its own
		// agreements, newest first.
		assertEquals(List.of("XY0005"), column(tab(main, 1, 1), R.id.codeView));
		RecyclerView declares = tab(main, 2, 1);
		layout(declares, 1600);
		assertEquals("待确认", text(declares.findViewHolderForAdapterPosition(0).itemView, R.id.statusView));
		RecyclerView mine = tab(main, 3, 2);
		assertEquals(List.of("XY0004", "XY0003"), column(mine, R.id.codeView));
		// Moving the begin date 14 days back brings in an older agreement, which is listed last.
		pickDate(page(main, TradeXyzrListFragment.class, 3).findViewById(R.id.beginTime), -14);
		waitFor(() -> mine.getAdapter().getItemCount() == 3);
		assertEquals("XY0021", column(mine, R.id.codeView).get(2));
	}

	@Test
	public void rowsOpenTheAgreementsDetail() {
		TradeXyzrMainActivity main = openXyzr();
		// an agreement meant for m1001 opens its detail directly
		tapCode(tab(main, 0, 15), "XY0002");
		TradeXyzrDetailActivity detail = next(TradeXyzrDetailActivity.class);
		// The tabs are added after the detail loads, so this waits for 4 before reading the last
		// one.
		waitFor(() -> ((TabLayout) detail.findViewById(R.id.tabs)).getTabCount() == 4);
		assertEquals(detail.getString(R.string.trade_detail_yx_user_info), lastTab(detail));
		assertEquals("有意向方", text(detail, R.id.intentionView));
		assertEquals("非系统结算", text(detail, R.id.fundTransferView));

		tapCode(tab(main, 3, 2), "XY0003");
		pick(0);
		TradeXyzrDetailActivity reviewed = next(TradeXyzrDetailActivity.class);
		// no counterparty tab, but the exchange's review
		waitFor(() -> ((TabLayout) reviewed.findViewById(R.id.tabs)).getTabCount() == 4);
		assertEquals(reviewed.getString(R.string.trade_detail_approve_info), lastTab(reviewed));
		assertEquals("无意向方", text(reviewed, R.id.intentionView));
	}

	@Test
	public void newAgreementIsStoredForReview() {
		TradeXyzrMainActivity main = openXyzr();
		TradeXyzrAddActivity add = sellForm(main);
		// The upper end of the price band, the same 44.55 the rule test checks prices against.
		assertEquals("44.55", text(add, R.id.riseLimitView));
		termsWithM1002(add);
		type(add, R.id.amountView, "1000");
		type(add, R.id.priceView, "41.5");
		assertEquals(add.getString(R.string.submit_success_tip), submitAndConfirm(add));
		// Closing the success alert returns to the main screen.
		tapDialog(DialogInterface.BUTTON_POSITIVE);

		// The new order takes id 22, after the 21 orders already in the store.
		JsonObject order = row("xyzr_orders", 22);
		// One joined string shows everything the form sent: user, product, side, the settlement
		// type from pick(1), amount, price, the validity day from pickDate(1), the counterparty
		// looked up as 1002, both contacts and status 0.
		assertEquals("1001|1|1|2|1000|41.5|" + Store.day(1) + "|1|1002|李华|张明|0", String.join("|",
				order.get("USER_ID").getAsString(), order.get("PRODUCT_ID").getAsString(), order.get("BUY_SELL").getAsString(),
				order.get("TRANSFER_TYPE").getAsString(), order.get("QUANTITY").getAsString(), order.get("UNIT_PRICE").getAsString(),
				order.get("PACT_VALID").getAsString(), order.get("INTENTION_STATUS").getAsString(), order.get("INTENTION_USER_ID").getAsString(),
				order.get("SECOND_CONTACT").getAsString(), order.get("FIRST_CONTACT").getAsString(), order.get("STATUS").getAsString()));
		// back on 我的挂单
		assertEquals(3, ((TabLayout) main.findViewById(R.id.tabs)).getSelectedTabPosition());
		// newest first, so before 09:15 the seed's XY0004 (today 09:15) still leads
		assertTrue(column(tab(main, 3, 3), R.id.codeView).contains("XY0022"));
	}

	@Test
	public void aCcerAgreementAndItsDeclarationCarryTheChosenProjects() {
		TradeXyzrMainActivity main = openXyzr();
		TradeXyzrAddActivity add = sellForm(main);
		// Option 1 switches the product to CCER.
		tap(add, R.id.selectView);
		pick(1);
		// 7,000 less 500 in an open initial transfer and 1,000 in an open listing
		assertEquals("核证自愿减排量(CCER)|5,500", text(add, R.id.productNameView) + "|" + text(add, R.id.avaView));
		tap(add, R.id.getAvaProjectView);
		TradeProjectActivity picker = next(TradeProjectActivity.class);
		RecyclerView projects = picker.findViewById(R.id.recyclerview);
		// The picker lists 2 projects; laying them out gives the second row an amount field to
		// fill.
		waitFor(() -> projects.getAdapter().getItemCount() == 2);
		layout(projects, 1920);
		((EditText) projects.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.amountView)).setText("1200");
		tap(picker, R.id.submitBn);
		// Running the main looper delivers the picker's result, which sets the form's amount to
		// the 1200 chosen.
		ShadowLooper.idleMainLooper();
		assertEquals("1200", text(add, R.id.amountView));
		termsWithM1002(add);
		type(add, R.id.priceView, "25.5");
		assertEquals(add.getString(R.string.submit_success_tip), submitAndConfirm(add));
		// The chosen projects are stored as JSON: project 4 with 1200.
		assertEquals("[{\"id\":4,\"amount\":1200}]", row("xyzr_orders", 22).get("projects").toString());

		// listed by the exchange, its declaration starts from the agreement's projects
		row("xyzr_orders", 22).addProperty("STATUS", "1");
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		// My agreements now hold three rows, and pick(1) on the new one opens its declaration.
		tapCode(tab(main, 3, 3), "XY0022");
		pick(1);
		TradeXyzrDeclareActivity declare = next(TradeXyzrDeclareActivity.class);
		waitFor(() -> text(declare, R.id.xyNameView).equals("m1002"));
		pickDate(declare.findViewById(R.id.timeView), 2);
		assertEquals(declare.getString(R.string.submit_success_tip), submitAndConfirm(declare));
		// The declaration takes id 2, after the one already in the store, and copies the
		// agreement's projects.
		assertEquals("[{\"id\":4,\"amount\":1200}]", row("xyzr_declares", 2).get("projects").toString());
	}

	@Test
	public void newAgreementRulesInTheScreensOrder() {
		TradeXyzrAddActivity form = sellForm(openXyzr());
		// submitTip gives the message each attempt shows, so the order of these asserts is the
		// order the form checks its fields.
		assertEquals(form.getString(R.string.trade_valid_time_input_tip), submitTip(form));
		pickDate(form.findViewById(R.id.timeView), 1);
		assertEquals(form.getString(R.string.trade_yx_account_tip), submitTip(form));
		form.findViewById(R.id.yxUserNameView).requestFocus();
		// Naming m1001 itself as counterparty passes the lookup, which fills the mobile, but
		// submitting is refused.
		type(form, R.id.yxUserNameView, "m1001");
		form.findViewById(R.id.amountView).requestFocus();
		waitFor(() -> text(form, R.id.yxMobileView).equals("13800001001"));
		assertEquals(form.getString(R.string.trade_yx_required_tip), submitTip(form));
		form.findViewById(R.id.yxUserNameView).requestFocus();
		type(form, R.id.yxUserNameView, "m1002");
		form.findViewById(R.id.amountView).requestFocus();
		waitFor(() -> text(form, R.id.yxMobileView).equals("13800001002"));
		// A ten-digit mobile is refused.
		type(form, R.id.yxMobileView, "2380000100");
		assertEquals(form.getString(R.string.trade_yx_mobile_tip), submitTip(form));
		type(form, R.id.yxMobileView, "13800001002");
		assertEquals(form.getString(R.string.trade_amount_input_tip), submitTip(form));
		type(form, R.id.amountView, "0");
		assertEquals(form.getString(R.string.trade_amount_required_tip), submitTip(form));
		// 18001 is one more than the 18,000 held; 99 is under the lower limit of 100.
		type(form, R.id.amountView, "18001");
		assertEquals(form.getString(R.string.trade_insufficient_quantity_tip), submitTip(form));
		type(form, R.id.amountView, "99");
		assertEquals(form.getString(R.string.trade_amount_lower_tip) + " 100", submitTip(form));
		// a buy: no holding cap, but the product's upper limit and the funds
		form.findViewById(R.id.buyRadioView).performClick();
		// 100001 is one over the product's upper limit of 100000.
		type(form, R.id.amountView, "100001");
		assertEquals(form.getString(R.string.trade_amount_upper_tip) + " 100000", submitTip(form));
		type(form, R.id.amountView, "20000");
		assertEquals(form.getString(R.string.trade_price_input_tip), submitTip(form));
		type(form, R.id.priceView, "0");
		assertEquals(form.getString(R.string.trade_price_required_tip), submitTip(form));
		// 44.56 is one cent over the band and 36.44 one cent under it, and both give the same band
		// tip.
		type(form, R.id.priceView, "44.56");
		assertEquals(String.format(form.getString(R.string.trade_declare_price_tip), "36.45", "44.55"), submitTip(form));
		type(form, R.id.priceView, "36.44");
		assertEquals(String.format(form.getString(R.string.trade_declare_price_tip), "36.45", "44.55"), submitTip(form));
		// both band ends are allowed; 20000 x 36.45 is more than the 450,000.00 available
		type(form, R.id.priceView, "36.45");
		assertEquals(form.getString(R.string.trade_insufficient_balance_tip), submitTip(form));
		type(form, R.id.priceView, "44.55");
		assertEquals(form.getString(R.string.trade_insufficient_balance_tip), submitTip(form));
		// 1000 at 44.55 is 44,550, within the funds, so the contact checks come next.
		type(form, R.id.amountView, "1000");
		type(form, R.id.nameView, "");
		assertEquals(form.getString(R.string.trade_contact_tip), submitTip(form));
		type(form, R.id.nameView, "张明");
		type(form, R.id.mobileView, "");
		assertEquals(form.getString(R.string.trade_phone_tip), submitTip(form));
		// A ten-digit contact mobile is refused.
		type(form, R.id.mobileView, "1380000100");
		assertEquals(form.getString(R.string.trade_gd_mobile_tip), submitTip(form));
		// an amount that can't be read shows a tip instead of the confirm dialog
		type(form, R.id.mobileView, "13800001001");
		type(form, R.id.amountView, "99999999999");
		assertEquals(form.getString(R.string.trade_required_tip), submitTip(form));
		// Still only the 21 orders already in the store, so no attempt was sent.
		assertEquals(21, server().store().rows("xyzr_orders").size());
	}

	@Test
	public void applyingStoresTheApplicationAndMovesTheAgreementToAttended() {
		TradeXyzrMainActivity main = openXyzr();
		tapCode(tab(main, 0, 15), "XY0001");
		// Option 1 on an open row opens the application, with the applicant's details filled in.
		pick(1);
		TradeXyzrApplyActivity apply = next(TradeXyzrApplyActivity.class);
		waitFor(() -> text(apply, R.id.pNameView).equals("碳排放配额(HBEA)"));
		assertEquals("华中电力股份有限公司", text(apply, R.id.nameView));
		assertEquals("张明", text(apply, R.id.yxNameView));
		assertEquals(apply.getString(R.string.trade_xyzr_apply_success_tip), submitAndConfirm(apply));
		tapDialog(DialogInterface.BUTTON_POSITIVE);

		// The application takes id 3, after the 2 already in the store, and carries the contact
		// mobile shown.
		JsonObject stored = row("xyzr_applies", 3);
		assertEquals("1|1001|13800001001", stored.get("AUCTION_ID").getAsString() + "|" + stored.get("USER_ID").getAsString()
				+ "|" + stored.get("APPLY_PHONE").getAsString());
		// After applying, the screen switches to tab 1, which now also lists the agreement.
		assertEquals(1, ((TabLayout) main.findViewById(R.id.tabs)).getSelectedTabPosition());
		assertTrue(column(tab(main, 1, 2), R.id.codeView).contains("XY0001"));
	}

	@Test
	public void applyNeedsNameAndAValidMobile() {
		TradeXyzrMainActivity main = openXyzr();
		tapCode(tab(main, 0, 15), "XY0001");
		pick(1);
		TradeXyzrApplyActivity apply = next(TradeXyzrApplyActivity.class);
		waitFor(() -> text(apply, R.id.yxNameView).equals("张明"));
		type(apply, R.id.yxNameView, "");
		assertEquals(apply.getString(R.string.trade_required_tip), submitTip(apply));
		type(apply, R.id.yxNameView, "张明");
		type(apply, R.id.yxMobileView, "");
		assertEquals(apply.getString(R.string.trade_required_tip), submitTip(apply));
		// A twelve-digit mobile is refused.
		type(apply, R.id.yxMobileView, "138000010011");
		assertEquals(apply.getString(R.string.trade_mobile_tip), submitTip(apply));
		assertEquals(2, server().store().rows("xyzr_applies").size());
	}

	@Test
	public void declaringWithAnApplicantStoresADeclarationToConfirm() {
		TradeXyzrMainActivity main = openXyzr();
		// XY0003 is one of m1001's own agreements with an applicant; its declaration opens with
		// the counterparty and the agreement's amount of 1000.
		tapCode(tab(main, 3, 2), "XY0003");
		pick(1);
		TradeXyzrDeclareActivity declare = next(TradeXyzrDeclareActivity.class);
		waitFor(() -> text(declare, R.id.xyNameView).equals("m1002"));
		assertEquals("1000", text(declare, R.id.amountView));
		pickDate(declare.findViewById(R.id.timeView), 2);
		type(declare, R.id.priceView, "41");
		assertEquals(declare.getString(R.string.submit_success_tip), submitAndConfirm(declare));

		// The declaration takes id 2, and the price is stored as the decimal 41.0.
		JsonObject stored = row("xyzr_declares", 2);
		assertEquals("3|1001|1002|41.0|1000|" + Store.day(2) + "|0", String.join("|", stored.get("ORDER_ID").getAsString(),
				stored.get("USER_ID").getAsString(), stored.get("INTENTION_USER_ID").getAsString(), stored.get("UNIT_PRICE").getAsString(),
				stored.get("QUANTITY").getAsString(), stored.get("PACT_VALID").getAsString(), stored.get("STATUS").getAsString()));
	}

	@Test
	public void declareRulesInTheScreensOrder() {
		TradeXyzrMainActivity main = openXyzr();
		tapCode(tab(main, 3, 2), "XY0003");
		pick(1);
		TradeXyzrDeclareActivity form = next(TradeXyzrDeclareActivity.class);
		waitFor(() -> text(form, R.id.xyNameView).equals("m1002"));
		// With no date chosen, the date check comes first.
		assertEquals(form.getString(R.string.trade_xyzr_declare_select_time), submitTip(form));
		pickDate(form.findViewById(R.id.timeView), 1);
		type(form, R.id.priceView, "44.56");
		assertEquals(String.format(form.getString(R.string.trade_declare_price_tip), "36.45", "44.55"), submitTip(form));
		// A lone "." can't be read as a price, so it gives the required tip.
		type(form, R.id.priceView, ".");
		assertEquals(form.getString(R.string.trade_required_tip), submitTip(form));
		type(form, R.id.priceView, "44.55");
		type(form, R.id.amountView, "18001");
		assertEquals(form.getString(R.string.trade_insufficient_quantity_tip), submitTip(form));
		type(form, R.id.amountView, "99");
		assertEquals(form.getString(R.string.trade_amount_lower_tip) + " 100", submitTip(form));
		// the exchange holds a declaration to the agreement's amount
		type(form, R.id.amountView, "1001");
		assertEquals("申报数量不能超过挂单数量", submitAndConfirm(form));
		// Only the declaration already in the store remains, so the refused one was not stored.
		assertEquals(1, server().store().rows("xyzr_declares").size());
	}

	@Test
	public void counterpartyConfirmsADeclarationForReview() {
		TradeXyzrMainActivity main = openXyzr();
		// The one row on tab 2 opens the declaration detail titled as a confirmation.
		tapRow(tab(main, 2, 1), 0, 1600);
		TradeXyzrDeclareDetailActivity detail = next(TradeXyzrDeclareDetailActivity.class);
		assertEquals(detail.getString(R.string.trade_xyzr_comfirm_declare), text(detail, R.id.toolbarTitle));
		waitFor(() -> ((TabLayout) detail.findViewById(R.id.tabs)).getTabCount() == 4);
		assertEquals("华中电力股份有限公司", text(detail, R.id.nameView));
		assertEquals(detail.getString(R.string.trade_xyzr_comfirm_declare_success_tip), submitAndConfirm(detail));
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		// Confirming sets the declaration's STATUS to 1 and closes the screen.
		assertEquals("1", row("xyzr_declares", 1).get("STATUS").getAsString());
		assertTrue(detail.isFinishing());
	}

	@Test
	public void cancellingWithdrawsAPendingAgreementAndAsksToWithdrawAListedOne() {
		TradeXyzrMainActivity main = openXyzr();
		RecyclerView mine = tab(main, 3, 2);
		// XY0004 is withdrawn after the confirm, shown by a toast and STATUS 5.
		tapCode(mine, "XY0004");
		pick(1);
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> "撤单成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		assertEquals("5", row("xyzr_orders", 4).get("STATUS").getAsString());

		tapCode(mine, "XY0003");
		// On XY0003 the cancel option is 2; after the confirm its STATUS becomes 4.
		pick(2);
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> "4".equals(row("xyzr_orders", 3).get("STATUS").getAsString()));
	}
}

/*
 * Drives the fund account screens of two members against the server store. m1001 holds a bank
 * account and m1002 a third-party account, and the tests check which controls each one gets. Each
 * test logs in, opens the account from the trade tab and acts on it. It then checks the figures on
 * screen and the store rows the actions changed. Several tests edit a store row and then wait
 * after a refresh, because the screen only catches up once the reply arrives.
 */
package com.lanlator.emission.business.trade.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.account.activity.AccountBankActivity;
import com.lanlator.emission.business.trade.account.activity.AccountInOutActivity;
import com.lanlator.emission.business.trade.account.activity.AccountMainActivity;
import com.lanlator.emission.business.trade.account.activity.AccountPassActivity;
import com.lanlator.emission.business.trade.account.activity.AccountSaveInOutActivity;
import com.lanlator.emission.business.trade.account.activity.AccountSaveInOutOtherActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The member's fund account: figures, transfers in and out, transfer records, fund password. */
public class AccountTest extends AppTestCase {

	@Test
	public void accountShowsTheFundsRefreshesAndQueriesTheBankBalance() {
		AccountMainActivity account = openAccount(loginAs("m1001"));
		// m1001 starts with 450,000.00 available, and the transfer tests below derive their
		// expected figures from this amount.
		assertEquals("450,000.00", text(account, R.id.avaFundView));
		assertEquals("6222020200001001", text(account, R.id.bankAccountView));
		// A bank account hides the transfer-in query button. The third-party test shows the
		// reverse case, where the bank balance query is hidden instead.
		assertEquals(View.GONE, account.findViewById(R.id.gjkrjViewBn).getVisibility());
		tap(account, R.id.cxyhyeView);
		assertEquals("银行账户余额：1,000,000.00元", alertText());
		tapDialog(BUTTON_POSITIVE);
		// The store row is edited in place, so only a refresh that fetches the figures again can
		// show 440,000.00. waitFor covers the reply, which arrives after the tap returns.
		row("funds", 1).addProperty("AVAILABLE_FUND", 440000);
		tap(account, R.id.refreshBnView);
		waitFor(() -> text(account, R.id.avaFundView).equals("440,000.00"));
	}

	@Test
	public void thirdPartyAccountIsCreditedByTheTransferInQuery() {
		AccountMainActivity account = openAccount(loginAs("m1002"));
		assertEquals("G1002", text(account, R.id.bankAccountView));
		assertEquals(View.GONE, account.findViewById(R.id.queryBalanceView).getVisibility());
		tap(account, R.id.gjkrjViewBn);
		// The first dialog asks for confirmation and the second reports what was credited. The
		// 20,000.00 credit lifts the available funds to 320,000.00 and moves transfer record 21 to
		// state 2.
		tapDialog(BUTTON_POSITIVE);
		assertEquals("入金已到账1笔，合计20,000.00元", alertText());
		tapDialog(BUTTON_POSITIVE);
		waitFor(() -> text(account, R.id.avaFundView).equals("320,000.00"));
		assertEquals("2", row("fund_transfers", 21).get("state").getAsString());
	}

	@Test
	public void transferOutMovesTheMoneyRecordsItAndTheAccountShowsIt() {
		AccountMainActivity account = openAccount(loginAs("m1001"));
		tap(account, R.id.yzzzView);
		AccountSaveInOutActivity transfer = next(AccountSaveInOutActivity.class);
		check(transfer, R.id.outRadioView);
		assertEquals(View.VISIBLE, transfer.findViewById(R.id.avaAmountInfoView).getVisibility());
		type(transfer, R.id.priceView, "1000.567");
		// The amount is cut to two decimals, not rounded: 1000.567 keeps 1000.56, where rounding
		// would give 1000.57. The capital line spells out the kept amount.
		assertEquals("1000.56", text(transfer, R.id.priceView));
		assertEquals("壹仟元伍角陆分", text(transfer, R.id.capitalView));
		type(transfer, R.id.passView, "123456");
		submit(transfer);
		assertEquals(transfer.getString(R.string.submit_success_tip), alertText());
		tapDialog(BUTTON_POSITIVE);
		assertTrue(transfer.isFinishing());
		// 450,000.00 minus 1,000.56 is 448,999.44. The bank balance grows by the same amount to
		// 1,001,000.56, and the newest fund_transfers row records the transfer with transfer_type
		// 1.
		waitFor(() -> text(account, R.id.avaFundView).equals("448,999.44"));
		assertEquals(1001000.56, row("funds", 1).get("BANK_BALANCE").getAsDouble(), 0.001);
		List<JsonObject> records = server().store().rows("fund_transfers");
		JsonObject record = records.get(records.size() - 1);
		assertEquals("1", record.get("transfer_type").getAsString());
		assertEquals(1000.56, record.get("transfer_fund").getAsDouble(), 0.001);
	}

	@Test
	public void anAmountTypedFromTheDecimalPointReadsAsZeroPointAndGoesThrough() {
		AccountSaveInOutActivity transfer = transferOutForm();
		type(transfer, R.id.priceView, ".");
		// A leading decimal point is completed to "0.", so appending 5 yields 0.5. Submitting then
		// takes 0.5 from 450,000, leaving 449,999.5.
		assertEquals("0.", text(transfer, R.id.priceView));
		((EditText) transfer.findViewById(R.id.priceView)).append("5");
		assertEquals("伍角", text(transfer, R.id.capitalView));
		type(transfer, R.id.passView, "123456");
		submit(transfer);
		assertEquals(transfer.getString(R.string.submit_success_tip), alertText());
		assertEquals(449999.5, row("funds", 1).get("AVAILABLE_FUND").getAsDouble(), 0.001);
	}

	@Test
	public void transferFormRefusesInOrderAndAnAmountEqualToTheAvailableFundsPasses() {
		AccountSaveInOutActivity transfer = transferOutForm();
		// The checks run in order. An empty amount gives the required tip, and 450,000.01 is over
		// the 450,000 available. Once the amount is allowed, the empty password brings the
		// required tip back.
		assertTip(transfer, R.string.trade_required_tip);
		type(transfer, R.id.priceView, "450000.01");
		assertTip(transfer, R.string.account_out_amount_tip);
		type(transfer, R.id.priceView, "450000");
		assertTip(transfer, R.string.trade_required_tip);
		type(transfer, R.id.passView, "111111");
		// A wrong fund password gets past the form's checks and is refused only in the server's
		// reply. The right password then moves the whole 450,000, leaving 0.
		submit(transfer);
		assertEquals("资金密码错误", alertText());
		tapDialog(BUTTON_POSITIVE);
		type(transfer, R.id.passView, "123456");
		submit(transfer);
		assertEquals(transfer.getString(R.string.submit_success_tip), alertText());
		assertEquals(0, row("funds", 1).get("AVAILABLE_FUND").getAsDouble(), 0.001);
	}

	@Test
	public void directionLocksFixTheTransferDirectionAndBank4ClosesTheInDirection() {
		// LOCK_OUT is set before login so that the first load already sees it. The form then opens
		// fixed on the in direction.
		row("funds", 1).addProperty("LOCK_OUT", "2");
		AccountMainActivity account = openAccount(loginAs("m1001"));
		assertEquals(View.VISIBLE, account.findViewById(R.id.transferView).getVisibility());
		tap(account, R.id.yzzzView);
		AccountSaveInOutActivity transfer = next(AccountSaveInOutActivity.class);
		assertRadios(transfer, R.id.inRadioView);
		// Bank id 4 hides the whole transfer entry after a refresh. Restoring bank 1 and moving
		// the lock to LOCK_IN shows the entry again, this time fixed on the out direction.
		row("funds", 1).addProperty("BANK_ID", 4);
		tap(account, R.id.refreshBnView);
		waitFor(() -> account.findViewById(R.id.transferView).getVisibility() == View.GONE);
		row("funds", 1).addProperty("BANK_ID", 1);
		row("funds", 1).addProperty("LOCK_OUT", "0");
		row("funds", 1).addProperty("LOCK_IN", "2");
		tap(account, R.id.refreshBnView);
		waitFor(() -> account.findViewById(R.id.transferView).getVisibility() == View.VISIBLE);
		tap(account, R.id.yzzzView);
		assertRadios(next(AccountSaveInOutActivity.class), R.id.outRadioView);
	}

	@Test
	public void thirdPartyTransferShowsThePayInAccountAndTransfersOut() {
		AccountMainActivity account = openAccount(loginAs("m1002"));
		tap(account, R.id.yzzzView);
		AccountSaveInOutOtherActivity transfer = next(AccountSaveInOutOtherActivity.class);
		// The pay-in details arrive after the screen opens, so the test waits for the account line
		// before it checks the bank and branch lines.
		waitFor(() -> text(transfer, R.id.inTipView).contains("收款账户：G1002"));
		assertTrue(text(transfer, R.id.inTipView).contains("收款银行：中国建设银行\n\n开户分行：建设银行武汉东湖支行"));
		check(transfer, R.id.inRadioView);
		assertEquals(View.VISIBLE, transfer.findViewById(R.id.inTipView).getVisibility());
		assertEquals(View.GONE, transfer.findViewById(R.id.btnInfo).getVisibility());
		check(transfer, R.id.outRadioView);
		tap(transfer, R.id.openBankBnView);
		assertEquals("105521000012", text(next(AccountBankActivity.class), R.id.openBankView));
		// Without the credit from the other test, m1002 has 300,000 available. So 300,000.01 is
		// refused, and 300,000 empties the account to 0.00.
		type(transfer, R.id.priceView, "300000.01");
		type(transfer, R.id.passView, "123456");
		assertTip(transfer, R.string.account_out_amount_tip);
		type(transfer, R.id.priceView, "300000");
		submit(transfer);
		assertEquals(transfer.getString(R.string.submit_success_tip), alertText());
		tapDialog(BUTTON_POSITIVE);
		waitFor(() -> text(account, R.id.avaFundView).equals("0.00"));
	}

	@Test
	public void transferRecordsFilterByDirectionAndDateAndPage() {
		AccountMainActivity account = openAccount(loginAs("m1001"));
		tap(account, R.id.zjcrmxView);
		AccountInOutActivity records = next(AccountInOutActivity.class);
		RecyclerView list = records.findViewById(R.id.recyclerview);
		// The first load shows 15 records, and scrolling to the end loads the sixteenth.
		waitFor(() -> count(list) == 15);
		list.scrollBy(0, 100000);
		waitFor(() -> count(list) == 16);
		check(records, R.id.outView);
		// Each filter change reloads the list. Out only gives 7 records, the third preset period
		// (index 2) gives 8, the custom range gives 1, and all directions within that range give
		// 2.
		waitFor(() -> count(list) == 7);
		// 近三个月
		tap(records, R.id.selectTimeView);
		tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview), 2, 1920);
		waitFor(() -> count(list) == 8);
		// 自定义：25天前至15天前
		tap(records, R.id.selectTimeView);
		Dialog range = ShadowDialog.getLatestDialog();
		pickDate(range.findViewById(R.id.beginTime), -25);
		pickDate(range.findViewById(R.id.endTime), -15);
		range.findViewById(R.id.confirmBn).performClick();
		waitFor(() -> count(list) == 1);
		check(records, R.id.allView);
		waitFor(() -> count(list) == 2);
		// With a custom range, the time label joins both dates with the time_to string.
		assertTrue(text(records, R.id.tiemView).contains(records.getString(R.string.time_to)));
	}

	@Test
	public void fundPasswordMustBeSixDigitsConfirmedAndTheOldOneRight() {
		AccountMainActivity account = openAccount(loginAs("m1001"));
		tap(account, R.id.ggzjmxView);
		AccountPassActivity pass = next(AccountPassActivity.class);
		// A five-digit first value brings the six-digit tip, and a differing third value brings
		// the mismatch tip, both before any request. A wrong first value is refused only in the
		// server's reply.
		passwords(pass, "12345", "654321", "654321");
		assertTip(pass, R.string.position_pass_tip);
		passwords(pass, "123456", "654321", "654320");
		assertTip(pass, R.string.trade_pass_error_tip);
		passwords(pass, "111111", "654321", "654321");
		submit(pass);
		assertEquals("原资金密码错误", alertText());
		tapDialog(BUTTON_POSITIVE);
		passwords(pass, "123456", "654321", "654321");
		submit(pass);
		assertEquals(pass.getString(R.string.action_success_tip), alertText());
		// The store keeps the new password in encoded form, not as it was typed.
		assertEquals("NjU0MzIx", row("funds", 1).get("PASS").getAsString());
	}

	/**
	 * Opens the account from the trade tab, then waits until the member code is filled in before
	 * the figures are read.
	 */
	private AccountMainActivity openAccount(IndexActivity home) {
		home.getSupportFragmentManager().findFragmentByTag("tradeFragment").getView().findViewById(R.id.accountBnView).performClick();
		AccountMainActivity account = next(AccountMainActivity.class);
		waitFor(() -> text(account, R.id.codeView).length() > 0);
		return account;
	}

	/** m1001's bank transfer form, set to transfer out. */
	private AccountSaveInOutActivity transferOutForm() {
		tap(openAccount(loginAs("m1001")), R.id.yzzzView);
		AccountSaveInOutActivity transfer = next(AccountSaveInOutActivity.class);
		check(transfer, R.id.outRadioView);
		return transfer;
	}

	private static void assertRadios(Activity transfer, int checked) {
		// A locked direction shows as a checked radio with both radios disabled, so the direction
		// cannot be switched.
		assertEquals(checked, ((android.widget.RadioGroup) transfer.findViewById(R.id.radioGroupView)).getCheckedRadioButtonId());
		assertFalse(transfer.findViewById(R.id.inRadioView).isEnabled());
		assertFalse(transfer.findViewById(R.id.outRadioView).isEnabled());
	}

	/** Radio buttons have no click listener of their own. */
	private static void check(Activity screen, int id) {
		// Idling the main looper lets anything the check posted run before the caller asserts on
		// the form.
		screen.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}
}

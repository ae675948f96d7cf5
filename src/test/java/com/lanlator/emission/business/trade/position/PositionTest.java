/*
 * Checks m1001's three positions against the exchange store: the actions each detail offers, the
 * project and register holding lists, moving amounts in from and out to the register, and the
 * trading password. detail opens the list once per test and keeps it in positions, and row reads a
 * laid-out row, so a test can open several details in turn. After each accepted submit, the stored
 * positions, registry_holdings and position_projects rows are compared, so every figure relies on
 * the seeded values.
 */
package com.lanlator.emission.business.trade.position;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.position.activity.PositionAmountActivity;
import com.lanlator.emission.business.trade.position.activity.PositionDetailActivity;
import com.lanlator.emission.business.trade.position.activity.PositionInActivity;
import com.lanlator.emission.business.trade.position.activity.PositionMainActivity;
import com.lanlator.emission.business.trade.position.activity.PositionOutActivity;
import com.lanlator.emission.business.trade.position.activity.PositionPassActivity;
import com.lanlator.emission.business.trade.position.activity.PositionProjectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

/** The member's positions: list, detail by register, transfers in and out, projects, passwords. */
public class PositionTest extends AppTestCase {

	/**
	 * JUnit makes a new instance for each test, so this is null at the start of every test until
	 * the first detail call sets it.
	 */
	private PositionMainActivity positions;

	@Test
	public void positionsListAndDetailShowsTheActionsOfItsRegister() {
		PositionDetailActivity hbea = detail(0);
		assertEquals("HBEA", text(hbea, R.id.productCodeView));
		// HBEA's detail offers register info, transfer out and projects, but neither a password
		// nor transfer in. STBC below shows the opposite set, apart from transfer out.
		assertVisible(hbea, View.VISIBLE, R.id.registerInfoView, R.id.outBnView, R.id.pjInfoView);
		assertVisible(hbea, View.GONE, R.id.passInfoView, R.id.inBnView);
		PositionDetailActivity stbc = detail(2);
		assertVisible(stbc, View.VISIBLE, R.id.passInfoView, R.id.outBnView, R.id.inBnView);
		assertVisible(stbc, View.GONE, R.id.registerInfoView, R.id.pjInfoView);
	}

	@Test
	public void projectsAndRegisterHoldingsOfAPosition() {
		PositionDetailActivity ccer = detail(1);
		tap(ccer, R.id.pjBnView);
		RecyclerView projects = next(PositionProjectActivity.class).findViewById(R.id.recyclerview);
		waitFor(() -> projects.getAdapter().getItemCount() == 2);
		PositionDetailActivity hbea = detail(0);
		tap(hbea, R.id.registerBnView);
		PositionAmountActivity amount = next(PositionAmountActivity.class);
		// A wrong register password is refused by the exchange. After the alert closes, only the
		// password is retyped and the account name is kept.
		type(amount, R.id.accountNameView, "绿源能源 有限公司");
		type(amount, R.id.passwordView, "000000");
		tap(amount, R.id.submitBn);
		assertEquals("登记簿账户名称或密码错误", alertText());
		tapDialog(BUTTON_POSITIVE);
		type(amount, R.id.passwordView, "123456");
		tap(amount, R.id.submitBn);
		RecyclerView holdings = amount.findViewById(R.id.recyclerview);
		waitFor(() -> holdings.getAdapter().getItemCount() == 2);
	}

	@Test
	public void positionInMovesFromTheRegisterAndRefusesWhatItCannot() {
		PositionDetailActivity stbc = detail(2);
		tap(stbc, R.id.inBnView);
		PositionInActivity in = next(PositionInActivity.class);
		assertTip(in, R.string.trade_required_tip);
		type(in, R.id.amountView, "500");
		assertTip(in, R.string.trade_required_tip);
		type(in, R.id.passView, "111111");
		assertRefused(in, "碳账户密码错误");
		// 3000000000 is above Integer.MAX_VALUE and gets the same required tip as an empty amount.
		type(in, R.id.amountView, "3000000000");
		assertTip(in, R.string.trade_required_tip);
		type(in, R.id.passView, "123456");
		// The register holds 6,000 of STBC, so the exchange refuses 6001 while 6000 goes through.
		type(in, R.id.amountView, "6001");
		assertRefused(in, "登记簿可转入数量不足");
		type(in, R.id.amountView, "6000");
		submit(in);
		assertEquals(in.getString(R.string.submit_success_tip), alertText());
		tapDialog(BUTTON_POSITIVE);
		// The position grows from 3,000 to 3,000 + 6,000 = 9,000, the register row empties, and
		// the list row refreshes to match.
		assertEquals(9000, row("positions", 4).get("AMOUNT").getAsInt());
		assertEquals(0, row("registry_holdings", 5).get("amount").getAsInt());
		waitFor(() -> "9,000".equals(text(row(2), R.id.holdAmountView)));
	}

	@Test
	public void positionOutByProjectNeedsAProjectAndMovesItToTheRegister() {
		PositionDetailActivity hbea = detail(0);
		tap(hbea, R.id.outBnView);
		PositionOutActivity out = next(PositionOutActivity.class);
		// HBEA goes out by project, so once the exchange answers, the out screen shows project
		// info and hides the password field.
		waitFor(() -> out.findViewById(R.id.pjInfoView).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, out.findViewById(R.id.passInfoView).getVisibility());
		type(out, R.id.amountView, "8000");
		assertTip(out, R.string.trade_required_tip);
		tap(out, R.id.selectView);
		// The second project, for 2024, has 8,000 available, which caps the amount: 8001 gets the
		// screen's over-amount tip.
		pick(1);
		assertEquals("2024", text(out, R.id.yearView));
		assertEquals("8,000", text(out, R.id.avNumView));
		type(out, R.id.amountView, "8001");
		assertTip(out, R.string.position_out_amount_tip);
		type(out, R.id.amountView, "8000");
		submit(out);
		assertEquals(out.getString(R.string.submit_success_tip), alertText());
		tapDialog(BUTTON_POSITIVE);
		// All 8,000 leave, so the position ends at 12,000, the project at 0 and register row 2 at
		// 13,000. Before the move they held 20,000, 8,000 and 5,000.
		assertEquals(12000, row("positions", 1).get("AMOUNT").getAsInt());
		assertEquals(0, row("position_projects", 2).get("mount").getAsInt());
		assertEquals(13000, row("registry_holdings", 2).get("amount").getAsInt());
	}

	@Test
	public void positionOutRefusesMoreThanAmountLessFrozenAndNeedsThePassword() {
		// Freezing 500 of STBC's 3,000 in the store before the screen opens leaves 2,500
		// available.
		row("positions", 4).addProperty("FROZEN", 500);
		PositionDetailActivity stbc = detail(2);
		tap(stbc, R.id.outBnView);
		PositionOutActivity out = next(PositionOutActivity.class);
		waitFor(() -> "2,500".equals(text(out, R.id.avNumView)));
		assertTip(out, R.string.trade_required_tip);
		type(out, R.id.amountView, "2500");
		assertTip(out, R.string.trade_required_tip);
		type(out, R.id.passView, "123456");
		type(out, R.id.amountView, "2501");
		assertTip(out, R.string.position_out_amount_tip);
		// Here 3000000000 gets the over-amount tip, unlike the required tip it gets on the
		// transfer-in screen.
		type(out, R.id.amountView, "3000000000");
		assertTip(out, R.string.position_out_amount_tip);
		type(out, R.id.amountView, "2500");
		submit(out);
		assertEquals(out.getString(R.string.submit_success_tip), alertText());
		// 3,000 - 2,500 = 500 stays in the position, and register row 5 grows from 6,000 to 8,500.
		// No alert is closed because the test ends here.
		assertEquals(500, row("positions", 4).get("AMOUNT").getAsInt());
		assertEquals(8500, row("registry_holdings", 5).get("amount").getAsInt());
	}

	@Test
	public void tradingPasswordNeedsAMatchingConfirmationAndTheOldOne() {
		PositionDetailActivity stbc = detail(2);
		tap(stbc, R.id.passBnView);
		PositionPassActivity pass = next(PositionPassActivity.class);
		assertTip(pass, R.string.trade_required_tip);
		// Mismatched new and confirmation passwords are caught by the screen itself; a wrong old
		// password is refused by the exchange.
		passwords(pass, "123456", "abc123", "abc124");
		assertTip(pass, R.string.trade_pass_error_tip);
		passwords(pass, "111111", "abc123", "abc123");
		assertRefused(pass, "原碳账户密码错误");
		passwords(pass, "123456", "abc123", "abc123");
		submit(pass);
		assertEquals(pass.getString(R.string.submit_success_tip), alertText());
		assertEquals("YWJjMTIz", row("registry_accounts", 4).get("traPassword").getAsString());
	}

	/** Logs in as m1001, opens the positions from the trade home and then the detail of a row. */
	private PositionDetailActivity detail(int row) {
		// Logs in only on the first call; later calls reuse the open list and tap another row.
		if (positions == null) {
			loginAs("m1001").getSupportFragmentManager().findFragmentByTag("tradeFragment").getView()
					.findViewById(R.id.positionBnView).performClick();
			positions = next(PositionMainActivity.class);
			waitFor(() -> ((RecyclerView) positions.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 3);
		}
		// Each tap starts one detail screen, which next returns once the looper has run the click.
		row(row).performClick();
		ShadowLooper.idleMainLooper();
		return next(PositionDetailActivity.class);
	}

	private View row(int row) {
		RecyclerView list = positions.findViewById(R.id.recyclerview);
		// A 1920px layout gives holders for all three rows, so each can be found by its adapter
		// position.
		return layout(list, 1920).findViewHolderForAdapterPosition(row).itemView;
	}

	/**
	 * For refusals that come from the exchange: submit, compare the alert text, then close the
	 * alert so the screen can be used again.
	 */
	private void assertRefused(Activity screen, String message) {
		submit(screen);
		assertEquals(message, alertText());
		tapDialog(BUTTON_POSITIVE);
	}

	private static void assertVisible(Activity screen, int visibility, int... ids) {
		for (int id : ids) {
			// Using the resource entry name as the message makes a failure name the view whose
			// visibility differs.
			assertEquals(screen.getResources().getResourceEntryName(id), visibility, screen.findViewById(id).getVisibility());
		}
	}
}

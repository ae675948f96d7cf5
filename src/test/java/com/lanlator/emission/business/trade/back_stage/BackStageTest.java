/*
 * Tests the staff side against the server store: the staff login, the admin home's tasks and
 * tiles, and the audits of initial and pact transfer orders. Most tests reach a screen through
 * adminHome or tile, and each of those logs staff01 in again. The audit tests instead start a
 * detail screen directly with an intent. decide drives the examine dialog the same way on every
 * detail screen. The tests then read the store's order, deal, fund and position rows to check what
 * an approval changed.
 */
package com.lanlator.emission.business.trade.back_stage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanlator.emission.AppTestCase;
import com.lanlator.emission.IndexActivity;
import com.lanlator.emission.IndexAdminActivity;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.back_stage.activity.BackCszrDetailActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackCszrMainActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackTaskActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrDeclareDetailActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrDetailActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrMainActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrViewApplyActivity;
import com.lanlator.emission.business.trade.login.activity.TradeLoginActivity;
import com.lanlator.emission.frame.fragment.AppFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The staff's admin home, task list and the audits of initial (cszr) and pact (xyzr) transfers. */
public class BackStageTest extends AppTestCase {

	/** Logs staff01 in from the trade tab; the login screen opens the admin home in a new task. */
	private IndexAdminActivity staffLogin() {
		IndexActivity home = start(IndexActivity.class);
		selectTab(home, 1);
		TradeLoginActivity login = next(TradeLoginActivity.class);
		type(login, R.id.loginCodeView, "staff01");
		type(login, R.id.passwordView, "123456");
		tap(login, R.id.loginBn);
		waitFor(() -> {
			// An intent without a component is popped so that the next peek can see past it. The
			// loop ends once an explicit intent heads the queue, and next() then takes that intent
			// as the admin home.
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
			if (started != null && started.getComponent() == null) {
				// the home's permission request
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			return started != null && started.getComponent() != null;
		});
		return next(IndexAdminActivity.class);
	}

	/** The admin home's trade-manage tab. */
	private View adminHome() {
		IndexAdminActivity admin = staffLogin();
		((BottomNavigationBar) admin.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
		// Idling first lets the tab switch finish before the fragment is looked up by its tag.
		ShadowLooper.idleMainLooper();
		return admin.getSupportFragmentManager().findFragmentByTag("tradeFragment").getView();
	}

	private <T extends Activity> T tile(int i, Class<T> screen) {
		// Every call logs in again through adminHome, so a test that needs two tiles reuses the
		// home view instead.
		tapRow(adminHome().findViewById(R.id.typeRecyclerView), i, 1920);
		return next(screen);
	}

	/** Selects list tab n of a management screen and gives its page. */
	private static View page(FragmentActivity main, int tab) {
		((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).select();
		ShadowLooper.idleMainLooper();
		return page(main, AppFragment.class, tab);
	}

	private static RecyclerView list(FragmentActivity main, int tab) {
		return page(main, tab).findViewById(R.id.recyclerview);
	}

	private <T extends Activity> T loaded(T detail) {
		// The tests treat a ViewPager that has an adapter as a detail that has finished loading.
		waitFor(() -> ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter() != null);
		return detail;
	}

	private BackCszrDetailActivity cszrDetail(int id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackCszrDetailActivity.class);
		// The type 0 and id extras are all the detail gets here. The recreation test relies on
		// them surviving a recreate.
		return loaded(start(BackCszrDetailActivity.class, intent.putExtra("type", 0).putExtra("id", id)));
	}

	/** Agrees or disagrees on the examine dialog, confirms, and gives the reply's tip (closed after). */
	private String decide(Activity detail, boolean agree, String remark) {
		tap(detail, R.id.actionTwoBn);
		android.app.Dialog examine = ShadowDialog.getLatestDialog();
		examine.findViewById(agree ? R.id.agreeView : R.id.disagreeView).performClick();
		((EditText) examine.findViewById(R.id.remarkView)).setText(remark);
		examine.findViewById(R.id.confirmBn).performClick();
		// Confirming first shows the submit question. Once that is accepted, the reply tip
		// appears, and it is read and dismissed so the next action starts with no dialog open.
		assertEquals(detail.getString(R.string.trade_cszr_submit_tip), alertText());
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		String tip = alertText();
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		return tip;
	}

	private String approval(int order, int step) {
		JsonObject a = row("cszr_orders", order).getAsJsonArray("approvals").get(step).getAsJsonObject();
		// step is a position in the approvals array, not a step name. Order 1, sent straight to
		// the final audit, has its final entry at index 0.
		return a.get("step").getAsString() + "|" + a.get("pass").getAsString() + "|" + a.get("note").getAsString();
	}

	/** Both sides of the trade in deals: "userId 方向 amount PATTERN" each. */
	private List<String> deals(String dealNo) {
		List<String> sides = new ArrayList<>();
		// Rows are matched by DEAL_NO and listed in store order, so the assertions expect the
		// buyer's row before the seller's.
		for (JsonObject d : server().store().rows("deals", d -> dealNo.equals(d.get("DEAL_NO").getAsString()))) {
			sides.add(String.join(" ", d.get("userId").getAsString(), d.get("SALE_DIRECTION").getAsString(),
					d.get("AMOUNT").getAsString(), d.get("PATTERN").getAsString()));
		}
		return sides;
	}

	private String figure(String table, int id, String field) {
		// stripTrailingZeros followed by toPlainString gives the same text at any scale. For
		// example, 401760.00 becomes 401760 rather than 4.0176E+5, and 0.00 becomes 0.
		return row(table, id).get(field).getAsBigDecimal().stripTrailingZeros().toPlainString();
	}

	@Test
	public void adminHomeShowsTheTopTasksAndOpensThem() {
		View home = adminHome();
		RecyclerView tasks = home.findViewById(R.id.taskRecyclerView);
		// Five tasks are shown, with the pact listing audit first and then the initial transfers.
		// Tapping a row opens the detail screen that matches its type.
		waitFor(() -> tasks.getAdapter().getItemCount() == 5);
		assertEquals(Arrays.asList("XY0004", "CZ00002", "CZ00019", "CZ00007", "CZ00008"), column(tasks, R.id.noView));
		assertEquals("协议转让_挂牌审核", column(tasks, R.id.titleView).get(0));
		assertEquals("初始转让_初审", column(tasks, R.id.titleView).get(1));
		tapRow(tasks, 0, 1920);
		BackXyzrDetailActivity agreement = loaded(next(BackXyzrDetailActivity.class));
		assertEquals(agreement.getString(R.string.back_cszr_examine_order), ((TextView) agreement.findViewById(R.id.actionTwoBn)).getText());
		tapRow(tasks, 3, 1920);
		BackCszrDetailActivity order = loaded(next(BackCszrDetailActivity.class));
		assertEquals(View.VISIBLE, order.findViewById(R.id.actionView).getVisibility());
		// The tiles on the same home view open the pact screen (index 0) and the initial transfer
		// screen (index 1).
		tapRow(home.findViewById(R.id.typeRecyclerView), 0, 1920);
		next(BackXyzrMainActivity.class);
		tapRow(home.findViewById(R.id.typeRecyclerView), 1, 1920);
		next(BackCszrMainActivity.class);
	}

	@Test
	public void taskListPagesFiltersByTypeAndOpensATask() {
		// twelve more initial transfers waiting for their first audit: 18 tasks
		for (int i = 0; i < 12; i++) {
			// Copies of order 19 keep its waiting status, so each copy adds a task. The 6 existing
			// tasks plus 12 copies make 18.
			JsonObject copy = row("cszr_orders", 19).deepCopy();
			copy.addProperty("ORDER_TIME", "2020-01-01 10:00:00");
			server().store().insert("cszr_orders", copy);
		}
		adminHome().findViewById(R.id.moreBnView).performClick();
		BackTaskActivity tasks = next(BackTaskActivity.class);
		RecyclerView rows = tasks.findViewById(R.id.recyclerview);
		waitFor(() -> rows.getAdapter().getItemCount() == 15);
		// the screen asks for page 1 twice (onCreate, onResume): let the second answer land before scrolling
		long settled = System.currentTimeMillis() + 2000;
		waitFor(() -> System.currentTimeMillis() > settled);
		// Scrolling to the end after layout loads the next page, which brings the count from 15 to
		// 18.
		layout(rows, 300);
		rows.scrollBy(0, 100000);
		waitFor(() -> rows.getAdapter().getItemCount() == 18);

		tap(tasks, R.id.selectTypeView);
		// Type option 2 narrows the list to the single pact task, and the type label changes with
		// it.
		pick(2);
		waitFor(() -> column(rows, R.id.noView).equals(Arrays.asList("XY0004")));
		assertEquals(tasks.getString(R.string.back_xyzr), ((TextView) tasks.findViewById(R.id.typeNameView)).getText());
		tapRow(rows, 0, 1920);
		next(BackXyzrDetailActivity.class);
	}

	@Test
	public void finalAuditApprovesAnInitialTransferAndRecordsTheTrade() {
		BackCszrMainActivity main = tile(1, BackCszrMainActivity.class);
		RecyclerView pending = list(main, 0);
		waitFor(() -> pending.getAdapter().getItemCount() == 5);
		// CZ00007 is the third pending order, at index 2.
		assertEquals(Arrays.asList("CZ00002", "CZ00019", "CZ00007", "CZ00008", "CZ00010"), column(pending, R.id.codeView));
		tapRow(pending, 2, 1920);
		BackCszrDetailActivity detail = loaded(next(BackCszrDetailActivity.class));
		assertEquals(detail.getString(R.string.action_success_tip), decide(detail, true, "资金到账，同意"));

		// CZ00007: 1200 HBEA at 40.2 from m1002 to m1001
		assertEquals("2", row("cszr_orders", 7).get("STATUS").getAsString());
		assertEquals("final|1|资金到账，同意", approval(7, 2));
		// 1200 at 40.2 is 48,240. m1001's available funds fall from 450,000 to 401,760 and m1002's
		// balance rises from 300,000 to 348,240. The buyer's position rises to 21,200 and the
		// seller's available amount falls to 48,800.
		assertEquals(Arrays.asList("1001 买入 1200 3", "1002 卖出 1200 3"), deals("CZ00007"));
		assertEquals("401760", figure("funds", 1, "AVAILABLE_FUND"));
		assertEquals("348240", figure("funds", 2, "BALANCE"));
		assertEquals("21200", figure("positions", 1, "AMOUNT"));
		assertEquals("48800", figure("positions", 3, "AVAILABLEAMOUNT"));
		// Once approved, the order leaves the pending list.
		waitFor(() -> column(pending, R.id.codeView).equals(Arrays.asList("CZ00002", "CZ00019", "CZ00008", "CZ00010")));
	}

	@Test
	public void agreementReviewListsItAndApplicantsShow() {
		BackXyzrMainActivity main = tile(0, BackXyzrMainActivity.class);
		RecyclerView waiting = list(main, 0);
		waitFor(() -> column(waiting, R.id.codeView).equals(Arrays.asList("XY0004")));
		tapRow(waiting, 0, 1920);
		BackXyzrDetailActivity detail = loaded(next(BackXyzrDetailActivity.class));
		// Approving the listing sets STATUS 1 and stores the auditor's name and note, and the
		// waiting tab empties.
		assertEquals(detail.getString(R.string.action_success_tip), decide(detail, true, "同意挂牌"));
		JsonObject order = row("xyzr_orders", 4);
		assertEquals("1|王审核|同意挂牌", order.get("STATUS").getAsString() + "|" + order.get("AUDIT_NAME").getAsString()
				+ "|" + order.get("AUDIT_NOTE").getAsString());
		waitFor(() -> waiting.getAdapter().getItemCount() == 0);

		RecyclerView reviewed = list(main, 1);
		waitFor(() -> column(reviewed, R.id.codeView).contains("XY0004"));
		// XY0005 is located by its code rather than by a fixed position, and it has one applicant.
		tapRow(reviewed, column(reviewed, R.id.codeView).indexOf("XY0005"), 1920);
		BackXyzrDetailActivity listed = loaded(next(BackXyzrDetailActivity.class));
		assertEquals("1", text(listed, R.id.applyCountView));
		tap(listed, R.id.applyView);
		RecyclerView applicants = next(BackXyzrViewApplyActivity.class).findViewById(R.id.recyclerview);
		waitFor(() -> applicants.getAdapter().getItemCount() == 1);
		assertEquals(Arrays.asList("m1001"), column(applicants, R.id.userNameView));
		assertEquals(Arrays.asList("张明"), column(applicants, R.id.applyNameView));
	}

	@Test
	public void approvedDeclarationRecordsTheTrade() {
		// SB0001: m1002 sells 3000 HBEA at 40.2 to m1001, who has confirmed it
		row("xyzr_declares", 1).addProperty("STATUS", "1");
		BackXyzrMainActivity main = tile(0, BackXyzrMainActivity.class);
		// The STATUS 1 set above puts SB0001 in the third tab, at index 2.
		RecyclerView waiting = list(main, 2);
		waitFor(() -> column(waiting, R.id.codeView).equals(Arrays.asList("SB0001")));
		tapRow(waiting, 0, 1920);
		BackXyzrDeclareDetailActivity detail = loaded(next(BackXyzrDeclareDetailActivity.class));
		assertEquals(detail.getString(R.string.action_success_tip), decide(detail, true, ""));

		assertEquals("2", row("xyzr_declares", 1).get("STATUS").getAsString());
		// 3000 at 40.2 is 120,600. m1001's available funds drop from 450,000 to 329,400 and
		// m1002's rise from 300,000 to 420,600. The pact order's QUANTITY reaches 0 and its STATUS
		// becomes 3.
		assertEquals("3|0", row("xyzr_orders", 5).get("STATUS").getAsString() + "|" + figure("xyzr_orders", 5, "QUANTITY"));
		assertEquals(Arrays.asList("1001 买入 3000 4", "1002 卖出 3000 4"), deals("SB0001"));
		assertEquals("329400", figure("funds", 1, "AVAILABLE_FUND"));
		assertEquals("420600", figure("funds", 2, "AVAILABLE_FUND"));
		assertEquals("23000", figure("positions", 1, "AVAILABLEAMOUNT"));
		assertEquals("47000", figure("positions", 3, "AMOUNT"));
		// The approved declaration moves to the fourth tab.
		RecyclerView reviewed = list(main, 3);
		waitFor(() -> column(reviewed, R.id.codeView).equals(Arrays.asList("SB0001")));
	}

	@Test
	public void eachEntryNeedsItsAuthCode() {
		// With authCode 3, staff01 is refused the initial transfer tile but can still open the
		// pact tile.
		server().store().find("users", "loginCode", "staff01").addProperty("authCode", "3");
		View home = adminHome();
		tapRow(home.findViewById(R.id.typeRecyclerView), 1, 1920);
		assertEquals(home.getContext().getString(R.string.back_manage_tip), alertText());
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		tapRow(home.findViewById(R.id.typeRecyclerView), 0, 1920);
		next(BackXyzrMainActivity.class);
	}

	@Test
	public void anOrderDetailRecreatedKeepsTheOrderOnItsPages() {
		staffLogin();
		// The detail is recreated before it loads, so the order must come back from the intent
		// extras. The product name shows that it did.
		BackCszrDetailActivity detail = loaded(recreate(cszrDetail(2)));
		waitFor(() -> "碳排放配额(HBEA)".equals(text(detail, R.id.pNameView)));
	}

	@Test
	public void openFundTransferGoesToFirstAuditOthersToTheirTask() {
		staffLogin();
		// non-system settlement waiting: first audit, "b" passed, "a" failed
		decide(cszrDetail(2), true, "材料齐全");
		assertEquals("b", row("cszr_orders", 2).get("STATUS").getAsString());
		assertEquals("first|1|材料齐全", approval(2, 0));
		decide(cszrDetail(19), false, "合同不全");
		assertEquals("a", row("cszr_orders", 19).get("STATUS").getAsString());
		assertEquals("first|0|合同不全", approval(19, 0));
		// first audit passed: the task checks the funds
		decide(cszrDetail(10), true, "");
		// Approving order 10, which already passed its first audit, sets STATUS 6 and adds a fund
		// entry at index 1.
		assertEquals("6", row("cszr_orders", 10).get("STATUS").getAsString());
		assertEquals("fund|1|", approval(10, 1));
		// system settlement waiting: straight to the final audit
		JsonObject system = row("cszr_orders", 1);
		// Both fields are set on the stored row before the detail opens, so the screen reads the
		// changed state.
		system.addProperty("FUND_TRANSFER", "0");
		system.addProperty("STATUS", "1");
		decide(cszrDetail(1), true, "");
		assertEquals("2", system.get("STATUS").getAsString());
		assertEquals("final|1|", approval(1, 0));
	}

	@Test
	public void decisionsFollowTheStatusOfTheirStep() {
		staffLogin();
		// funds not received: the final audit can only reject
		assertEquals("资金未到账，不能审批通过", decide(cszrDetail(8), true, ""));
		assertEquals("7", row("cszr_orders", 8).get("STATUS").getAsString());
		// A refusal is allowed here: it moves order 8 to STATUS 3 and records no deal.
		decide(cszrDetail(8), false, "");
		assertEquals("3", row("cszr_orders", 8).get("STATUS").getAsString());
		assertEquals(0, deals("CZ00008").size());
		// a listed agreement's cancel under review: refused keeps it listed, approved cancels it
		JsonObject order = row("xyzr_orders", 1);
		order.addProperty("STATUS", "4");
		// The status extra 4 marks the cancel as under review. The row is reset to 4 before the
		// second decision, because the first decision changed it to 1.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackXyzrDetailActivity.class)
				.putExtra("id", 1).putExtra("status", "4");
		decide(loaded(start(BackXyzrDetailActivity.class, intent)), false, "");
		assertEquals("1", order.get("STATUS").getAsString());
		order.addProperty("STATUS", "4");
		decide(loaded(start(BackXyzrDetailActivity.class, intent)), true, "");
		assertEquals("5", order.get("STATUS").getAsString());
	}

	@Test
	public void statusFilterFetchesTheOrdersItsLabelNames() {
		BackCszrMainActivity main = tile(1, BackCszrMainActivity.class);
		View page = page(main, 1);
		RecyclerView all = page.findViewById(R.id.recyclerview);
		waitFor(() -> all.getAdapter().getItemCount() > 5);
		page.findViewById(R.id.selectStatusView).performClick();
		// Option 10 of the status picker fetches only CZ00010 and option 11 only CZ00011, each
		// shown with the label that its option names.
		pick(10);
		waitFor(() -> column(all, R.id.codeView).equals(Arrays.asList("CZ00010")));
		assertEquals(Arrays.asList("初审通过"), column(all, R.id.statusView));
		page.findViewById(R.id.selectStatusView).performClick();
		pick(11);
		waitFor(() -> column(all, R.id.codeView).equals(Arrays.asList("CZ00011")));
		assertEquals(Arrays.asList("初审不通过"), column(all, R.id.statusView));
	}
}

/*
 * Tests the member's deal screens on the trade query test base: today's deals, past deals over a
 * chosen period, a deal's detail and the invoice application. An application starts either from
 * one deal's detail or from deals ticked on the history page after a long click, and both paths
 * end in the same form. The tests check the new invoice row in the store and the AI_STATE of each
 * invoiced deal.
 */
package com.lanlator.emission.business.trade.deal;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.deal.activity.BillApplyActivity;
import com.lanlator.emission.business.trade.deal.activity.DealDetailActivity;
import com.lanlator.emission.business.trade.deal.activity.DealMainActivity;
import com.lanlator.emission.business.trade.deal.fragment.DealHistoryEditFragment;
import com.lanlator.emission.business.trade.deal.fragment.DealTodayFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deal jobs: today's and past deals, their detail, and invoices applied for from a detail or a selection. */
public class DealTest extends TradeQueryTestCase {

    /**
     * FIELDS and VALUES are parallel arrays: fill types VALUES[i] into FIELDS[i]. The nine entries
     * must therefore keep the same order and count.
     */
    private static final int[] FIELDS = {R.id.taxNameView, R.id.certNoView, R.id.certPhoneView, R.id.certAddressView,
            R.id.bankNameView, R.id.bankAccountNoView, R.id.contactNameView, R.id.contactTelView, R.id.sendAddressView};
    private static final String[] VALUES = {"绿源能源有限公司", "91420100MA4K000001", "13800001001", "武汉市光谷大道1号",
            "中国工商银行武汉分行", "6222020200001001", "王芳", "13900001001", "武汉市光谷大道2号"};

    /** The history page of the deal screen, the past week's 7 deals of m1001 listed. */
    private View history() {
        // The history page opens on its default period with seven deals, listed in this order
        // rather than by code.
        View history = page(open(R.id.dealBnView, DealMainActivity.class), 1, DealHistoryEditFragment.class).getView();
        assertEquals(Arrays.asList("D0003", "D0002", "D0001", "D0004", "D0000", "D0005", "D0006"),
                shownColumn(rows(history, 7), R.id.auctionCodeView));
        return history;
    }

    private static void fill(BillApplyActivity apply) {
        for (int i = 0; i < FIELDS.length; i++) {
            type(apply, FIELDS[i], VALUES[i]);
        }
    }

    private List<JsonObject> invoices() {
        return server().store().rows("invoices");
    }

    @Test
    public void todayDealsFilterByDirectionAndOpenTheDetail() {
        View today = page(open(R.id.dealBnView, DealMainActivity.class), 0, DealTodayFragment.class).getView();
        // There are three deals today. The sell radio leaves only D0002, whose detail has no
        // invoice section.
        assertEquals(Arrays.asList("买入", "卖出", "买入"), shownColumn(rows(today, 3), R.id.directionView));
        today.findViewById(R.id.sellRadioView).performClick();
        row(rows(today, 1), 0).performClick();
        DealDetailActivity detail = next(DealDetailActivity.class);
        assertEquals("卖出", text(detail, R.id.directionView));
        assertEquals("D0002", text(detail, R.id.cjCodeView));
        assertEquals("19,900.00", text(detail, R.id.amountView));
        assertEquals(View.GONE, detail.findViewById(R.id.billView).getVisibility());
    }

    @Test
    public void pastDealsShowTheirInvoiceStateAndPrint() {
        View history = history();
        // Period 1 widens the range to eight deals, adding D0007 at index 7.
        period(history, 1);
        RecyclerView list = rows(history, 8);
        // D0007, 20 days ago: its invoice was rejected, so it may be applied for again
        row(list, 7).performClick();
        DealDetailActivity detail = next(DealDetailActivity.class);
        assertEquals("已驳回", text(detail, R.id.statusView));
        assertEquals("纳税人识别号与名称不符", text(detail, R.id.resultView));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.billBnView).getVisibility());
        tap(detail, R.id.printBnView);
        Intent print = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Printing opens a web view whose address ends with the member's id and the deal's pact
        // order id.
        assertTrue(print.getStringExtra("webViewUrl").endsWith("showUserFileListInclude.r?userId=1001&pactOrderId=14"));
        // D0006: invoiced, no new application
        row(list, 6).performClick();
        detail = next(DealDetailActivity.class);
        assertEquals("已开票", text(detail, R.id.statusView));
        assertEquals(View.GONE, detail.findViewById(R.id.billBnView).getVisibility());
    }

    @Test
    public void invoiceAppliedForFromADealsDetail() {
        // Row 3 of the history list has no invoice application yet.
        row(rows(history(), 7), 3).performClick();
        DealDetailActivity detail = next(DealDetailActivity.class);
        assertEquals("未申请", text(detail, R.id.statusView));
        tap(detail, R.id.billBnView);
        BillApplyActivity apply = next(BillApplyActivity.class);
        // prefilled from the member's last invoice
        waitFor(() -> text(apply, R.id.taxNameView).equals("绿源能源有限公司"));
        assertEquals("13800001001", text(apply, R.id.contactTelView));
        // The first invoice type option is saved as invoiceType 2.
        apply.findViewById(R.id.invoiceType1View).performClick();
        type(apply, R.id.memoView, "请开普通发票");
        tap(apply, R.id.submitBn);
        assertEquals("确定提交吗？", alertText());
        tapDialog(BUTTON_POSITIVE);
        assertEquals("提交成功", alertText());
        tapDialog(BUTTON_POSITIVE);
        // After the confirmation and the success tip, both the form and the detail close.
        assertTrue(apply.isFinishing() && detail.isFinishing());
        // The store holds four invoices before a submission, as the last test asserts, so index 4
        // is the new one. Its ids hold deal 8, and deal 8's AI_STATE becomes 0.
        JsonObject invoice = invoices().get(4);
        assertEquals("8_1", invoice.get("ids").getAsString());
        assertEquals("2", invoice.get("invoiceType").getAsString());
        assertEquals("请开普通发票", invoice.get("memo").getAsString());
        assertEquals("0", row("deals", 8).get("AI_STATE").getAsString());
    }

    @Test
    public void invoiceAppliedForSelectedPastDeals() {
        View history = history();
        RecyclerView list = rows(history, 7);
        // A long click turns on selection mode and shows the apply bar. Later clicks then tick
        // rows instead of opening them.
        row(list, 3).performLongClick();
        assertEquals(View.VISIBLE, history.findViewById(R.id.applyBillView).getVisibility());
        row(list, 3).performClick();
        row(list, 5).performClick();
        assertEquals("已选2笔", text(history, R.id.selectNumView));
        history.findViewById(R.id.applyBnView).performClick();
        BillApplyActivity apply = next(BillApplyActivity.class);
        fill(apply);
        tap(apply, R.id.submitBn);
        tapDialog(BUTTON_POSITIVE);
        assertEquals("提交成功", alertText());
        tapDialog(BUTTON_POSITIVE);
        JsonObject invoice = invoices().get(4);
        // The two ticked deals, 8 and 10, are joined with a comma in a single invoice.
        assertEquals("8_1,10_1", invoice.get("ids").getAsString());
        assertEquals("王芳", invoice.get("contactName").getAsString());
        assertEquals("0", row("deals", 8).get("AI_STATE").getAsString());
        assertEquals("0", row("deals", 10).get("AI_STATE").getAsString());
    }

    @Test
    public void invoiceNeedsATickedDealTheNineFieldsAndMobileNumbers() {
        View history = history();
        RecyclerView list = rows(history, 7);
        row(list, 3).performLongClick();
        history.findViewById(R.id.applyBnView).performClick();
        // The long click itself ticks nothing, so applying at this point is refused before the
        // form opens.
        assertEquals("请选择需要开票的成交记录", alertText());
        tapDialog(BUTTON_POSITIVE);
        row(list, 3).performClick();
        history.findViewById(R.id.applyBnView).performClick();
        BillApplyActivity apply = next(BillApplyActivity.class);
        // Each round refills all nine fields and then blanks one, so every field is shown to be
        // required on its own.
        for (int field : FIELDS) {
            fill(apply);
            type(apply, field, "");
            tap(apply, R.id.submitBn);
            assertEquals("请将信息填写完整", alertText());
            tapDialog(BUTTON_POSITIVE);
        }
        // A landline-style number in either phone field is rejected as not a mobile number.
        for (int phone : new int[]{R.id.certPhoneView, R.id.contactTelView}) {
            fill(apply);
            type(apply, phone, "02787654321");
            tap(apply, R.id.submitBn);
            assertEquals("手机号码格式不正确", alertText());
            tapDialog(BUTTON_POSITIVE);
        }
        // all nine filled, memo left empty: on to the confirmation
        fill(apply);
        tap(apply, R.id.submitBn);
        assertEquals("确定提交吗？", alertText());
        // There are still four invoices, because nothing is stored until the confirmation is
        // accepted.
        assertEquals(4, invoices().size());
    }
}

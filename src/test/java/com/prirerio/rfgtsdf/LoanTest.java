/*
 * Robolectric tests of the loan screen and the orders it saves. LoanActivity is opened with a
 * title extra, a term and a purpose are picked from bottom sheets, and the monthly payment, the
 * repayment-plan dialog and the submit sheet are read back. Confirmed submits are then expected in
 * HistoryActivity and in its details screen. A last test checks which screen the apply button on
 * tab 7 opens for the stored phone. The helpers find views by id or by displayed text and drive
 * the sheets through their RecyclerView rows.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bridenia.utils.SpUtils;
import com.prirerio.rfgtsdf.ui.activity.HistoryActivity;
import com.prirerio.rfgtsdf.ui.activity.HistroyDetailsActivity;
import com.prirerio.rfgtsdf.ui.activity.IdCardsActivity;
import com.prirerio.rfgtsdf.ui.activity.LoanActivity;
import com.prirerio.rfgtsdf.ui.activity.MainActivity;

import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoanTest extends AppTest {

    /**
     * The title comes only from the name extra, which the first test reads back in tv_name.
     */
    private static LoanActivity loan() {
        return Robolectric.buildActivity(LoanActivity.class, new Intent().putExtra("name", "借款详情")).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * findViewsWithText matches displayed text, and get(0) throws when nothing matches, so every
     * call also asserts that the text is shown.
     */
    private static View find(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Each pick opens a sheet, taps one of its rows by adapter position, and requires the sheet to
     * close after the choice.
     */
    private static void pick(Activity a, int row, int sheetRow) {
        click(a.findViewById(row));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rv = sheet.findViewById(R.id.tvRecycler);
        click(rv.findViewHolderForAdapterPosition(sheetRow).itemView);
        assertFalse(sheet.isShowing());
    }

    /**
     * The date steps from the first of this month, so plusMonths cannot clamp the day (a 31st plus
     * one month would land on the 28th or 30th). It then appends today's day unchanged, which is
     * how the plan rows are expected to show it. date(1) is next month and date(12) a year on.
     */
    private static String date(int months) {
        LocalDate m = LocalDate.now().withDayOfMonth(1).plusMonths(months);
        return m.getYear() + "年" + m.getMonthValue() + "月" + LocalDate.now().getDayOfMonth() + "日";
    }

    // Title, term/purpose sheets and the monthly payment for two terms; a new term recomputes a typed amount.
    @Test
    public void monthlyPaymentForTwoTerms() {
        LoanActivity a = loan();
        assertEquals("借款详情", text(a, R.id.tv_name));
        // Three months is the term shown before any pick.
        assertEquals("3个月", text(a, R.id.tv_loan_time));
        ((EditText) a.findViewById(R.id.et_money)).setText("12000");
        // Under the default term 12000 gives 4073.22 a month. 4073.22 × 3 − 12000 = 219.66, one
        // cent above the 219.65 interest that the details test expects, so the three payments are
        // not all equal.
        assertEquals("4073.22", text(a, R.id.tv_refund));
        // Sheet row 3 is the one-year term; the payment is recomputed from the amount already
        // typed, without retyping it.
        pick(a, R.id.ll_time, 3);
        assertEquals("1年", text(a, R.id.tv_loan_time));
        assertEquals("1060.3", text(a, R.id.tv_refund));
        pick(a, R.id.ll_purpose, 2);
        assertEquals("购房", text(a, R.id.tv_loan_purpuse));
    }

    // The repayment plan: one dated row per month, total interest, adjusted last payment.
    @Test
    public void planDialogListsEveryMonth() {
        LoanActivity a = loan();
        pick(a, R.id.ll_time, 3);
        ((EditText) a.findViewById(R.id.et_money)).setText("12000");
        click(a.findViewById(R.id.ll_refund_details));
        Dialog plan = ShadowDialog.getLatestDialog();
        // Eleven payments of 1060.3 plus a last one of 1060.23 sum to 12723.53, exactly the 12000
        // lent plus this 723.53 interest, so the last payment takes up the rounding.
        assertEquals("723.53", text(plan.getWindow().getDecorView(), R.id.tv_interest));
        RecyclerView rv = plan.findViewById(R.id.rv_completed);
        assertEquals(12, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("￥1060.3", text(first, R.id.tv_money));
        assertEquals(date(1), text(first, R.id.tv_data));
        // Scrolling brings the last row's holder into being, and idle lets layout run before it is
        // looked up.
        rv.scrollToPosition(11);
        idle();
        View last = rv.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("￥1060.23", text(last, R.id.tv_money));
        assertEquals(date(12), text(last, R.id.tv_data));
    }

    // No amount: plan and submit both only ask for it; text with no digit yet leaves the payment blank.
    @Test
    public void emptyAmountAsksForIt() {
        LoanActivity a = loan();
        click(a.findViewById(R.id.ll_refund_details));
        assertEquals("请输入借款金额", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_submit));
        // The count proves that both taps toasted, not only the last one.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请输入借款金额", ShadowToast.getTextOfLatestToast());
        // Neither tap opened the plan dialog or the submit sheet.
        assertNull(ShadowDialog.getLatestDialog());
        ((EditText) a.findViewById(R.id.et_money)).setText(".");
        // A lone dot has no digit; the payment is left blank and the screen keeps running.
        assertEquals("", text(a, R.id.tv_refund));
    }

    /**
     * Types the amount, submits, requires the success text in the sheet, then taps the named
     * button and expects the sheet to close; the button tapped decides whether the order is saved.
     */
    private static void submit(LoanActivity a, String money, String button) {
        ((EditText) a.findViewById(R.id.et_money)).setText(money);
        click(a.findViewById(R.id.tv_submit));
        Dialog sheet = ShadowDialog.getLatestDialog();
        find(sheet, "提交成功,请耐心等待审核");
        click(find(sheet, button));
        assertFalse(sheet.isShowing());
    }

    // Submit → confirm saves the order; the orders list shows it; a tap opens its details.
    @Test
    public void confirmedOrderIsListedWithDetails() {
        RecyclerView rv = Robolectric.setupActivity(HistoryActivity.class).findViewById(R.id.rv_history);
        // With no orders the list holds a single placeholder row, and its first child carries the
        // empty text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) rv.getChildAt(0)).getChildAt(0)).getText());
        LoanActivity a = loan();
        submit(a, "12000", "确定");
        // Cancelled at the sheet, so this amount must not appear in the list.
        submit(a, "5000", "取消");
        submit(a, "3000", "确定");
        HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class, new Intent().putExtra("name", "我的订单")).setup().get();
        assertEquals("我的订单", text(h, R.id.tv_name));
        rv = h.findViewById(R.id.rv_history);
        // Two orders, in the order they were confirmed: 12000 first, then 3000.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("￥12000", text(rv.getChildAt(0), R.id.tv_money));
        assertEquals("￥3000", text(rv.getChildAt(1), R.id.tv_money));
        // Orders carry the day they were submitted, in ISO form.
        assertEquals(LocalDate.now().toString(), text(rv.getChildAt(1), R.id.tv_data));
        click(rv.getChildAt(0));
        Intent next = shadowOf(h).getNextStartedActivity();
        assertEquals(HistroyDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(HistroyDetailsActivity.class, next).setup().get();
        assertEquals("12000", text(d, R.id.tv_money));
        // The order was submitted under the default three-month term, so its details show that
        // term and the 4073.22 payment.
        assertEquals("3个月", text(d, R.id.tv_time));
        assertEquals(LocalDate.now().toString(), text(d, R.id.tv_data));
        assertEquals("4073.22", text(d, R.id.tv_refund));
        assertEquals("219.65", text(d, R.id.tv_interest));
    }

    // The audit apply button: the stored phone 13000000000 opens the loan screen, any other ID card checks.
    @Test
    public void auditButtonTargets() {
        SpUtils.putString("phone", "13000000000");
        MainActivity m = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = m.findViewById(R.id.main_tabs);
        // Tab 7 is the page whose home_btn is under test.
        tabs.getTabAt(7).select();
        idle();
        click(m.findViewById(R.id.home_btn));
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(LoanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("借款详情", next.getStringExtra("name"));
        SpUtils.putString("phone", "13800000000");
        // After the new phone is stored, the test switches to tab 0 and back, so the second tap
        // lands on a freshly shown page.
        tabs.getTabAt(0).select();
        idle();
        tabs.getTabAt(7).select();
        idle();
        click(m.findViewById(R.id.home_btn));
        next = shadowOf(m).getNextStartedActivity();
        assertEquals(IdCardsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("实名认证", next.getStringExtra("name"));
    }
}

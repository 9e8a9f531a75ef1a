/*
 * Robolectric tests of the product lists on MainActivity's tabs and in BorrowMoneyActivity, read
 * through their adapters. show opens a tab and keeps its controller so a test can pause and resume
 * the host. rows waits until a list holds exactly the expected product ids in order, and row and
 * placeholder then read the laid-out rows. Taps are checked by the ACTION_VIEW intent they start
 * and by the apply counts read through applies. Sign-in goes through a real LoginActivity, whose
 * RESULT_OK is handed back to the waiting tab.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.bridenia.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.bean.ProductBean;
import com.prirerio.rfgtsdf.ui.activity.BorrowMoneyActivity;
import com.prirerio.rfgtsdf.ui.activity.LoginActivity;
import com.prirerio.rfgtsdf.ui.activity.MainActivity;
import com.prirerio.rfgtsdf.ui.adapter.LoanListAdapter;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class ProductListsTest extends AppTest {
    /**
     * Every show call replaces this, and relievedTab pauses and resumes the host through it.
     */
    private ActivityController<MainActivity> controller;

    @Test // Home tab: type 12 rows, marquee of every news line and banner; a tap records the apply and opens the url, status 2 is ignored
    public void homeTab() {
        MainActivity a = show(0);
        // Home lists products 1, 3, 6 and 8 in that order.
        RecyclerView rv = rows(a, R.id.rv_category, 1, 3, 6, 8);
        ViewGroup marquee = a.findViewById(R.id.marqueeView);
        waitFor(() -> marquee.getChildCount() > 0);
        // One marquee child per news line, and five are expected.
        assertEquals(5, marquee.getChildCount());
        assertTrue(text(marquee.getChildAt(0)).contains("成功借款"));
        assertEquals("最高额度20000元", text(a.findViewById(R.id.tv_home_money)));
        assertEquals("1523人已下款", text(a.findViewById(R.id.tv_home_num)));
        click(row(rv, 0));
        // The home label started at 1523, so one recorded apply for product 1 makes 1524.
        waitFor(() -> applies(1) == 1524);
        assertOpened(a, 1);
        // The banner applies for product 1 as well, which raises the count once more.
        click(a.findViewById(R.id.ll_banner));
        waitFor(() -> applies(1) == 1525);
        assertOpened(a, 1);
        // Row 1 holds product 3: it starts nothing and its count stays at 3120.
        click(row(rv, 1));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(3120, applies(3));
    }

    @Test // Product tab: a money, time or type pick re-queries by identity and shows the pick on its tab; rows show
    // their own status after a re-query, and an empty answer clears them for the empty view
    public void productTabFilters() throws Exception {
        MainActivity a = show(1);
        RecyclerView rv = rows(a, R.id.rv_find, 1, 2, 3, 4, 5, 6, 7, 8);
        ViewGroup menu = a.findViewById(R.id.dropDownMenu);
        // The menu's first child is its tab strip, and the second child of its second child holds
        // one popup per tab, in tab order.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        ViewGroup popups = (ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(1);
        // For filter i, picks[i] is the grid position tapped, texts[i] is the text the tab then
        // shows, and ids[i] are the product ids the re-query must return.
        int[] picks = {2, 1, 3};
        String[] texts = {"1000-3000", "7天", "企业主"};
        Integer[][] ids = {{3, 5, 7, 8}, {1, 3, 6, 7}, {1, 2, 4, 7, 8}};
        for (int i = 0; i < 3; i++) {
            click(tabs.getChildAt(i));
            GridView grid = popups.getChildAt(i).findViewById(R.id.constellation);
            grid.performItemClick(null, picks[i], picks[i]);
            rows(a, R.id.rv_find, ids[i]);
            assertEquals(texts[i], text(tabs.getChildAt(i)));
            // Lets the list lay out its new rows before their views are read.
            idle();
            for (int c = 0; c < rv.getChildCount(); c++) {
                View shown = rv.getChildAt(c);
                // Each child view maps back to its adapter position, so every row is checked
                // against the id it should hold; product 3 is the full one.
                int id = ids[i][rv.getChildAdapterPosition(shown)];
                assertEquals(id == 3 ? "额度已满" : "立即申请", text(shown.findViewById(R.id.tv_apply)));
            }
        }
        // Started before the last pick, so that re-query gets the empty answer and the list shows
        // only its placeholder row.
        HttpServer empty = emptyServer();
        click(tabs.getChildAt(0));
        ((GridView) popups.getChildAt(0).findViewById(R.id.constellation)).performItemClick(null, 1, 1);
        assertEquals("暂无数据", placeholder(a, R.id.rv_find));
        empty.stop(0);
    }

    @Test // Home and BorrowMoney rows: a row that showed a full product shows an available one as available
    public void recycledRowShowsItsOwnStatus() {
        // Beans built from JSON with only status set: one full product and one available.
        ProductBean.DataBean full = new Gson().fromJson("{\"status\":2}", ProductBean.DataBean.class);
        ProductBean.DataBean open = new Gson().fromJson("{\"status\":1}", ProductBean.DataBean.class);
        LoanListAdapter adapter = new LoanListAdapter(R.layout.item_borrowmoney, Arrays.asList(full, open));
        // One holder is bound twice, first to the full product and then to the available one, so
        // the second bind must overwrite the status text left by the first.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("额度已满", text(row.getView(R.id.tv_apply)));
        adapter.bindViewHolder(row, 1);
        assertEquals("立即申请", text(row.getView(R.id.tv_apply)));
    }

    @Test // Find, Today, News, MaxLoan tabs: rows shown; Find opens a tapped row, the others sign in first and
    // apply with the new token
    public void typeTabs() {
        int[] lists = {R.id.rv_find, R.id.rv_today, R.id.rv_news, R.id.rv_maxloan};
        // Each tab's expected ids in order; the first id is the row tapped and the product then
        // opened.
        Integer[][] ids = {{2, 4, 7}, {1, 5, 7}, {3, 5, 7}, {2, 4, 7}};
        for (int t = 0; t < 4; t++) {
            // Every pass starts signed out, because the previous pass signed in.
            SpUtils.putString("token", "");
            MainActivity a = show(t + 2);
            click(row(rows(a, lists[t], ids[t]), 0));
            // Only the Find tab (t = 0) opens the product without signing in first.
            if (t > 0) {
                // A different phone per tab, so appliedBy can match only the apply made after this
                // pass's sign-in.
                String phone = "1390000000" + t;
                signInFor(a, phone);
                waitFor(() -> appliedBy(phone));
            }
            assertOpened(a, ids[t][0]);
        }
    }

    @Test // Relieved tab: a tap signs in first and applies with the new token; the countdown block after an
    // apply, the apply block for a user without one, and its apply button opens ID capture under its title
    public void relievedTab() {
        MainActivity a = show(6);
        // Tab 6 lists products 1, 3, 6 and 8; tapping the first while signed out starts the login.
        click(row(rows(a, R.id.rv_relieved, 1, 3, 6, 8), 0));
        signInFor(a, "13800000001");
        waitFor(() -> applies(1) == 1524);
        assertOpened(a, 1);
        // After the host resumes following the apply, the page is expected to show the countdown
        // block instead of the apply block.
        controller.pause().resume();
        View ban = a.findViewById(R.id.ban_certification);
        View apply = a.findViewById(R.id.certification);
        waitFor(() -> ban.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, apply.getVisibility());
        assertEquals("20000", text(ban.findViewById(R.id.loan_money)));
        assertEquals("90天", text(ban.findViewById(R.id.loan_time)));
        assertEquals("距离上次申请24小时后继续申请", text(ban.findViewById(R.id.distanceTime)));
        assertTrue(text(ban.findViewById(R.id.relieved_time)).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // The apply was just made, so the countdown reads 23 or 24 hours.
        assertTrue(text(ban.findViewById(R.id.CountdownView)).matches("2[34]:\\d\\d:\\d\\d"));
        // A newly signed-in phone with no apply is expected to bring back the apply block after
        // the next resume.
        signIn("13800000002");
        controller.pause().resume();
        waitFor(() -> apply.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ban.getVisibility());
        click(a.findViewById(R.id.relieved_apply));
        assertEquals("实名认证", shadowOf(a).getNextStartedActivity().getStringExtra("name"));
    }

    @Test // BorrowMoneyActivity from the start screen's category entries: num 1-4 list products of type 3, 4, 5 and 9
    public void borrowMoneyLists() {
        // Expected ids for num 1 to 4, indexed by num - 1, alongside the title each list shows.
        Integer[][] ids = {{1, 4, 8}, {2, 5}, {3, 6}, {2, 4, 7}};
        String[] names = {"小额贷", "极速贷", "低息贷", "大额贷"};
        for (int num = 1; num <= 4; num++) {
            BorrowMoneyActivity b = borrow(num);
            rows(b, R.id.rv_borrow, ids[num - 1]);
            assertEquals(names[num - 1], text(b.findViewById(R.id.tv_name)));
        }
    }

    @Test // BorrowMoneyActivity: server down shows the error view and a toast; an empty answer the empty view, on
    // the find tab too
    public void borrowMoneyDownAndEmpty() throws Exception {
        // With the test server stopped, loading fails: the list shows its error placeholder and a
        // toast reports the failed request.
        server.stop();
        assertEquals("加载失败，请稍后重试", placeholder(borrow(1), R.id.rv_borrow));
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        HttpServer empty = emptyServer();
        assertEquals("暂无数据", placeholder(borrow(1), R.id.rv_borrow));
        // The Find tab (tab 2) shows the same placeholder for an empty answer.
        assertEquals("暂无数据", placeholder(show(2), R.id.rv_find));
        empty.stop(0);
    }

    /**
     * Builds a fresh host, selects the tab and runs idle; the controller is kept for pause and
     * resume.
     */
    private MainActivity show(int tab) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) controller.get().findViewById(R.id.main_tabs)).getTabAt(tab).select();
        idle();
        return controller.get();
    }

    /**
     * Taps the start screen's entry for num and builds BorrowMoneyActivity from the intent that
     * tap started, so it receives whatever extras the entry set.
     */
    private static BorrowMoneyActivity borrow(int num) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] entries = {R.id.main_small, R.id.main_fast, R.id.main_low, R.id.main_large};
        click(main.findViewById(entries[num - 1]));
        return Robolectric.buildActivity(BorrowMoneyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Signs in through a real LoginActivity and waits until that screen finishes.
     */
    private static void signIn(String phone) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
    }

    /** Signs in as phone in place of the login that a tap started, and hands its RESULT_OK back. */
    private static void signInFor(Activity a, String phone) {
        // The tap must have started LoginActivity for a result; its intent is kept so the result
        // goes back under the same request.
        IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        signIn(phone);
        shadowOf(a).receiveResult(login.intent, Activity.RESULT_OK, null);
        idle();
    }

    /**
     * Waits until the adapter's data holds exactly the given ids in that order, so rows left from
     * an earlier query never match.
     */
    private static RecyclerView rows(Activity a, int id, Integer... ids) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> {
            List<Integer> shown = new ArrayList<>();
            for (Object p : ((BaseQuickAdapter) rv.getAdapter()).getData()) shown.add(((ProductBean.DataBean) p).getId());
            return shown.equals(Arrays.asList(ids));
        });
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // Lets layout run so the holder exists; findViewHolderForAdapterPosition returns null for
        // a position that is not laid out.
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String placeholder(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // A single item means the list shows only its placeholder row, whose first child carries
        // the message.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        return text(((ViewGroup) row(rv, 0)).getChildAt(0));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void assertOpened(Activity a, int id) {
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The data string is a fixed product-page prefix followed by the product id.
        assertEquals("https://h5.loans.example/p/" + id, opened.getDataString());
    }
}

/*
 * Shows a loan application screen with a name from the launching Intent, an amount field, and term
 * and purpose pickers shown as bottom sheets. Each non-blank edit of the amount, and each term
 * change, runs refreshRefund, which takes the first run of digits in the amount and a fixed 0.1095
 * annual rate through LoanCalculator to show a monthly payment. The refund-details row opens a
 * bottom dialog, and showRepaymentPlan fills its list with one row per month of the term, dated
 * from the year, month and day captured by initRefundDate. Submitting asks for confirmation in an
 * ActionSheetDialog, and on confirm saveOrder writes a HistoryBean through the greenDAO session
 * from App. onCreate sets the needed order: bind views, read today's date, build the sheets, then
 * attach their click handlers.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.app.App;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.prirerio.rfgtsdf.bean.CompletedBean;
import com.prirerio.rfgtsdf.bean.HistoryBean;
import com.prirerio.rfgtsdf.greendao.db.UserDao;
import com.prirerio.rfgtsdf.ui.adapter.CompletedAdapter;
import com.prirerio.rfgtsdf.ui.adapter.TextItemAdapter;
import com.bridenia.utils.ActionSheetDialog;
import com.bridenia.utils.LoanCalculator;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoanActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_loan_purpuse)
    TextView tvLoanPurpuse;
    @BindView(R.id.tv_loan_time)
    TextView tvLoanTime;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * These three views live in the details dialog, not in the activity layout. They stay null
     * until showRefundDialog inflates that dialog, so showRepaymentPlan may only run after it.
     */
    private TextView principalText;
    private TextView interestText;
    private RecyclerView repaymentList;
    /**
     * These hold today's date parts from initRefundDate. showRepaymentPlan unboxes them for every
     * row, so they must be set before any plan is built; onCreate does this before any click can
     * arrive.
     */
    private Integer year;
    private Integer month;
    private Integer day;

    /**
     * initSheets builds these adapters and sheets. bindSheetClicks and the end of onCreate
     * dereference the adapters, so initSheets must run first.
     */
    private TextItemAdapter purposeAdapter;
    private TextItemAdapter timeAdapter;
    private BottomSheetDialog timeSheet;
    private BottomSheetDialog purposeSheet;

    /**
     * Read once from the "name" Intent extra in onCreate and shown only in tvName.
     */
    private String loanName;

    private UserDao userDao;

    private int selectedIndex = 1;

    /**
     * The term labels are in the order that saveOrder's month array {3, 6, 9, 12} assumes.
     * refreshRefund and showRepaymentPlan compare against these exact strings, so renaming a label
     * here means changing those comparisons as well.
     */
    private List<String> timeOptions = new ArrayList<>(Arrays.asList("3个月", "6个月", "9个月", "1年"));

    /**
     * Purpose labels are display only. The chosen one goes to tvLoanPurpuse, and no calculation or
     * saved order reads it.
     */
    private List<String> purposeOptions = new ArrayList<>(Arrays.asList("日常消费", "购车", "购房", "教育培训", "其他"));

    /**
     * 给输入金额的EditText设置文本改变监听
     */
    private void addMoneyWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads etMoney rather than s. onCreate attaches this watcher only to etMoney, so
                // both hold the same text. Blank or all-space input skips the recompute and leaves
                // the last payment in tvRefund.
                if (etMoney.getText().toString().trim().length() > 0) {
                    refreshRefund();
                }
            }
        });
    }

    /**
     * Both sheets inflate the same sheetdialog_item layout and differ only in their title and
     * list. Each sheet gets its own inflated view because an Android View can have only one
     * parent.
     */
    private void initSheets() {
        timeSheet = new BottomSheetDialog(this);
        View timeSheetView = getLayoutInflater().inflate(R.layout.sheetdialog_item, null);
        RecyclerView rvTime = timeSheetView.findViewById(R.id.tvRecycler);
        TextView textView = timeSheetView.findViewById(R.id.title);
        textView.setText("借款期限");
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        timeAdapter = new TextItemAdapter(timeOptions);
        rvTime.setAdapter(timeAdapter);
        timeSheet.setContentView(timeSheetView);

        purposeSheet = new BottomSheetDialog(this);
        View purposeSheetView = getLayoutInflater().inflate(R.layout.sheetdialog_item, null);
        RecyclerView rvPurpose = purposeSheetView.findViewById(R.id.tvRecycler);
        TextView title = purposeSheetView.findViewById(R.id.title);
        title.setText("借款用途");
        rvPurpose.setLayoutManager(new LinearLayoutManager(this));
        purposeAdapter = new TextItemAdapter(purposeOptions);
        rvPurpose.setAdapter(purposeAdapter);
        purposeSheet.setContentView(purposeSheetView);

    }

    /**
     * Must run after initSheets, because it dereferences timeAdapter and purposeAdapter.
     */
    private void bindSheetClicks() {
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The sheet is dismissed before the label is updated. The chosen text is read back
            // from the adapter data at the clicked position; a typed amount is then recomputed
            // for the new term.
            timeSheet.dismiss();
            tvLoanTime.setText(timeAdapter.getData().get(position));
            if (etMoney.getText().toString().trim().length() > 0) {
                refreshRefund();
            }
        });
        // A purpose change only updates the label, since no payment figure depends on it.
        purposeAdapter.setOnItemClickListener((adapter, view, position) -> {
            purposeSheet.dismiss();
            tvLoanPurpuse.setText(purposeAdapter.getData().get(position));
        });
    }

    /**
     * Recomputes the monthly payment in tvRefund from the amount and the current term label. The
     * regex keeps only the first run of digits, so "1500.75" gives 1500 and "a20b30" gives 20. A
     * term label outside the four known strings leaves tvRefund unchanged.
     */
    private void refreshRefund() {
        List<String> repaymentInfoList = new ArrayList<>();
        double totalInterest;
        double monthlyPayment;
        String loanTime = tvLoanTime.getText().toString();
        Matcher matcher = Pattern.compile("\\d+") // 匹配一个或多个数字
                .matcher(etMoney.getText().toString());

        if (!matcher.find()) { // 查找第一个数字; text with none yet, such as ".", changes nothing
            return;
        }

        String numberStr = matcher.group();
        // The matched text is digits only, so parsing cannot throw NumberFormatException. A digit
        // run too large for a double parses as Infinity instead.
        double loanAmount = Double.valueOf(numberStr);
        // The same 0.1095 rate appears in showRepaymentPlan and saveOrder. All three must agree
        // for the saved interest to match the plan on screen.
        double annualInterestRate = 0.1095;
        // The four branches differ only in the month count passed to LoanCalculator: 3, 6, 9 or
        // 12.
        if (loanTime.equals("3个月")) {
            int loanPeriodInMonths = 3;
            // 计算总利息
            totalInterest = LoanCalculator.calculateTotalInterest(loanAmount, annualInterestRate, loanPeriodInMonths);

            // 计算每月还款金额
            monthlyPayment = LoanCalculator.calculateMonthlyPayment(loanAmount, annualInterestRate, loanPeriodInMonths);

            // Concatenation prints the raw double exactly as LoanCalculator returned it. saveOrder
            // later stores this same text as the monthly payment.
            tvRefund.setText(monthlyPayment + "");
        }else if (loanTime.equals("6个月")) {
            int loanPeriodInMonths = 6;
            // 计算总利息
            totalInterest = LoanCalculator.calculateTotalInterest(loanAmount, annualInterestRate, loanPeriodInMonths);

            // 计算每月还款金额
            monthlyPayment = LoanCalculator.calculateMonthlyPayment(loanAmount, annualInterestRate, loanPeriodInMonths);

            tvRefund.setText(monthlyPayment + "");
        }else if (loanTime.equals("9个月")) {
            int loanPeriodInMonths = 9;
            // 计算总利息
            totalInterest = LoanCalculator.calculateTotalInterest(loanAmount, annualInterestRate, loanPeriodInMonths);

            // 计算每月还款金额
            monthlyPayment = LoanCalculator.calculateMonthlyPayment(loanAmount, annualInterestRate, loanPeriodInMonths);

            tvRefund.setText(monthlyPayment + "");
        } else if (loanTime.equals("1年")) {
            int loanPeriodInMonths = 12;
            // 计算总利息
            totalInterest = LoanCalculator.calculateTotalInterest(loanAmount, annualInterestRate, loanPeriodInMonths);

            // 计算每月还款金额
            monthlyPayment = LoanCalculator.calculateMonthlyPayment(loanAmount, annualInterestRate, loanPeriodInMonths);

            tvRefund.setText(monthlyPayment + "");
        }

    }

    /**
     * Formats the current time as yyyy-MM-dd and cuts fixed positions: characters 0-4 are the
     * year, 5-7 the month (1-12) and 8-10 the day. The zero-padded pattern keeps these offsets
     * aligned. tvRefundTime then shows that day of the month as the due day.
     */
    private void initRefundDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        String date = df.format(new Date(System.currentTimeMillis()));// new Date()为获取当前系统时间，也可使用当前时间戳
        year = Integer.valueOf(date.substring(0, 4));
        month = Integer.valueOf(date.substring(5, 7));
        day = Integer.valueOf(date.substring(8, 10));
        tvRefundTime.setText("每月" + day + "日");
    }
    /**
     * Builds a new dialog on every call and assigns the three detail views to fields before
     * showRepaymentPlan writes into them. Bottom gravity and the Popupwindow animation style make
     * it appear as a panel rising from the bottom.
     */
    private void showRefundDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog_Msg);
        View view = View.inflate(this, R.layout.item_pop_men, null);
        dialog.setContentView(view);
        ImageView ivClose = view.findViewById(R.id.iv_refund_details);
        principalText = view.findViewById(R.id.tv_month_principal);
        interestText = view.findViewById(R.id.tv_interest);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        repaymentList = view.findViewById(R.id.rv_completed);
        // Must follow the findViewById calls above, because principalText, interestText and
        // repaymentList are null before them.
        showRepaymentPlan();
        Window window = dialog.getWindow();//底部弹出的动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Popupwindow);
        // The width matches the parent. The height is a fixed 1000 pixels, not dp, so the
        // share of the screen it fills varies by device.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 1000);
        dialog.show();
    }

    /**
     * Builds one CompletedBean row per month of the chosen term and fills the details dialog.
     * interestText gets the total interest, principalText a single per-period principal and
     * repaymentList the rows. Like refreshRefund, it uses the first digit run of the amount and
     * returns without touching the dialog when there is none. The four branches repeat one
     * procedure with n = 3, 6, 9 or 12.
     */
    private void showRepaymentPlan() {
        double totalInterest;
        double finalPayment;
        double monthlyPayment;
        String loanTime = tvLoanTime.getText().toString();
        List<CompletedBean> data = new ArrayList<>();
        Matcher matcher = Pattern.compile("\\d+") // 匹配一个或多个数字
                .matcher(etMoney.getText().toString());

        if (!matcher.find()) { // 查找第一个数字; text with none yet, such as ".", changes nothing
            return;
        }

        String numberStr = matcher.group();
        double loanAmount = Double.valueOf(numberStr);
        double annualInterestRate = 0.1095;
        if (loanTime.equals("3个月")) {
            int loanPeriodInMonths = 3;
            // 计算总利息
            totalInterest = LoanCalculator.calculateTotalInterest(loanAmount, annualInterestRate, loanPeriodInMonths);
            interestText.setText(totalInterest + "");

            // 计算每月还款金额
            monthlyPayment = LoanCalculator.calculateMonthlyPayment(loanAmount, annualInterestRate, loanPeriodInMonths);
            // The last row pays what remains, so the rows add up to the loan plus total interest:
            // total + loan - (n-1) * monthly, rounded half-up to 2 places. For example, loan 1000,
            // interest 30, monthly 343.33 and n = 3 give 1030 - 686.66 = 343.34. new
            // BigDecimal(double) keeps the exact binary value, so rounding acts on something like
            // 343.3399... and still yields 343.34.
            finalPayment = new BigDecimal(totalInterest + loanAmount - (loanPeriodInMonths - 1) * monthlyPayment).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            List<String> interest = new ArrayList<>();
            Map<Integer, BigDecimal> interestByPeriod = LoanCalculator.calculateInterestByPeriod(loanAmount, annualInterestRate, loanPeriodInMonths);
            List<Map.Entry<Integer, BigDecimal>> interestEntries = new ArrayList<>(interestByPeriod.entrySet());

            // 使用Collections.sort()方法和自定义的Comparator对象对List进行排序
            Collections.sort(interestEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> o1, Map.Entry<Integer, BigDecimal> o2) {
                    // 按照BigDecimal值降序排序
                    return o2.getValue().compareTo(o1.getValue());
                }
            });
            // After the descending sort, interest.get(0) holds the largest period interest and the
            // last index the smallest. The map's own key order plays no part in which row gets
            // which figure.
            for (Map.Entry<Integer, BigDecimal> entry : interestEntries) {
                String monthInterest = String.valueOf(entry.getValue());
                interest.add(monthInterest);
            }

            List<String> principal = new ArrayList<>();
            // Row k pairs the k-th interest from the descending sort above with the k-th principal
            // from the ascending sort below. So the first row gets the largest interest and the
            // smallest principal.
            Map<Integer, BigDecimal> principalByPeriod = LoanCalculator.calculatePrincipalByPeriod(loanAmount, annualInterestRate, loanPeriodInMonths);
            List<Map.Entry<Integer, BigDecimal>> principalEntries = new ArrayList<>(principalByPeriod.entrySet());

            // Sorted ascending by value, so principal.get(0) is the smallest per-period figure and
            // the last entry is the largest.
            Collections.sort(principalEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> o1, Map.Entry<Integer, BigDecimal> o2) {
                    // 按照BigDecimal值升序排序
                    return o1.getValue().compareTo(o2.getValue());
                }
            });

            for (Map.Entry<Integer, BigDecimal> entry : principalEntries) {
                String monthPrincipal = String.valueOf(entry.getValue());
                // principalText is overwritten on every pass, so after the loop it holds the last
                // and largest value in principalEntries.
                principalText.setText(monthPrincipal);
                principal.add(monthPrincipal);
            }
            // Rows read interest and principal by position 0..n-1, so both maps must hold at
            // least one entry per month of the term, or get() throws IndexOutOfBoundsException.
            data.add(new CompletedBean("首期", String.valueOf(monthlyPayment), interest.get(0), principal.get(0),

                    year, month + 1, day));
            // Rows before the last pay monthlyPayment, and only the last row uses finalPayment.
            // Each row's month argument is month plus its period number, passed as is to
            // CompletedBean.
            data.add(new CompletedBean("2期", String.valueOf(monthlyPayment), interest.get(1), principal.get(1),
                    year, month + 2, day));
            data.add(new CompletedBean("3期", String.valueOf(finalPayment), interest.get(2), principal.get(2),
                    year, month + 3, day));

            // A fresh vertical LinearLayoutManager and CompletedAdapter are set on every call,
            // replacing whatever the list showed before.
            LinearLayoutManager manager = new LinearLayoutManager(LoanActivity.this, OrientationHelper.VERTICAL, false);
            CompletedAdapter adapter = new CompletedAdapter(LoanActivity.this, data);
            repaymentList.setLayoutManager(manager);
            repaymentList.setAdapter(adapter);
        }else if (loanTime.equals("6个月")) {
            int loanPeriodInMonths = 6;
            // 计算总利息
            totalInterest = LoanCalculator.calculateTotalInterest(loanAmount, annualInterestRate, loanPeriodInMonths);
            interestText.setText(totalInterest + "");

            // 计算每月还款金额
            monthlyPayment = LoanCalculator.calculateMonthlyPayment(loanAmount, annualInterestRate, loanPeriodInMonths);
            finalPayment = new BigDecimal(totalInterest + loanAmount - (loanPeriodInMonths - 1) * monthlyPayment).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            List<String> interest = new ArrayList<>();
            Map<Integer, BigDecimal> interestByPeriod = LoanCalculator.calculateInterestByPeriod(loanAmount, annualInterestRate, loanPeriodInMonths);
            List<Map.Entry<Integer, BigDecimal>> interestEntries = new ArrayList<>(interestByPeriod.entrySet());

            // 使用Collections.sort()方法和自定义的Comparator对象对List进行排序
            Collections.sort(interestEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> o1, Map.Entry<Integer, BigDecimal> o2) {
                    // 按照BigDecimal值降序排序
                    return o2.getValue().compareTo(o1.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> entry : interestEntries) {
                String monthInterest = String.valueOf(entry.getValue());
                interest.add(monthInterest);
            }

            List<String> principal = new ArrayList<>();
            Map<Integer, BigDecimal> principalByPeriod = LoanCalculator.calculatePrincipalByPeriod(loanAmount, annualInterestRate, loanPeriodInMonths);
            List<Map.Entry<Integer, BigDecimal>> principalEntries = new ArrayList<>(principalByPeriod.entrySet());

            Collections.sort(principalEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> o1, Map.Entry<Integer, BigDecimal> o2) {
                    // 按照BigDecimal值升序排序
                    return o1.getValue().compareTo(o2.getValue());
                }
            });

            for (Map.Entry<Integer, BigDecimal> entry : principalEntries) {
                String monthPrincipal = String.valueOf(entry.getValue());
                // As in the 3-month branch, principalText ends the loop holding the largest
                // per-period principal.
                principalText.setText(monthPrincipal);
                principal.add(monthPrincipal);
            }
            // Six rows are built, so the interest and principal lists must each hold at least six
            // entries.
            data.add(new CompletedBean("首期", String.valueOf(monthlyPayment), interest.get(0), principal.get(0),
                    year, month + 1, day));
            data.add(new CompletedBean("2期", String.valueOf(monthlyPayment), interest.get(1), principal.get(1),
                    year, month + 2, day));
            data.add(new CompletedBean("3期", String.valueOf(monthlyPayment), interest.get(2), principal.get(2),
                    year, month + 3, day));
            data.add(new CompletedBean("4期", String.valueOf(monthlyPayment), interest.get(3), principal.get(3),
                    year, month + 4, day));
            data.add(new CompletedBean("5期", String.valueOf(monthlyPayment), interest.get(4), principal.get(4),
                    year, month + 5, day));
            data.add(new CompletedBean("6期", String.valueOf(finalPayment), interest.get(5), principal.get(5),
                    year, month + 6, day));

            LinearLayoutManager manager = new LinearLayoutManager(LoanActivity.this, OrientationHelper.VERTICAL, false);
            CompletedAdapter adapter = new CompletedAdapter(LoanActivity.this, data);
            repaymentList.setLayoutManager(manager);
            repaymentList.setAdapter(adapter);
        }else if (loanTime.equals("9个月")) {
            int loanPeriodInMonths = 9;
            // 计算总利息
            totalInterest = LoanCalculator.calculateTotalInterest(loanAmount, annualInterestRate, loanPeriodInMonths);
            interestText.setText(totalInterest + "");

            // 计算每月还款金额
            monthlyPayment = LoanCalculator.calculateMonthlyPayment(loanAmount, annualInterestRate, loanPeriodInMonths);
            finalPayment = new BigDecimal(totalInterest + loanAmount - (loanPeriodInMonths - 1) * monthlyPayment).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            List<String> interest = new ArrayList<>();
            Map<Integer, BigDecimal> interestByPeriod = LoanCalculator.calculateInterestByPeriod(loanAmount, annualInterestRate, loanPeriodInMonths);
            List<Map.Entry<Integer, BigDecimal>> interestEntries = new ArrayList<>(interestByPeriod.entrySet());

            // 使用Collections.sort()方法和自定义的Comparator对象对List进行排序
            Collections.sort(interestEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> o1, Map.Entry<Integer, BigDecimal> o2) {
                    // 按照BigDecimal值降序排序
                    return o2.getValue().compareTo(o1.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> entry : interestEntries) {
                String monthInterest = String.valueOf(entry.getValue());
                interest.add(monthInterest);
            }

            List<String> principal = new ArrayList<>();
            Map<Integer, BigDecimal> principalByPeriod = LoanCalculator.calculatePrincipalByPeriod(loanAmount, annualInterestRate, loanPeriodInMonths);
            List<Map.Entry<Integer, BigDecimal>> principalEntries = new ArrayList<>(principalByPeriod.entrySet());

            Collections.sort(principalEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> o1, Map.Entry<Integer, BigDecimal> o2) {
                    // 按照BigDecimal值升序排序
                    return o1.getValue().compareTo(o2.getValue());
                }
            });

            for (Map.Entry<Integer, BigDecimal> entry : principalEntries) {
                String monthPrincipal = String.valueOf(entry.getValue());
                principalText.setText(monthPrincipal);
                principal.add(monthPrincipal);
            }
            // Nine rows are built, so both sorted lists must hold at least nine entries.
            data.add(new CompletedBean("首期", String.valueOf(monthlyPayment), interest.get(0), principal.get(0),
                    year, month + 1, day));
            data.add(new CompletedBean("2期", String.valueOf(monthlyPayment), interest.get(1), principal.get(1),
                    year, month + 2, day));
            data.add(new CompletedBean("3期", String.valueOf(monthlyPayment), interest.get(2), principal.get(2),
                    year, month + 3, day));
            data.add(new CompletedBean("4期", String.valueOf(monthlyPayment), interest.get(3), principal.get(3),
                    year, month + 4, day));
            data.add(new CompletedBean("5期", String.valueOf(monthlyPayment), interest.get(4), principal.get(4),
                    year, month + 5, day));
            data.add(new CompletedBean("6期", String.valueOf(monthlyPayment), interest.get(5), principal.get(5),
                    year, month + 6, day));
            data.add(new CompletedBean("7期", String.valueOf(monthlyPayment), interest.get(6), principal.get(6),
                    year, month + 7, day));
            data.add(new CompletedBean("8期", String.valueOf(monthlyPayment), interest.get(7), principal.get(7),
                    year, month + 8, day));
            data.add(new CompletedBean("9期", String.valueOf(finalPayment), interest.get(8), principal.get(8),
                    year, month + 9, day));

            LinearLayoutManager manager = new LinearLayoutManager(LoanActivity.this, OrientationHelper.VERTICAL, false);
            CompletedAdapter adapter = new CompletedAdapter(LoanActivity.this, data);
            repaymentList.setLayoutManager(manager);
            repaymentList.setAdapter(adapter);
        } else if (loanTime.equals("1年")) {
            int loanPeriodInMonths = 12;
            // 计算总利息
            totalInterest = LoanCalculator.calculateTotalInterest(loanAmount, annualInterestRate, loanPeriodInMonths);
            interestText.setText(totalInterest + "");

            // 计算每月还款金额
            monthlyPayment = LoanCalculator.calculateMonthlyPayment(loanAmount, annualInterestRate, loanPeriodInMonths);
            finalPayment = new BigDecimal(totalInterest + loanAmount - (loanPeriodInMonths - 1) * monthlyPayment).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            List<String> interest = new ArrayList<>();
            Map<Integer, BigDecimal> interestByPeriod = LoanCalculator.calculateInterestByPeriod(loanAmount, annualInterestRate, loanPeriodInMonths);
            List<Map.Entry<Integer, BigDecimal>> interestEntries = new ArrayList<>(interestByPeriod.entrySet());

            // 使用Collections.sort()方法和自定义的Comparator对象对List进行排序
            Collections.sort(interestEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> o1, Map.Entry<Integer, BigDecimal> o2) {
                    // 按照BigDecimal值降序排序
                    return o2.getValue().compareTo(o1.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> entry : interestEntries) {
                String monthInterest = String.valueOf(entry.getValue());
                interest.add(monthInterest);
            }

            List<String> principal = new ArrayList<>();
            // Passes the literal 12 where the other branches pass loanPeriodInMonths; the two are
            // equal in this branch.
            Map<Integer, BigDecimal> principalByPeriod = LoanCalculator.calculatePrincipalByPeriod(loanAmount, annualInterestRate, 12);
            List<Map.Entry<Integer, BigDecimal>> principalEntries = new ArrayList<>(principalByPeriod.entrySet());

            Collections.sort(principalEntries, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> o1, Map.Entry<Integer, BigDecimal> o2) {
                    // 按照BigDecimal值升序排序
                    return o1.getValue().compareTo(o2.getValue());
                }
            });

            for (Map.Entry<Integer, BigDecimal> entry : principalEntries) {
                String monthPrincipal = String.valueOf(entry.getValue());
                principalText.setText(monthPrincipal);
                principal.add(monthPrincipal);
            }
            data.add(new CompletedBean("首期", String.valueOf(monthlyPayment), interest.get(0), principal.get(0),
                    year, month + 1, day));
            data.add(new CompletedBean("2期", String.valueOf(monthlyPayment), interest.get(1), principal.get(1),
                    year, month + 2, day));
            data.add(new CompletedBean("3期", String.valueOf(monthlyPayment), interest.get(2), principal.get(2),
                    year, month + 3, day));
            data.add(new CompletedBean("4期", String.valueOf(monthlyPayment), interest.get(3), principal.get(3),
                    year, month + 4, day));
            data.add(new CompletedBean("5期", String.valueOf(monthlyPayment), interest.get(4), principal.get(4),
                    year, month + 5, day));
            data.add(new CompletedBean("6期", String.valueOf(monthlyPayment), interest.get(5), principal.get(5),
                    year, month + 6, day));
            data.add(new CompletedBean("7期", String.valueOf(monthlyPayment), interest.get(6), principal.get(6),
                    year, month + 7, day));
            data.add(new CompletedBean("8期", String.valueOf(monthlyPayment), interest.get(7), principal.get(7),
                    year, month + 8, day));
            data.add(new CompletedBean("9期", String.valueOf(monthlyPayment), interest.get(8), principal.get(8),
                    year, month + 9, day));
            data.add(new CompletedBean("10期", String.valueOf(monthlyPayment), interest.get(9), principal.get(9),
                    year, month + 10, day));
            data.add(new CompletedBean("11期", String.valueOf(monthlyPayment), interest.get(10), principal.get(10),
                    year, month + 11, day));
            // The final row again takes finalPayment, which closes the balance as in the shorter
            // terms.
            data.add(new CompletedBean("12期", String.valueOf(finalPayment), interest.get(11), principal.get(11),
                    year, month + 12, day));

            LinearLayoutManager manager = new LinearLayoutManager(LoanActivity.this, OrientationHelper.VERTICAL, false);
            CompletedAdapter adapter = new CompletedAdapter(LoanActivity.this, data);
            repaymentList.setLayoutManager(manager);
            repaymentList.setAdapter(adapter);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        loanName = intent.getStringExtra("name");

        tvName.setText(loanName);
        // The watcher is attached while the amount is still empty and fires only on later edits.
        // By then the term label below has been set.
        addMoneyWatcher(etMoney);
        initRefundDate();
        initSheets();
        bindSheetClicks();
        userDao = App.getInstance().getDaoSession().getUserDao();
        // The default term is the first option, "3个月". Setting this label does not trigger
        // refreshRefund, which listens only to etMoney.
        tvLoanTime.setText(timeAdapter.getData().get(0));
        tvLoanPurpuse.setText(purposeAdapter.getData().get(0));
    }

    /**
     * Saves the loan (amount, term, today's date, monthly payment, total interest) as an order.
     */
    private void saveOrder() {
        // Uses the same first-digit-run rule as refreshRefund, so "1500.75" is stored as "1500".
        // Text with no digits saves nothing, although the submit path checked only for non-blank
        // text.
        Matcher matcher = Pattern.compile("\\d+").matcher(etMoney.getText().toString());
        if (!matcher.find()) {
            return;
        }
        String loanTime = tvLoanTime.getText().toString();
        // The array order mirrors timeOptions, so "6个月" at index 1 gives 6. tvLoanTime is set only
        // from the term adapter's data, which is built from timeOptions, so indexOf finds the
        // label.
        int months = new int[]{3, 6, 9, 12}[timeOptions.indexOf(loanTime)];
        // Interest is recomputed here rather than read from the screen, using the plan's 0.1095
        // rate. The monthly payment is instead copied as text from tvRefund.
        double totalInterest = LoanCalculator.calculateTotalInterest(Double.valueOf(matcher.group()), 0.1095, months);
        // Uses the same yyyy-MM-dd pattern as initRefundDate.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // greenDAO's insert runs synchronously, here on the UI thread that handled the confirm
        // click.
        App.getInstance().getDaoSession().getHistoryBeanDao().insert(new HistoryBean(null, matcher.group(), loanTime, date,
                tvRefund.getText().toString(), String.valueOf(totalInterest)));
    }

    /**
     * ButterKnife routes clicks on the five listed ids here. A new ActionSheetDialog is built on
     * every click, so listeners from an earlier submit never carry over.
     */
    @OnClick({R.id.iv_back, R.id.ll_purpose, R.id.ll_time, R.id.tv_submit, R.id.ll_refund_details})
    public void onViewClicked(View view) {
        final Dialog dialog = new Dialog(this, R.style.Dialog_Msg);
        Window window = dialog.getWindow();
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_purpose:
                //更新借款用途
                purposeSheet.show();
                break;
            case R.id.ll_time:
                //更新借款时间
                timeSheet.show();
                break;
            case R.id.ll_refund_details:
                //查看还款详情,显示底部弹出框
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    showToast("请输入借款金额");
                } else {
                    showRefundDialog();
                }
                break;
            // Uses the same blank check as the details row. The order is written only when the
            // user confirms.
            case R.id.tv_submit:

                //点击提交订单,弹出对话框显示提交结果
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    showToast("请输入借款金额");
                } else {
                    // Confirm saves the order for the orders list; cancel only closes the sheet.
                    actionSheetDialog.setMessage("提交成功,请耐心等待审核");

                    actionSheetDialog.setConfirmButton("确定", new ActionSheetDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            actionSheetDialog.dismiss();
                            // saveOrder reads etMoney, tvLoanTime and tvRefund as they are at
                            // confirm time, not as they were when the sheet opened.
                            saveOrder();
                        }
                    });
                    actionSheetDialog.setCancelButton("取消",new ActionSheetDialog.CancelListener(){

                        @Override
                        public void onCancel() {
                            actionSheetDialog.dismiss();
                        }
                    });
                    actionSheetDialog.show();
                }
                break;
        }
    }
}

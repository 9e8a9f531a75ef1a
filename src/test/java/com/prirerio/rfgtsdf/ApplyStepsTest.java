/*
 * Walks the four-step application inside IdCardActivity: IdCardFragment, BasicisMsgFragment,
 * ContastFragment and BankCardFragment. Helpers find a step's fragment, fill its text fields, pick
 * from the option sheet or the city dialog, and press apply, with an optional check of the
 * resulting toast. Later steps can be reached directly through onStepChanged, whose argument is
 * the step just finished. The tests cover a full valid walk, the validation of each step, and the
 * back confirmation.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.prirerio.rfgtsdf.ui.activity.ApplySuccessActivity;
import com.prirerio.rfgtsdf.ui.activity.IdCardActivity;
import com.prirerio.rfgtsdf.ui.fragment.BankCardFragment;
import com.prirerio.rfgtsdf.ui.fragment.BasicisMsgFragment;
import com.prirerio.rfgtsdf.ui.fragment.ContastFragment;
import com.prirerio.rfgtsdf.ui.fragment.IdCardFragment;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ApplyStepsTest extends AppTest {
    private IdCardActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(IdCardActivity.class).setup().get();
    }

    private <T extends Fragment> T step(Class<T> type) {
        // Returns the first attached fragment of that type, or null when that step has not been
        // added yet, which the wrong-ID test relies on.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static void pick(Fragment f, int row, int position) {
        // The row's right-hand text is where the chosen option is shown.
        SuperTextView rowView = f.getView().findViewById(row);
        click(rowView);
        // The option sheet is the most recent dialog, and position is 0-based in its list.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.tvRecycler);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        String option = ((TextView) item.findViewById(R.id.tv)).getText().toString();
        click(item);
        // Checks that the option text read from the sheet was copied onto the row, so position 1
        // must show the second listed option.
        assertEquals(option, rowView.getRightString());
    }

    private static void pickCity(Fragment f, int row) {
        click(f.getView().findViewById(row));
        // The city dialog's confirm view is found by its "submit" tag and accepts the preselected
        // city, which the full walk expects to be 江苏省-南京市-玄武区.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
    }

    private static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    private static void apply(Fragment f, String toast) {
        click(f.getView().findViewById(R.id.tv_apply));
        // A null toast skips the check, for applies that are expected to move on to the next step.
        if (toast != null) assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static View button(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings without regard to case, so the exact-text filter
        // selects the one button, and get() throws if none matches.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> ((TextView) v).getText().toString().equals(text)).findFirst().get();
    }

    /**
     * Fills every step-0 field with a valid value except the ID number, which the caller passes,
     * so a valid and an invalid number can be compared.
     */
    private IdCardFragment fillStep0(String id) {
        IdCardFragment f = step(IdCardFragment.class);
        type(f, R.id.et_idcardname, "陈一凡");
        type(f, R.id.et_cardId, id);
        type(f, R.id.et_money, "50");
        pickCity(f, R.id.relieved_address);
        pick(f, R.id.relieved_time, 1);
        pick(f, R.id.relieved_purpose, 0);
        return f;
    }

    // full walk through the four steps with valid input, ending on ApplySuccessActivity
    @Test
    public void validWalkEndsOnSuccess() {
        // This number differs from the one rejected in wrongIdNumberStopsStep0 only in its last
        // character.
        IdCardFragment f0 = fillStep0("110105199003071239");
        assertEquals("江苏省-南京市-玄武区", ((SuperTextView) f0.getView().findViewById(R.id.relieved_address)).getRightString());
        apply(f0, null);
        // A passed step is hidden rather than removed, so step() still finds it.
        assertTrue(f0.isHidden());
        BasicisMsgFragment f1 = step(BasicisMsgFragment.class);
        pick(f1, R.id.super_work, 0);
        type(f1, R.id.et_companyName, "某某公司");
        pick(f1, R.id.super_income, 2);
        pick(f1, R.id.super_source, 0);
        pick(f1, R.id.super_super_age, 1);
        pickCity(f1, R.id.super_city);
        pick(f1, R.id.super_security, 2);
        pick(f1, R.id.super_Accumulation, 4);
        apply(f1, null);
        assertTrue(f1.isHidden());
        ContastFragment f2 = step(ContastFragment.class);
        for (int row : new int[]{R.id.super_Sesame, R.id.super_Particles, R.id.super_Credit, R.id.super_Report}) pick(f2, row, 2);
        apply(f2, null);
        assertTrue(f2.isHidden());
        BankCardFragment f3 = step(BankCardFragment.class);
        for (int row : new int[]{R.id.super_house, R.id.super_car, R.id.super_insurance}) pick(f3, row, 1);
        apply(f3, null);
        // The last apply starts ApplySuccessActivity and finishes this activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Robolectric records the intent without launching it, so the success screen is built
        // here, and its dialog then becomes the latest one.
        Robolectric.buildActivity(ApplySuccessActivity.class, next).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.dialog_know));
        assertFalse(dialog.isShowing());
    }

    // step 0: a wrong ID number stops it; the amount is clamped to 1-100
    @Test
    public void wrongIdNumberStopsStep0() {
        IdCardFragment f0 = fillStep0("110105199003071238");
        apply(f0, "身份证格式不正确");
        assertNull(step(BasicisMsgFragment.class));
        EditText money = f0.getView().findViewById(R.id.et_money);
        // The field rewrites out-of-range input at once: 0 becomes 1, 150 becomes 100, and an
        // eleven-digit number, too large for an int, also becomes 100.
        money.setText("0");
        assertEquals("1", money.getText().toString());
        money.setText("150");
        assertEquals("100", money.getText().toString());
        money.setText("12345678901");
        assertEquals("100", money.getText().toString());
    }

    // step 1: 个体户 shows and needs company, turnover and business age instead of income
    @Test
    public void selfEmployedNeedsTurnoverAndBusinessAge() {
        // onStepChanged(0) reports step 0 as done, so BasicisMsgFragment appears without step 0
        // being filled.
        activity.onStepChanged(0);
        idle();
        BasicisMsgFragment f1 = step(BasicisMsgFragment.class);
        // The fourth work type swaps the income row for the turnover and business-age rows.
        pick(f1, R.id.super_work, 3);
        assertEquals(View.GONE, f1.getView().findViewById(R.id.super_income).getVisibility());
        assertEquals(View.VISIBLE, f1.getView().findViewById(R.id.super_business_water).getVisibility());
        // The toasts follow field order, and each one appears only after the field before it has
        // been filled.
        apply(f1, "请填写单位名称");
        type(f1, R.id.et_companyName, "某某商行");
        apply(f1, "请选择经营流水");
        pick(f1, R.id.super_business_water, 1);
        apply(f1, "请选择经营年限");
        pick(f1, R.id.super_business_age, 0);
        apply(f1, "请选择工作城市");
    }

    // steps 2 and 3: the first unset row gets its toast; a sheet pick sets its row
    @Test
    public void sheetPickSetsRowAndFirstUnsetRowToasts() {
        activity.onStepChanged(1);
        idle();
        ContastFragment f2 = step(ContastFragment.class);
        // Rows are checked from top to bottom, so the first toast names the Sesame row and, once
        // that is set, the next names the Particles row.
        apply(f2, "请选择芝麻信用分");
        pick(f2, R.id.super_Sesame, 4);
        apply(f2, "请选择微粒贷额度内");
        activity.onStepChanged(2);
        idle();
        apply(step(BankCardFragment.class), "请选择名下房产信息");
    }

    // back button and back key ask before leaving; 取消 stays, 确定 finishes
    @Test
    public void backAsksBeforeLeaving() {
        // The back icon and the back key show the same confirm dialog.
        click(activity.findViewById(R.id.iv_back));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(button(dialog, "就差一步就认证完了,确定要退出?").isShown());
        // 取消 only dismisses the dialog, and 确定 on a new dialog finishes the activity.
        click(button(dialog, "取消"));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(button(ShadowDialog.getLatestDialog(), "确定"));
        assertTrue(activity.isFinishing());
    }
}

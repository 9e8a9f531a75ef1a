/*
 * Robolectric test of the full sign-in round trip from the me page on tab 9. A product tap while
 * signed out starts LoginActivity for a result. The login screen rejects an empty phone and then
 * signs in. The result handed back lets the waiting page open the product. The test then checks
 * the masked phone, the recorded apply and the countdown block on tab 6.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bridenia.utils.SpUtils;
import com.prirerio.rfgtsdf.ui.activity.LoginActivity;
import com.prirerio.rfgtsdf.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    // Job 1: a product tap on 我的 signs in on the server, saves token and phone, and the product opens on RESULT_OK;
    // back on 我的 the masked phone shows, and the apply is recorded for that phone (放心借 shows its countdown).
    @Test
    public void loginRoundTripLetsTheWaitingCallerCarryOn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(9).select();
        idle();
        RecyclerView list = main.findViewById(R.id.rv_center);
        // Both the data and the laid-out children must exist before the first row's holder can be
        // tapped.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        click(login.findViewById(R.id.tv_login));
        // An empty phone only shows a toast, and the login screen stays open.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13812345678");
        click(login.findViewById(R.id.tv_login));
        // Sign-in finishes later than the tap, so the test waits for the screen to finish before
        // reading the stored values.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("13812345678", SpUtils.getString("phone"));
        assertFalse(SpUtils.getString("token").isEmpty());

        // Pausing before the result and resuming after it follows the order of a real return from
        // the login screen: the page gets the result first, then resumes.
        controller.pause();
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        controller.resume();
        // The product start is looked up on the application's shadow, not on main's.
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, product.getAction());
        assertTrue(product.getDataString().startsWith("http"));
        assertEquals("138****5678", ((TextView) main.findViewById(R.id.tv_info)).getText().toString());
        // This sign-in's apply moves product 1's count from 1523 to 1524.
        waitFor(() -> applies(1) == 1524);

        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(6).select();
        idle();
        View countdown = main.findViewById(R.id.ban_certification);
        waitFor(() -> countdown.getVisibility() == View.VISIBLE);
    }
}

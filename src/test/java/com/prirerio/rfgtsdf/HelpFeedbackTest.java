/*
 * Checks three screens outside the application steps. HelpActivity must open HelpDetailActivity
 * with the tapped question and its answer. FeedBackActivity must give the right outcome for each
 * submit. The complaint, withhold and question tabs of MainActivity must show their fields. Each
 * activity is built through Robolectric with the "name" extra its title reads.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirerio.rfgtsdf.ui.activity.FeedBackActivity;
import com.prirerio.rfgtsdf.ui.activity.HelpActivity;
import com.prirerio.rfgtsdf.ui.activity.HelpDetailActivity;
import com.prirerio.rfgtsdf.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HelpFeedbackTest extends AppTest {

    // Job 5: a chosen help question opens its answer under the question text.
    @Test
    public void helpShowsTheChosenAnswer() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, new Intent().putExtra("name", "帮助中心")).setup().get();
        TextView question = help.findViewById(R.id.tv_quest_two);
        click(question);
        // HelpActivity's launch intent is recorded but not run, so the detail screen is built from
        // that intent here.
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals(question.getText().toString(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("还款后会及时更新订单状态，请您及时关注手机App进度查看。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    // Job 6: no network, empty text and a sent text each give their toast; only the sent one closes.
    @Test
    public void feedbackOutcomes() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, new Intent().putExtra("name", "问题反馈")).setup().get();
        ConnectivityManager cm = (ConnectivityManager) feedback.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so the connection can be restored after the offline
        // case.
        NetworkInfo network = cm.getActiveNetworkInfo();
        View submit = feedback.findViewById(R.id.feedback_apply);
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("好用");
        // With no active network, the submit reports the connection problem before it looks at the
        // text.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(submit);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("");
        click(submit);
        assertEquals("反馈意见内容不能为空", ShadowToast.getTextOfLatestToast());
        // Empty text leaves the screen open, so the next submit can still run.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("好用");
        click(submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    // Job 7: the complaint, withhold and question tabs each show their four fields.
    @Test
    public void formsShowFourFields() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Tabs 10 to 12 are the last three titles, matching ComplaintFragment, WithholdFragment
        // and AuditQuestionFragment.
        for (int tab = 10; tab <= 12; tab++) {
            ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(tab).select();
            idle();
            for (int id : new int[] {R.id.feedback_name, R.id.feedback_money, R.id.feedback_phone, R.id.feedback_text}) {
                // isShown needs the view and all its ancestors to be visible and attached, so each
                // field must belong to the fragment now in the container.
                assertTrue(main.findViewById(id).isShown());
            }
        }
    }
}

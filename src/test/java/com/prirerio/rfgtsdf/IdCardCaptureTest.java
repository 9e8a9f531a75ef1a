/*
 * Robolectric tests of the ID-card screen. Each test drives IdCardsActivity through its front and
 * back capture buttons and stands in for the user at the camera: it builds CameraActivity from the
 * intent the screen started and hands that activity's result back. It then checks the identity
 * text that the OCR reply fills in, the toasts, and when the next button becomes clickable. The
 * screen reacts only once a camera result comes back through receiveResult, which is why every
 * test goes through capture. Tests wait on view state rather than on timing, because the OCR reply
 * is applied later than the capture.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prirerio.rfgtsdf.ui.activity.IdCardActivity;
import com.prirerio.rfgtsdf.ui.activity.IdCardsActivity;
import com.sun.net.httpserver.HttpServer;
import com.wildma.idcardcamera.camera.CameraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class IdCardCaptureTest extends AppTest {

    /** Takes a photo for the button; returns the camera, whose result can be handed back again. */
    private static ShadowActivity capture(Activity cards, int viewId) {
        click(cards.findViewById(viewId));
        // The button must start the camera for a result; a plain start leaves this null and the
        // test fails here.
        Intent started = shadowOf(cards).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        // Setting up the real CameraActivity with the same intent lets it produce its own result
        // code and data, which are then delivered to the cards screen as if a photo had been
        // taken.
        ShadowActivity camera = shadowOf(Robolectric.buildActivity(CameraActivity.class, started).setup().get());
        shadowOf(cards).receiveResult(started, camera.getResultCode(), camera.getResultIntent());
        return camera;
    }

    // capture and OCR fill name and number; with the back image next opens IdCardActivity
    @Test
    public void captureFillsIdentityAndEnablesNext() {
        IdCardsActivity cards = Robolectric.buildActivity(IdCardsActivity.class).setup().get();
        TextView name = cards.findViewById(R.id.tv_idname);
        TextView num = cards.findViewById(R.id.tv_idnum);
        TextView next = cards.findViewById(R.id.tv_btn);
        capture(cards, R.id.ic_front);
        // The name is filled only once the OCR reply is applied, so the test waits on its length
        // before comparing.
        waitFor(() -> name.length() > 0);
        assertEquals("陈一凡", name.getText().toString());
        assertEquals("110105199003071239", num.getText().toString());
        // With only the front image taken, next stays unclickable; the back capture below is what
        // enables it.
        assertFalse(next.isClickable());
        capture(cards, R.id.iv_reverse);
        assertTrue(next.isClickable());
        click(next);
        assertEquals(IdCardActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        // Moving on also finishes the cards screen, so going back does not return to it.
        assertTrue(cards.isFinishing());
    }

    // the back image taken before the OCR reply comes still enables next
    @Test
    public void replyAfterBackImageEnablesNext() {
        IdCardsActivity cards = Robolectric.buildActivity(IdCardsActivity.class).setup().get();
        ShadowActivity camera = capture(cards, R.id.ic_front);
        // The back button is pressed before the front's OCR reply has arrived, and the front
        // camera's result is reused for the back request.
        cards.findViewById(R.id.iv_reverse).performClick();
        Intent back = shadowOf(cards).getNextStartedActivityForResult().intent;
        shadowOf(cards).receiveResult(back, camera.getResultCode(), camera.getResultIntent());
        TextView name = cards.findViewById(R.id.tv_idname);
        // The reply has not been applied yet at this point, so the back image is in place ahead of
        // the identity text.
        assertEquals("", name.getText().toString());
        waitFor(() -> name.length() > 0);
        assertTrue(cards.findViewById(R.id.tv_btn).isClickable());
    }

    // an OCR reply of another shape fails the check without a crash
    @Test
    public void otherReplyFailsCheck() throws Exception {
        // The server from emptyServer is started before the screen opens and stopped at the end,
        // so the front capture's OCR request is made while it runs.
        HttpServer other = emptyServer();
        IdCardsActivity cards = Robolectric.buildActivity(IdCardsActivity.class).setup().get();
        capture(cards, R.id.ic_front);
        waitFor(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) cards.findViewById(R.id.tv_idname)).getText().toString());
        other.stop(0);
    }

    // back image before the front one
    @Test
    public void backBeforeFrontAsksForFront() {
        IdCardsActivity cards = Robolectric.buildActivity(IdCardsActivity.class).setup().get();
        click(cards.findViewById(R.id.iv_reverse));
        assertEquals("请先进行身份证正面认证", ShadowToast.getTextOfLatestToast());
        // No camera request is started, so the back capture is refused before any photo is taken.
        assertNull(shadowOf(cards).getNextStartedActivityForResult());
    }
}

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
import com.wildma.idcardcamera.camera.CameraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class IdCardCaptureTest extends AppTest {

    private static void capture(Activity cards, int viewId) {
        click(cards.findViewById(viewId));
        Intent started = shadowOf(cards).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        ShadowActivity camera = shadowOf(Robolectric.buildActivity(CameraActivity.class, started).setup().get());
        shadowOf(cards).receiveResult(started, camera.getResultCode(), camera.getResultIntent());
    }

    // capture and OCR fill name and number; with the back image next opens IdCardActivity
    @Test
    public void captureFillsIdentityAndEnablesNext() {
        IdCardsActivity cards = Robolectric.buildActivity(IdCardsActivity.class).setup().get();
        TextView name = cards.findViewById(R.id.tv_idname);
        TextView num = cards.findViewById(R.id.tv_idnum);
        TextView next = cards.findViewById(R.id.tv_btn);
        capture(cards, R.id.ic_front);
        waitFor(() -> name.length() > 0);
        assertEquals("陈一凡", name.getText().toString());
        assertEquals("110105199003071239", num.getText().toString());
        assertFalse(next.isClickable());
        capture(cards, R.id.iv_reverse);
        assertTrue(next.isClickable());
        click(next);
        assertEquals(IdCardActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cards.isFinishing());
    }

    // back image before the front one
    @Test
    public void backBeforeFrontAsksForFront() {
        IdCardsActivity cards = Robolectric.buildActivity(IdCardsActivity.class).setup().get();
        click(cards.findViewById(R.id.iv_reverse));
        assertEquals("请先进行身份证正面认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cards).getNextStartedActivityForResult());
    }
}

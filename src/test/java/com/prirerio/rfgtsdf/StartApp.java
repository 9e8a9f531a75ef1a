/*
 * Builds MainActivity with Robolectric, waits until the home amount text is non-empty, then
 * measures and lays out the decor view at exactly 1080 by 1920 pixels. The same laid-out tree is
 * walked for printing and then drawn onto a bitmap of that size; NATIVE graphics mode is what
 * makes that drawing produce real pixels.
 */
package com.prirerio.rfgtsdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirerio.rfgtsdf.ui.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the app against the server stand-in, prints what the first
 * tab shows and saves a screenshot to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView banner = activity.findViewById(R.id.tv_home_money);
        waitFor(() -> banner.getText().length() > 0);
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out by hand fixes the tree's size, and the bitmap below uses the
        // same 1080 by 1920, so the drawing fills it exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    private static void print(View view) {
        // The walk is depth-first in child order. A view that is not VISIBLE is skipped together
        // with its whole subtree, and a TextView with empty text prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

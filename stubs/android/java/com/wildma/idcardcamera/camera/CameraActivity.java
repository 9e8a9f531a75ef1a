// Stand-in for the IdCardCamera library's CameraActivity: no camera here, it saves a placeholder JPEG and returns its path with result code 18.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    private static final String IMAGE_PATH = "image_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int takeType = getIntent().getIntExtra("take_type", 1);
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        // A solid fill stands in for the photo the library captures: take_type 2 gets one colour,
        // every other value another.
        bitmap.eraseColor(takeType == 2 ? Color.rgb(90, 140, 200) : Color.rgb(220, 170, 80));
        File file = new File(getCacheDir(), "idcard_" + takeType + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(18, new Intent().putExtra(IMAGE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}

/*
 * Reads a whole file from the app's assets into one UTF-8 string.
 */
package com.bridenia.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetJsonReader {

    /**
     * Returns the asset's text, or "" when it cannot be read.
     */
    public String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end, rather than per 4096-byte chunk, keeps multi-byte
            // characters that straddle a chunk boundary intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // An empty asset also returns "", so callers cannot tell a missing file from an empty
            // one.
            return "";
        }
    }
}

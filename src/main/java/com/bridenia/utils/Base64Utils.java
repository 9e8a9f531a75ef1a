/*
 * Encodes a file at a filesystem path as a single-line Base64 string.
 */
package com.bridenia.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Utils {

    /**
     * Returns the file's bytes as Base64 without line breaks, or null when it cannot be read.
     */
    public static String fileToBase64(String path) {
        // The whole file is held in memory before encoding; N bytes give 4×ceil(N/3) characters,
        // so 10 bytes become 16 characters.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // Any read failure, including a missing path, gives null instead of an exception.
            return null;
        }
    }
}

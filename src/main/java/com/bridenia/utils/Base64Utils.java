package com.bridenia.utils;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Base64Utils {

    /**
     * Returns the file's bytes as Base64 without line breaks, or null when it cannot be read.
     */
    public static String fileToBase64(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}

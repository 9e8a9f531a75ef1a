/*
 * Turns a list lookup into a 1-based position.
 */
package com.bridenia.utils;

import java.util.List;

public class ListUtils {

    /**
     * 1-based position of item in list, 0 when it is absent.
     */
    public static int getPosition(List<String> list, String item) {
        // indexOf matches by equals and stops at the first duplicate, so ["a","b","b"] with "b"
        // gives 2.
        return list.indexOf(item) + 1;
    }
}

/*
 * Shortens amounts of ten thousand or more into 万 units for display.
 */
package com.bridenia.utils;

public class AmountFormatter {

    /**
     * 5000 gives "5000" and 15000 gives "1.5万"; withUnit appends "元".
     */
    public static String format(int amount, boolean withUnit) {
        String text;
        if (amount >= 10000) {
            // Round amounts drop the decimal, so 20000 reads "2万"; other amounts keep every digit
            // the double prints, so 12345 becomes "1.2345万".
            text = (amount % 10000 == 0 ? String.valueOf(amount / 10000) : String.valueOf(amount / 10000.0)) + "万";
        } else {
            text = String.valueOf(amount);
        }
        return withUnit ? text + "元" : text;
    }
}

/*
 * Checks a Chinese personal name and an 18-character mainland ID number.
 */
package com.bridenia.utils;

public class ValidateUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    /**
     * 2 to 15 Chinese characters, a middle dot allowed between parts.
     */
    public static boolean isValidName(String name) {
        // The length count includes the middle dots, so two characters joined by a dot have length
        // 3.
        return name != null && name.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*") && name.length() >= 2 && name.length() <= 15;
    }

    /**
     * A mainland 18-character ID number: 17 digits and the check digit (0-9 or X) they give.
     */
    public static boolean isValidIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted digit sum modulo 11 picks the expected check character. Seventeen 1s sum to
        // 100, and 100 % 11 = 1, which gives '0'. A lowercase x is uppercased before the
        // comparison.
        return CHECK_DIGITS.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}

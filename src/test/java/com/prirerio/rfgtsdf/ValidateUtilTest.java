/*
 * Checks ValidateUtil.isValidIdCard: it accepts a plain valid number and a number ending in X, in
 * either case. It rejects a wrong last digit, 17 or 19 characters, a letter other than X at the
 * end, and null.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridenia.utils.ValidateUtil;

import org.junit.Test;

public class ValidateUtilTest {

    // ID rule: 18 characters whose last is the check digit of the first 17 (X for 10, either case)
    @Test
    public void idNumberNeedsItsCheckDigit() {
        assertTrue(ValidateUtil.isValidIdCard("110105199003071239"));
        assertTrue(ValidateUtil.isValidIdCard("11010519491231002X"));
        assertTrue(ValidateUtil.isValidIdCard("11010519491231002x"));
        // This is the first accepted number with only its last digit changed, so the check digit
        // alone makes it fail.
        assertFalse(ValidateUtil.isValidIdCard("110105199003071238"));
        assertFalse(ValidateUtil.isValidIdCard("11010519900307123"));
        assertFalse(ValidateUtil.isValidIdCard("1101051990030712390"));
        assertFalse(ValidateUtil.isValidIdCard("11010519900307123A"));
        assertFalse(ValidateUtil.isValidIdCard(null));
    }
}

/*
 * Checks LoanCalculator's equal-payment figures for 12000 at 0.12 over 12 periods against fixed
 * values.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertEquals;

import com.bridenia.utils.LoanCalculator;

import java.math.BigDecimal;

import org.junit.Test;

public class LoanCalculatorTest {

    // Equal payments: payment truncated to cents, per-period interest and principal, total interest.
    @Test
    public void equalPaymentRules() {
        // The monthly rate is 0.01, so 12000 × 0.01 × 1.01^12 / (1.01^12 − 1) ≈ 1066.185,
        // truncated to 1066.18; delta 0 demands an exact match.
        assertEquals(1066.18, LoanCalculator.calculateMonthlyPayment(12000, 0.12, 12), 0);
        // First period: 12000 × 0.01 = 120.00 interest, leaving 1066.18 − 120.00 = 946.18
        // principal.
        assertEquals(new BigDecimal("120.00"), LoanCalculator.calculateInterestByPeriod(12000, 0.12, 12).get(1));
        assertEquals(new BigDecimal("10.55"), LoanCalculator.calculateInterestByPeriod(12000, 0.12, 12).get(12));
        assertEquals(new BigDecimal("946.18"), LoanCalculator.calculatePrincipalByPeriod(12000, 0.12, 12).get(1));
        // The last period also sums to the payment: 10.55 + 1055.63 = 1066.18.
        assertEquals(new BigDecimal("1055.63"), LoanCalculator.calculatePrincipalByPeriod(12000, 0.12, 12).get(12));
        assertEquals(794.17, LoanCalculator.calculateTotalInterest(12000, 0.12, 12), 0);
    }
}

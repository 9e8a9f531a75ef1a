/*
 * Computes equal-installment loan figures from principal P, annual rate R and N periods: the
 * installment, the interest and principal share of each period, and the total interest. Each
 * method divides R by 12 itself, so callers pass the annual rate. Results are truncated to two
 * decimals, not rounded.
 */
package com.bridenia.utils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class LoanCalculator {
    /**
     *
     * @param P 贷款金额
     * @param R 年利率
     * @param N 贷款期数
     * @return 每期的还款金额(保留两位小数，多余部分直接舍去)
     */
    public static double calculateMonthlyPayment(double P, double R,int N) {
        R = R / 12; // 年利率转换为月利率

        // ((1+R)^N) * R / (((1+R)^N) - 1)

        double interestAmount = R * Math.pow((1+R),N);   //月利率 * (1 + 月利率)的N次方
        double denominator = Math.pow((1+R),N) - 1;   //(1 + 月利率)的N次方 - 1
        BigDecimal numerator = new BigDecimal(P).multiply(new BigDecimal(interestAmount)); //P * (R * (1 + R)^N / ((1 + R)^N - 1))
        // Example: P=12000, R=0.12, N=12 gives a monthly rate of 0.01 and 120 × 1.01^12 / (1.01^12
        // − 1) ≈ 1066.185, which is returned as 1066.18. With N or R equal to 0 the denominator is
        // zero and divide throws ArithmeticException.
        return numerator.divide(new BigDecimal(denominator),2,BigDecimal.ROUND_DOWN).doubleValue();

    }

    // 计算每期利息
    public static Map<Integer, BigDecimal> calculateInterestByPeriod(double P, double R, int N) {
        Map<Integer, BigDecimal> interestByPeriod = new HashMap<>();
        R = R / 12; // 年利率转换为月利率
        BigDecimal amount;
        for (int i = 1; i < N+1; i++) {
            // Period i interest is P·r·((1+r)^N − (1+r)^(i−1)) / ((1+r)^N − 1), which is P·r for
            // i=1, so 120.00 in the example above.
            amount = new BigDecimal(P)  //P
                    .multiply(new BigDecimal(R)) //P * R
                    .multiply(new BigDecimal(Math.pow((1 + R), N)).subtract(new BigDecimal(Math.pow((1 + R),i -1))))
                    .divide(new BigDecimal(Math.pow((1 + R), N)-1),6,BigDecimal.ROUND_DOWN)
                    .setScale(2, BigDecimal.ROUND_DOWN);
            interestByPeriod.put(i,amount);
        }
        return interestByPeriod;
    }

    // 计算每期偿还的本金
    public static Map<Integer, BigDecimal> calculatePrincipalByPeriod(double P, double R, int N) {
        Map<Integer, BigDecimal> principalByPeriod = new HashMap<>();  //最终的结果集，Key-期数
        double M = calculateMonthlyPayment(P, R,N); //每期还款金额
        BigDecimal monthlyPayment = BigDecimal.valueOf(M); //每期还款金额

        //每期利息
        Map<Integer, BigDecimal> interestByPeriod = calculateInterestByPeriod(P, R, N);
        for (Map.Entry<Integer, BigDecimal> entry : interestByPeriod.entrySet()) {
            //每期的本金，为每期的(本息之和)-每期利息
            principalByPeriod.put(entry.getKey(),monthlyPayment.subtract(entry.getValue()));
        }
        return principalByPeriod;
    }


    // 计算利息总额
    public static double calculateTotalInterest(double P, double R, int N) {
        BigDecimal totalInterest = new BigDecimal(0);
        Map<Integer, BigDecimal> result = calculateInterestByPeriod(P, R, N);
        for (Map.Entry<Integer, BigDecimal> entry : result.entrySet()){
            totalInterest = totalInterest.add(entry.getValue());
        }
        return totalInterest.doubleValue();
    }
}

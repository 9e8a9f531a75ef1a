/*
 * One row of the repayment plan. Its values are fixed by the single constructor, since there are
 * no setters. Amounts are kept as display strings, and the due date as separate year, month and
 * day ints.
 */
package com.prirerio.rfgtsdf.bean;

/**
 * One row of the repayment plan: period, payment, the period's interest and principal, and its
 * due date.
 */
public class CompletedBean {
    private String period;
    private String money;
    private String interest;
    private String principal;
    /**
     * Year, month and day are stored exactly as passed; the constructor does no date validation or
     * normalisation.
     */
    private int year;
    private int month;
    private int day;

    public CompletedBean(String period, String money, String interest, String principal, int year, int month, int day) {
        this.period = period;
        this.money = money;
        this.interest = interest;
        this.principal = principal;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public String getMoney() {
        return money;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}

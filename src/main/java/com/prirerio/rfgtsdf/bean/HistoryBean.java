/*
 * Plain entity that HistoryBeanDao maps to the HISTORY_BEAN table; every value except the id is
 * held as text.
 */
package com.prirerio.rfgtsdf.bean;

/** greenDAO entity: one saved loan order (amount, term, date, monthly payment, total interest). */
public class HistoryBean {

    /**
     * Null until the row is inserted. bindValues leaves a null id unbound so that the database
     * assigns one, and updateKeyAfterInsert then writes that row id back here.
     */
    private Long id;
    private String money;
    private String time;
    private String date;
    private String refund;
    private String interest;

    /**
     * Used by HistoryBeanDao.readEntity, which creates an empty instance and then fills it through
     * the setters.
     */
    public HistoryBean() {
    }

    /**
     * A null id creates a new row on insert; a non-null id refers to that row.
     */
    public HistoryBean(Long id, String money, String time, String date, String refund, String interest) {
        this.id = id;
        this.money = money;
        this.time = time;
        this.date = date;
        this.refund = refund;
        this.interest = interest;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }
}

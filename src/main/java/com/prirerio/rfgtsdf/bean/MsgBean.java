/*
 * Server reply carrying a status code and a list of messages, each holding only a body string.
 */
package com.prirerio.rfgtsdf.bean;

import java.util.List;

public class MsgBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String body;

        public String getBody() {
            return body;
        }
    }
}

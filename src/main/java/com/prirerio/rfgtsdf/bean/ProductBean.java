/*
 * Reply of the product list request: a status code and one DataBean per product.
 */
package com.prirerio.rfgtsdf.bean;

import java.util.List;

public class ProductBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The field names keep the JSON keys' underscores and the getters repeat them; renaming a
     * field breaks the mapping from the reply.
     */
    public static class DataBean {
        private int id;
        private String p_name;
        private String p_desc;
        private String p_logo;
        private String url;
        /**
         * Amounts are whole ints, the type AmountFormatter.format takes. min_cycle and max_cycle
         * are ints too, while fastest_time and min_algorithm stay text.
         */
        private int minimum_amount;
        private int maximum_amount;
        private int apply;
        private int status;
        private String min_algorithm;
        private String fastest_time;
        private int min_cycle;
        private int max_cycle;

        public int getId() {
            return id;
        }

        public String getP_name() {
            return p_name;
        }

        public String getP_desc() {
            return p_desc;
        }

        public String getP_logo() {
            return p_logo;
        }

        public String getUrl() {
            return url;
        }

        public int getMinimum_amount() {
            return minimum_amount;
        }

        public int getMaximum_amount() {
            return maximum_amount;
        }

        public int getApply() {
            return apply;
        }

        public int getStatus() {
            return status;
        }

        public String getMin_algorithm() {
            return min_algorithm;
        }

        public String getFastest_time() {
            return fastest_time;
        }

        public int getMin_cycle() {
            return min_cycle;
        }

        public int getMax_cycle() {
            return max_cycle;
        }
    }
}

/*
 * Mirrors the nesting of the OCR reply: a list of outputs, each with an outputValue whose
 * dataValue holds name, num and success. Only getters exist, so the values come from JSON mapping
 * that matches these field names to the reply's keys. Renaming a field breaks that match.
 */
package com.prirerio.rfgtsdf.bean;

import java.util.List;

/**
 * Reply of the ID card OCR service, once IdCardsActivity has unwrapped its dataValue string.
 */
public class CardBean {
    private List<OutputsBean> outputs;

    public List<OutputsBean> getOutputs() {
        return outputs;
    }

    public static class OutputsBean {
        private OutputValueBean outputValue;

        public OutputValueBean getOutputValue() {
            return outputValue;
        }

        public static class OutputValueBean {
            private DataValueBean dataValue;

            public DataValueBean getDataValue() {
                return dataValue;
            }

            public static class DataValueBean {
                private String name;
                private String num;
                /**
                 * A primitive boolean, so it stays false unless the reply sets it; check it before
                 * relying on name and num.
                 */
                private boolean success;

                public String getName() {
                    return name;
                }

                public String getNum() {
                    return num;
                }

                public boolean isSuccess() {
                    return success;
                }
            }
        }
    }
}

/*
 * Holds a list of inputs, each pairing an image part and a configure part that both carry an int
 * dataType and a String dataValue, with getters and setters only. Every class in the tree
 * implements Serializable, so the whole object graph can be Java-serialized. Any new field must
 * also have a Serializable type, or serialization fails at runtime. Reference fields stay null and
 * dataType stays 0 until a setter runs.
 */
package com.bridenia.utils;

import java.io.Serializable;
import java.util.List;

public class InputBean implements Serializable {


    /**
     * Null until setInputs runs; getInputs hands back that same list object.
     */
    private List<InputsBean> inputs;

    public List<InputsBean> getInputs() {
        return inputs;
    }

    public void setInputs(List<InputsBean> inputs) {
        this.inputs = inputs;
    }

    public static class InputsBean implements Serializable  {

        private ImageBean image;
        private ConfigureBean configure;

        public ConfigureBean getConfigure() {
            return configure;
        }

        public ImageBean getImage() {
            return image;
        }

        public void setConfigure(ConfigureBean configure) {
            this.configure = configure;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        @Override
        public String toString() {
            // ImageBean defines no toString, so the image part prints in the default
            // class-name-and-hash form while configure prints its fields.
            return "InputsBean{" +
                    "image=" + image +
                    ", configure=" + configure +
                    '}';
        }

        public static class ImageBean implements Serializable {

            private int dataType;
            private String dataValue;

            public int getDataType() {
                return dataType;
            }

            public String getDataValue() {
                return dataValue;
            }

            public void setDataType(int dataType) {
                this.dataType = dataType;
            }

            public void setDataValue(String dataValue) {
                this.dataValue = dataValue;
            }
        }

        public static class ConfigureBean implements Serializable  {

            private int dataType;
            private String dataValue;

            public int getDataType() {
                return dataType;
            }

            public String getDataValue() {
                return dataValue;
            }

            public void setDataType(int dataType) {
                this.dataType = dataType;
            }

            public void setDataValue(String dataValue) {
                this.dataValue = dataValue;
            }

            @Override
            public String toString() {
                // dataValue is printed without quotes, unlike side in DataValueBean.
                return "ConfigureBean{" +
                        "dataType=" + dataType +
                        ", dataValue=" + dataValue +
                        '}';
            }

            public static class DataValueBean implements Serializable {

                private String side;

                public String getSide() {
                    return side;
                }

                public void setSide(String side) {
                    this.side = side;
                }

                @Override
                public String toString() {
                    // A null side prints as side='null', the same as the literal text "null".
                    return "DataValueBean{" +
                            "side='" + side + '\'' +
                            '}';
                }
            }
        }
    }
}

package com.belretec.floor.models.room;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EstimoteConfig implements Serializable {

    @SerializedName("Enable")
    private boolean enable;

    @SerializedName("EstimoteParameterList")
    private List<EstimoteParameter> estimoteParameterList;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public List<EstimoteParameter> getEstimoteParameterList() {
        return estimoteParameterList;
    }

    public void setEstimoteParameterList(List<EstimoteParameter> estimoteParameterList) {
        this.estimoteParameterList = estimoteParameterList;
    }

    /**
     * One beacon SDK parameter; the dashboard reads the app id first and the app token second.
     */
    public static class EstimoteParameter implements Serializable {

        @SerializedName("Value")
        private String value;

        public String getValue() {
            return value;
        }
    }
}

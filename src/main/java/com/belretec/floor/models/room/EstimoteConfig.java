package com.belretec.floor.models.room;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EstimoteConfig implements Serializable {

    @SerializedName("Enable")
    private boolean enable;

    @SerializedName("EstimoteParameterList")
    private List<String> estimoteParameterList;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public List<String> getEstimoteParameterList() {
        return estimoteParameterList;
    }

    public void setEstimoteParameterList(List<String> estimoteParameterList) {
        this.estimoteParameterList = estimoteParameterList;
    }
}

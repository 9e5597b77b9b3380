package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportRequestDefinition implements Serializable {

    @SerializedName("Reports")
    public List<ReportRequest> reports;
}

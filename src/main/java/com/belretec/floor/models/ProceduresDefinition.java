package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProceduresDefinition implements Serializable {

    @SerializedName("Image")
    public String image;

    @SerializedName("Items")
    public List<Faq> items;
}

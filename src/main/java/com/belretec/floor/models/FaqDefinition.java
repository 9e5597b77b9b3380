package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FaqDefinition implements Serializable {

    @SerializedName("Items")
    private List<Faq> items;

    public List<Faq> getItems() {
        return items;
    }

    public void setItems(List<Faq> items) {
        this.items = items;
    }
}

/*
 * Gson model of a partner section: one image string and a list of Faq entries.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnersDefinition {
    @SerializedName("Image")
    public String image;
    @SerializedName("Partner")
    public List<Faq> items;
}

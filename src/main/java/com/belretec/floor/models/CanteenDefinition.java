/*
 * Gson model whose public fields hold a list of Faq entries under Canteen and an image string.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CanteenDefinition {
    @SerializedName("Canteen")
    public ArrayList<Faq> items;

    @SerializedName("Image")
    public String image;
}

/*
 * Represents one selectable answer option of a survey question as Gson reads it: an id, an image
 * URL, a list of content entries, an ordinal position, an other flag and an integer value. The
 * class is Comparable through its order field, which comes from the JSON key ordinal_number.
 * Sorting a list of these options therefore puts them in ascending ordinal order, whatever order
 * the server sent them in.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SurveyQuestionAnswers implements Serializable,Comparable<SurveyQuestionAnswers> {

    @SerializedName("id")
    private long id;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("question_item_content")
    private List <SurveyQuestionContent> itemContents;
    @SerializedName("ordinal_number")
    private int order;
    @SerializedName("other")
    private boolean other;
    @SerializedName("value")
    private int value;

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<SurveyQuestionContent> getItemContents() {
        return itemContents;
    }

    public int getOrder() {
        return order;
    }

    public int getValue() {
        return value;
    }

    public boolean isOther() {
        return other;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemContents(List <SurveyQuestionContent> itemContents) {
        this.itemContents = itemContents;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns the difference of the two orders, so only its sign matters: order 2 against order 5
     * gives -3, and this option sorts first. Equal orders give 0, and because Collections.sort is
     * stable, such options keep the order they had in the input list.
     */
    @Override
    public int compareTo(SurveyQuestionAnswers another) {
        return this.order - another.getOrder();
    }
}

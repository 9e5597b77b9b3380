/*
 * One chosen answer item: the id of the picked survey question item, plus an optional free-text
 * value, mapped to snake_case JSON keys.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

public class SurveyUserAnswerItem{
    @SerializedName("survey_question_item_id")
    private long answerId;
    @SerializedName("text_value")
    private String textValue;

    public long getAnswerId() {
        return answerId;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public void setTextValue(String text_value) {
        this.textValue = text_value;
    }
}

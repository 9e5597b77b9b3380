package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurveyQuestionContent implements Serializable {

    @SerializedName("Language")
    private String language;

    @SerializedName("Value")
    private String value;

    @SerializedName("Image")
    private String image;

    @SerializedName("CorrectAnswerImage")
    private String correctAnswerImage;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCorrectAnswerImage() {
        return correctAnswerImage;
    }

    public void setCorrectAnswerImage(String correctAnswerImage) {
        this.correctAnswerImage = correctAnswerImage;
    }
}

/*
 * Maps the server's human-readable question type strings to enum constants through SerializedName,
 * so incoming JSON must carry exactly these strings.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

public enum SurveyQuestionTypeEnum{
    @SerializedName("Single choices with other") SingleChoice,
    @SerializedName("Range question 1-5") Scale,
    @SerializedName("Multiple choice with other") MultipleChoice,
    @SerializedName("Open question") Open,
    @SerializedName("Single image choice") PictureSingleChoice
}

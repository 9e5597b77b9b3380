/*
 * Records one status change for a survey question: when it happened, the status code and the id of
 * the question it belongs to.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SurveyStatusChange {

    @SerializedName("action_date")
    private Date actionDate;
    /**
     * The JSON key is type. Nothing here restricts the int; the SurveyStatus constants 1 to 5 are
     * the named values for it in this package.
     */
    @SerializedName("type")
    private int status;
    @SerializedName("survey_question_id")
    private long surveyQuestionId;

    public Date getActionDate() {
        return actionDate;
    }

    public int getStatus() {
        return status;
    }

    public long getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurveyQuestionId(long surveyQuestionId) {
        this.surveyQuestionId = surveyQuestionId;
    }
}

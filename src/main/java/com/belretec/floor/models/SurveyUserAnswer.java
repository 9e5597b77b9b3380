/*
 * Carries a user's answer to one survey question: the question id, the chosen items with any typed
 * text, and the time of the answer.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class SurveyUserAnswer{

    /**
     * Defaults to the moment the object is constructed, so an answer built in code without calling
     * setActionDate still carries a time; Gson overwrites it when the JSON includes action_date.
     */
    @SerializedName("action_date")
    private Date actionDate = new Date();
    @SerializedName("survey_question_id")
    private long questionId;
    @SerializedName("survey_question_item_answers")
    private List <SurveyUserAnswerItem> userAnswers;

    public Date getActionDate() {
        return actionDate;
    }

    public long getQuestionId() {
        return questionId;
    }

    public List <SurveyUserAnswerItem> getUserAnswers() {
        return userAnswers;
    }

    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setUserAnswers(List <SurveyUserAnswerItem> userAnswers) {
        this.userAnswers = userAnswers;
    }
}

/*
 * Describes one survey question as Gson builds it from JSON with snake_case keys: its id, its
 * ordinal position, whether it is a contest, its type, and two lists holding the question's
 * content and its answer options. The lists are stored and returned by reference, so a caller that
 * changes a returned list changes the question itself. Nothing here sorts the answer options;
 * SurveyQuestionAnswers orders itself by ordinal number for callers that sort.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SurveyQuestion implements Serializable{

    @SerializedName("id")
    private long id;
    @SerializedName("is_contest")
    private boolean isContest;
    @SerializedName("ordinal_number")
    private long ordinalNumber;
    /**
     * The JSON key is question_items rather than anything with answers in it; the field can be
     * renamed freely, but the annotation value must stay as it is or the list stays null.
     */
    @SerializedName("question_items")
    private List <SurveyQuestionAnswers> questionAnswers;
    @SerializedName("question_content")
    private List <SurveyQuestionContent> questionContent;
    @SerializedName("question_type")
    private SurveyQuestionType surveyQuestionType;

    public long getId() {
        return id;
    }

    public long getOrdinalNumber() {
        return ordinalNumber;
    }

    public List <SurveyQuestionAnswers> getQuestionAnswers() {
        return questionAnswers;
    }

    public List <SurveyQuestionContent> getQuestionContent() {
        return questionContent;
    }

    public SurveyQuestionType getSurveyQuestionType() {
        return surveyQuestionType;
    }

    public boolean isContest() {
        return isContest;
    }

    public void setContest(boolean contest) {
        isContest = contest;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrdinalNumber(long ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public void setQuestionAnswers(List <SurveyQuestionAnswers> questionAnswers) {
        this.questionAnswers = questionAnswers;
    }

    public void setQuestionContent(List <SurveyQuestionContent> questionContent) {
        this.questionContent = questionContent;
    }

    public void setSurveyQuestionType(SurveyQuestionType surveyQuestionType) {
        this.surveyQuestionType = surveyQuestionType;
    }
}

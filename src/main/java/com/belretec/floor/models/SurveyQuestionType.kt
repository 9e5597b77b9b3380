/*
 * Gson model linking an ID to a question type; Gson leaves type null for missing or unrecognised
 * values.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SurveyQuestionType(
    @SerializedName("id")
    val id: Long,
    @SerializedName("question_type")
    val type: SurveyQuestionTypeEnum?
) : Serializable

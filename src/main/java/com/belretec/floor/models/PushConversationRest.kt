/*
 * Holds a push conversation in its JSON form for Gson, binding each property to a capitalized key
 * such as "UserID". Its nested messages use PushMessageRest.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class PushConversationRest(@SerializedName("Email") val email: String? = null,
                                @SerializedName("GroupTag") val groupTag: String? = null,
                                @SerializedName("Type") val type: String? = null,
                                @SerializedName("UserID") val userId: Int,
                                @SerializedName("Message") var pushMessageList: List<PushMessageRest>)

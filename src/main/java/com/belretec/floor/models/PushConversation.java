package com.belretec.floor.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "push_conversation")
public class PushConversation implements Serializable {

    @PrimaryKey
    @SerializedName("UserID")
    private int userId;

    @SerializedName("Email")
    private String email;

    @SerializedName("GroupTag")
    private String groupTag;

    @SerializedName("Type")
    private String type;

    @SerializedName("CompanyKey")
    private String companyKey;

    @SerializedName("ReceiverEmail")
    private String receiverEmail;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public static PushConversation fromRest(PushConversationRest rest) {
        PushConversation conversation = new PushConversation();
        conversation.setUserId(rest.getUserId());
        conversation.setEmail(rest.getEmail());
        conversation.setGroupTag(rest.getGroupTag());
        conversation.setType(rest.getType());
        return conversation;
    }

}

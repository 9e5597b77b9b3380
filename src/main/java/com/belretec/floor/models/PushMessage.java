package com.belretec.floor.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belretec.floor.helpers.DateFormats;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "push_message")
public class PushMessage implements Serializable {

    @PrimaryKey
    @SerializedName("ID")
    private int id;

    @SerializedName("Alert")
    private String alert;

    @SerializedName("Author")
    private String author;

    @SerializedName("DateTimestamp")
    private Long dateTimestamp;

    @SerializedName("UserID")
    private int userId;

    @SerializedName("ConversationPartnerID")
    private int conversationPartnerId;

    @SerializedName("Type")
    private String type;

    @SerializedName("Image")
    private String image;

    @SerializedName("ConversationID")
    private int conversationId;

    @SerializedName("CompanyKey")
    private String companyKey;

    @SerializedName("ReceiverEmail")
    private String receiverEmail;

    @SerializedName("Url")
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Long getDateTimestamp() {
        return dateTimestamp;
    }

    public void setDateTimestamp(Long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getConversationPartnerId() {
        return conversationPartnerId;
    }

    public void setConversationPartnerId(int conversationPartnerId) {
        this.conversationPartnerId = conversationPartnerId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Copies each REST message; its date string becomes dateTimestamp, or null without one. */
    public static List<PushMessage> fromRest(List<PushMessageRest> restMessages) {
        List<PushMessage> messages = new ArrayList<>();
        for (PushMessageRest rest : restMessages) {
            PushMessage message = new PushMessage();
            message.setId(rest.getId());
            message.setUserId(rest.getUserId());
            message.setAlert(rest.getAlert());
            message.setAuthor(rest.getAuthor());
            message.setDateTimestamp(rest.getDate() == null ? null : DateFormats.parseUtcIsoDateTime(rest.getDate()).getTime());
            message.setType(rest.getType());
            message.setImage(rest.getImage());
            message.setUrl(rest.getUrl());
            messages.add(message);
        }
        return messages;
    }
}

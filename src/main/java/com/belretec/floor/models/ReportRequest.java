package com.belretec.floor.models;

import com.belretec.floor.api.ApiUrlProvider;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportRequest implements Serializable {

    @SerializedName("RequestID")
    private int requestId;

    @SerializedName("Description")
    private String description;

    @SerializedName("Date")
    private String date;

    @SerializedName("Image")
    private String image;

    @SerializedName("OfficeName")
    private String officeName;

    @SerializedName("Status")
    private int status;

    @SerializedName("TopicID")
    private int topicId;

    @SerializedName("TopicName")
    private String topicName;

    @SerializedName("UserIsAssignTopic")
    private boolean userIsAssignTopic;

    @SerializedName("Messages")
    private List<RequestMessage> messages;

    @SerializedName("AssignedUsers")
    private List<RaportAssignUser> assignedUsers;

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public boolean isUserIsAssignTopic() {
        return userIsAssignTopic;
    }

    public void setUserIsAssignTopic(boolean userIsAssignTopic) {
        this.userIsAssignTopic = userIsAssignTopic;
    }

    public List<RequestMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<RequestMessage> messages) {
        this.messages = messages;
    }

    public List<RaportAssignUser> getAssignedUsers() {
        return assignedUsers;
    }

    public void setAssignedUsers(List<RaportAssignUser> assignedUsers) {
        this.assignedUsers = assignedUsers;
    }

    public String getFullPhotoUrl() {
        return ApiUrlProvider.getImageBaseUrl() + image;
    }
}

package com.belretec.floor.models;

import com.belretec.floor.models.room.Notification;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotificationsResponse implements Serializable {

    @SerializedName("Notifications")
    private List<Notification> notifications;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }
}

package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OneToOneRequest implements Serializable {

    @SerializedName("Sender")
    private long sender;

    @SerializedName("Recipient")
    private long recipient;

    @SerializedName("Time")
    private long time;

    public long getSender() {
        return sender;
    }

    public void setSender(long sender) {
        this.sender = sender;
    }

    public long getRecipient() {
        return recipient;
    }

    public void setRecipient(long recipient) {
        this.recipient = recipient;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public OneToOneRequest(long sender, long recipient, long time) {
        this.sender = sender;
        this.recipient = recipient;
        this.time = time;
    }
}

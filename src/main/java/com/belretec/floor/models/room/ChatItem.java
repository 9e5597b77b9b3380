package com.belretec.floor.models.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

@Entity(tableName = "chat_item")
public class ChatItem implements Serializable, Comparable<ChatItem> {

    @PrimaryKey(autoGenerate = true)
    private int pk;

    @SerializedName("Alert")
    private String alert;

    @SerializedName("Author")
    private String author;

    @SerializedName("Date")
    private Date date;

    @SerializedName("Email")
    private String email;

    @SerializedName("CompanyKey")
    private String companyKey;

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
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

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    /** The date as the device's medium date and short time, or null without a date. */
    public String getDisplayDate() {
        return date == null ? null : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }

    /**
     * Newest first, as the chat list shows them; items without a date go last.
     */
    @Override
    public int compareTo(ChatItem other) {
        if (date == null || other.date == null) {
            return date == null ? (other.date == null ? 0 : 1) : -1;
        }
        return other.date.compareTo(date);
    }
}

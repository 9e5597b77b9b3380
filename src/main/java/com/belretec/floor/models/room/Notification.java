package com.belretec.floor.models.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.belretec.floor.models.Tag;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

@Entity(tableName = "notification")
public class Notification implements Serializable {

    @SerializedName("AuthorName")
    private String authorName;

    @SerializedName("Message")
    private String message;

    @SerializedName("Date")
    private Date date;

    @PrimaryKey
    @ColumnInfo(defaultValue = "0")
    @SerializedName("ID")
    private int id;

    @SerializedName("Tag")
    private String tag;

    @SerializedName("Email")
    private String email;

    @SerializedName("DateLife")
    private String dateLife;

    @SerializedName("Image")
    private String image;

    @SerializedName("Url")
    private String url;

    @Ignore
    @SerializedName("Tags")
    private List<Tag> tags;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDateLife() {
        return dateLife;
    }

    public void setDateLife(String dateLife) {
        this.dateLife = dateLife;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /** The date as the device's medium date and short time, or null without a date. */
    public String getDisplayDate() {
        return date == null ? null : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }

}

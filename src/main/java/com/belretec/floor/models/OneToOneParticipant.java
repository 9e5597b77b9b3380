package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OneToOneParticipant implements Serializable {

    @SerializedName("UserID")
    private int userId;

    @SerializedName("UserEmailID")
    private int userEmailId;

    @SerializedName("Email")
    private String email;

    @SerializedName("Name")
    private String name;

    @SerializedName("SurName")
    private String surname;

    @SerializedName("Photo")
    private String photoUrl;

    @SerializedName("PhotoMin")
    private String photoMinUrl;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserEmailId() {
        return userEmailId;
    }

    public void setUserEmailId(int userEmailId) {
        this.userEmailId = userEmailId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoMinUrl() {
        return photoMinUrl;
    }

    public void setPhotoMinUrl(String photoMinUrl) {
        this.photoMinUrl = photoMinUrl;
    }

    public String getFullName() {
        return (name == null ? "" : name) + " " + (surname == null ? "" : surname);
    }

    public String getFullNameForComparator() {
        return getFullName().trim().toLowerCase();
    }
}

/*
 * Collects the data for registering a user: personal and company details, the office choice, and
 * access and refresh tokens with their expiry date and provider key. It is a plain mutable holder
 * with no Room or Gson annotations. Setters fill the fields and getters read them back, with no
 * checks and no derived values. Implementing Serializable lets the whole object go through Java
 * serialization, which works because each field is a String, a Date, an int or an Integer.
 */
package com.belretec.floor.models.room;

import java.io.Serializable;
import java.util.Date;

public class UserRegister implements Serializable {

    /**
     * A primitive int, so an office that was never chosen reads as 0.
     */
    private int officeId;
    private String company;
    private String category;
    private String name;
    private String surname;
    private String email;
    private String phone;
    private String position;
    private String description;
    private String officeLocation;
    /**
     * The token fields are stored as given; nothing here compares expireDate with the current time
     * or renews accessToken.
     */
    private String office365IAccountId;
    private String accessToken;
    private String refreshToken;
    private Date expireDate;
    private String providerKey;
    private String accessCard;
    /**
     * A boxed Integer, so null can mark a distance that was never entered, unlike the 0 default of
     * officeId.
     */
    private Integer averageDistanceToOffice;
    /**
     * bio and description are separate fields, and neither getter falls back to the other.
     */
    private String bio;

    public String getAccessCard() {
        return accessCard;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Integer getAverageDistanceToOffice() {
        return averageDistanceToOffice;
    }

    public String getBio() {
        return bio;
    }

    public String getCategory() {
        return category;
    }

    public String getCompany() {
        return company;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public String getName() {
        return name;
    }

    public String getOffice365IAccountId() {
        return office365IAccountId;
    }

    public int getOfficeId() {
        return officeId;
    }

    public String getOfficeLocation() {
        return officeLocation;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public String getProviderKey() {
        return providerKey;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSurname() {
        return surname;
    }

    public void setAccessCard(String accessCard) {
        this.accessCard = accessCard;
    }

    /**
     * Setters accept null and overwrite the previous value without checks.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAverageDistanceToOffice(Integer averageDistanceToOffice) {
        this.averageDistanceToOffice = averageDistanceToOffice;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice365IAccountId(String office365IAccountId) {
        this.office365IAccountId = office365IAccountId;
    }

    public void setOfficeId(int officeId) {
        this.officeId = officeId;
    }

    public void setOfficeLocation(String officeLocation) {
        this.officeLocation = officeLocation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProviderKey(String providerKey) {
        this.providerKey = providerKey;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
}

package com.belretec.floor.models.room;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCredentialsRequest implements Serializable {

    @SerializedName("UserEmail")
    private String userName;

    @SerializedName("Password")
    private String password;

    @SerializedName("CompanyKey")
    private String companyKey;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public UserCredentialsRequest(String userName, String password, String companyKey) {
        this.userName = userName;
        this.password = password;
        this.companyKey = companyKey;
    }

    public String getUserEmail() {
        return userName;
    }
}

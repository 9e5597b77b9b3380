package com.belretec.floor.models;

import java.io.Serializable;

public class FirebaseEnterScreenEvent implements Serializable {

    private String companyName;

    private String languageCode;

    private String userRole;

    private String requiredLoginProvider;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getRequiredLoginProvider() {
        return requiredLoginProvider;
    }

    public void setRequiredLoginProvider(String requiredLoginProvider) {
        this.requiredLoginProvider = requiredLoginProvider;
    }
}

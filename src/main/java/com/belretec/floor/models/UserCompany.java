/*
 * Describes the user's membership in one company as Gson reads it: the company's name, key and
 * short name; the user's role as text and as a numeric id; an email with its active flag; a status
 * typed by CompanyProposition.CompanyStatus; a tag; and an optional required login provider. It is
 * Serializable, so every field type it holds must also be serializable for Java serialization of
 * this object to succeed. Each setter stores its argument unchanged, and a getter returns null or
 * a Java default for any key the JSON did not carry.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCompany implements Serializable {
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("companyKey")
    private String companyKey;
    @SerializedName("companyShortName")
    private String companyShortName;
    @SerializedName("userRole")
    private String userRole;
    /**
     * The numeric form of the role; UserRoleId gives names to the values 0 to 3, and nothing here
     * checks that the two role fields agree.
     */
    @SerializedName("userRoleId")
    private int userRoleId;
    @SerializedName("email")
    private String email;
    @SerializedName("emailActive")
    private boolean emailActive;
    @SerializedName("status")
    private CompanyProposition.CompanyStatus status;
    /**
     * Has a getter but no setter, so only deserialization sets the tag.
     */
    @SerializedName("tag")
    private String tag;

    /**
     * Kept as a raw string, or null when the JSON omits it; nothing here checks it against a fixed
     * set of providers.
     */
    @SerializedName("requiredLoginProvider")
    private String requiredLoginProvider;

    /**
     * Has no SerializedName, so Gson maps it under its own field name, profileEdited. It stays
     * false until setProfileEdited is called or the JSON supplies it.
     */
    private boolean profileEdited;

    public String getCompanyKey() {
        return companyKey;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyShortName() {
        return companyShortName;
    }

    public String getEmail() {
        return email;
    }

    public String getRequiredLoginProvider() {
        return requiredLoginProvider;
    }

    public CompanyProposition.CompanyStatus getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getUserRole() {
        return userRole;
    }

    public int getUserRoleId() {
        return userRoleId;
    }

    public boolean isEmailActive() {
        return emailActive;
    }

    public boolean isProfileEdited() {
        return profileEdited;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailActive(boolean emailActive) {
        this.emailActive = emailActive;
    }

    public void setProfileEdited(boolean profileEdited) {
        this.profileEdited = profileEdited;
    }

    public void setRequiredLoginProvider(String requiredLoginProvider) {
        this.requiredLoginProvider = requiredLoginProvider;
    }

    public void setStatus(CompanyProposition.CompanyStatus status) {
        this.status = status;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserRoleId(int userRoleId) {
        this.userRoleId = userRoleId;
    }
}

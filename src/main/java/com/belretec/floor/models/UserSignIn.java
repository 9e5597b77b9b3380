/*
 * Holds the sign-in response that Gson parses: the user id, name and surname, emails, enable,
 * accepted and plan-end flags, a company key, a magic link, the email-active status, a
 * joined-company message flag and a free-form message object. The boxed Boolean and Integer fields
 * stay null when the JSON omits them, so callers that unbox them must check for null first. The
 * Expose annotations only matter when Gson is built to require them; in that mode, message,
 * EmailActive and ShowJoinedToCompanyMsg are skipped.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class UserSignIn {

    private static final String PASSWORD_RESET_PERFORMED_KEY = "PasswordResetPerformed";

    /**
     * Typed as Object so it can hold whatever JSON arrives: Gson turns a JSON object into a Map,
     * which isPasswordResetPerformed then inspects.
     */
    @SerializedName("message")
    private Object message;

    @Expose
    @SerializedName("UserID")
    private Integer userID;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Surname")
    private String surname;
    @Expose
    @SerializedName("Emails")
    private List<Email> emails = null;
    @Expose
    @SerializedName("Enable")
    private Boolean enable;
    @Expose
    @SerializedName("Accepted")
    private Boolean accepted;
    @Expose
    @SerializedName("PlanEnd")
    private Boolean planEnd;
    @Expose
    @SerializedName("CompanyKey")
    private String companyKey;
    @Expose
    @SerializedName("magicLink")
    private String magicLink;
    @SerializedName("EmailActive")
    private boolean emailActive;
    @SerializedName("ShowJoinedToCompanyMsg")
    private boolean showJoinedToCompanyMsg;

    public Boolean getAccepted() {
        return accepted;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public List<Email> getEmails() {
        return emails;
    }

    public Boolean getEnable() {
        return enable;
    }

    public String getMagicLink() {
        return magicLink;
    }

    public String getName() {
        return name;
    }

    public Boolean getPlanEnd() {
        return planEnd;
    }

    public String getSurname() {
        return surname;
    }

    public Integer getUserID() {
        return userID;
    }

    public boolean isEmailActive() {
        return emailActive;
    }

    /**
     * Returns the PasswordResetPerformed entry only when message is a Map containing that key; for
     * example, a message of {PasswordResetPerformed: true} gives true. A non-Boolean value throws
     * a ClassCastException and a null value fails on unboxing, and both are caught so the method
     * returns false, as it does for a missing key or a message that is not a Map.
     */
    @SuppressWarnings("unchecked")
    public boolean isPasswordResetPerformed() {
        try {
            if(message instanceof Map && ((Map)message).containsKey(PASSWORD_RESET_PERFORMED_KEY)) {
                return (Boolean) ((Map) message).get(PASSWORD_RESET_PERFORMED_KEY);
            } else {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean isShowJoinedToCompanyMsg() {
        return showJoinedToCompanyMsg;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public void setEmails(List<Email> emails) {
        this.emails = emails;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setMagicLink(String magicLink) {
        this.magicLink = magicLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowJoinedToCompanyMsg(boolean showJoinedToCompanyMsg) {
        this.showJoinedToCompanyMsg = showJoinedToCompanyMsg;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }
}

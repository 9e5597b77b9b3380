package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyExistsResponse implements Serializable {

    @SerializedName("CompanyName")
    private String companyName;

    @SerializedName("AuthorizationType")
    private AuthorizationType authorizationType;

    @SerializedName("Branding")
    private Branding branding;

    @SerializedName("CompanyType")
    private int companyType;

    @SerializedName("OktaBaseUrl")
    private String oktaBaseUrl;

    @SerializedName("OktaClientID")
    private String oktaClientId;

    @SerializedName("ProviderData")
    private ProviderData providerData;

    @SerializedName("PublicKey")
    private String publicKey;

    @SerializedName("GuestAllowed")
    private boolean guestAllowed;

    @SerializedName("GuestLoginAllowed")
    private boolean guestLoginAllowed;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public AuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(AuthorizationType authorizationType) {
        this.authorizationType = authorizationType;
    }

    public Branding getBranding() {
        return branding;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getOktaBaseUrl() {
        return oktaBaseUrl;
    }

    public void setOktaBaseUrl(String oktaBaseUrl) {
        this.oktaBaseUrl = oktaBaseUrl;
    }

    public String getOktaClientId() {
        return oktaClientId;
    }

    public void setOktaClientId(String oktaClientId) {
        this.oktaClientId = oktaClientId;
    }

    public ProviderData getProviderData() {
        return providerData;
    }

    public void setProviderData(ProviderData providerData) {
        this.providerData = providerData;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public boolean isGuestAllowed() {
        return guestAllowed;
    }

    public void setGuestAllowed(boolean guestAllowed) {
        this.guestAllowed = guestAllowed;
    }

    public boolean isGuestLoginAllowed() {
        return guestLoginAllowed;
    }

    public void setGuestLoginAllowed(boolean guestLoginAllowed) {
        this.guestLoginAllowed = guestLoginAllowed;
    }
}

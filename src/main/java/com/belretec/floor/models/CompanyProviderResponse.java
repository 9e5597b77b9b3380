package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyProviderResponse implements Serializable {

    @SerializedName("AuthorizationType")
    private AuthorizationType authorizationType;

    @SerializedName("IsSeeTitlesMeetings")
    private boolean seeTitlesMeetings;

    public AuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(AuthorizationType authorizationType) {
        this.authorizationType = authorizationType;
    }

    public boolean isSeeTitlesMeetings() {
        return seeTitlesMeetings;
    }

    public void setSeeTitlesMeetings(boolean seeTitlesMeetings) {
        this.seeTitlesMeetings = seeTitlesMeetings;
    }
}

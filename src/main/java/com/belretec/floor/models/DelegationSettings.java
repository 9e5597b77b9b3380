package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DelegationSettings implements Serializable {

    @SerializedName("InDelegationGroup")
    private boolean inDelegationGroup;

    public boolean isInDelegationGroup() {
        return inDelegationGroup;
    }

    public void setInDelegationGroup(boolean inDelegationGroup) {
        this.inDelegationGroup = inDelegationGroup;
    }
}

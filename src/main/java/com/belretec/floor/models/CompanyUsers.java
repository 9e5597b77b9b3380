package com.belretec.floor.models;

import com.belretec.floor.models.room.CompanyUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyUsers implements Serializable {

    @SerializedName("Users")
    public List<CompanyUser> users;
}

package com.belretec.floor.models.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "calendar_magic_link")
public class CalendarMagicLinkData implements Serializable {

    @PrimaryKey
    private int pk = 1;

    @SerializedName("Authentication")
    private String authentication;

    @SerializedName("RoomID")
    private int roomId;

    @SerializedName("CompanyKey")
    private String companyKey;

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    /** The link's authentication as the access token of a room tablet's calls. */
    public OauthTokenModel getOauthModel() {
        OauthTokenModel model = new OauthTokenModel();
        model.setAccessToken(authentication);
        return model;
    }

}

/*
 * Stores a user's name, email, company key and public key as a Room row in user_credentials, with
 * the row picked by a constant primary key.
 */
package com.belretec.floor.models.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "user_credentials")
public class UserCredentials implements Serializable {
    /**
     * Every instance starts with pk 1, so all saves target the same row unless pk is changed
     * first.
     */
    @PrimaryKey
    public int pk = 1;
    private String userName;

    private String userEmail;

    private String publicKey;

    private String companyKey;

    /**
     * Copies the user name into userEmail as well, and publicKey stays null until setPublicKey is
     * called.
     */
    public UserCredentials(String userName, String companyKey) {
        this.userName = userName;
        this.userEmail = userName;
        this.companyKey = companyKey;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public int getPk() {
        return pk;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

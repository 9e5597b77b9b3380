/*
 * Contact card data read from JSON: company, first name and surname, phone, email and position,
 * with a setter only for the company name.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

public class VCard {

    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("Name")
    private String name;
    @SerializedName("Surname")
    private String surname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("position")
    private String position;


    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Joins name and surname with a single space and no null check, so a card whose surname is
     * null yields the name followed by a space and the word null.
     */
    public String getFullName(){
        return name + " " + surname;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public String getSurname() {
        return surname;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}

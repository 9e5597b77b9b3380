/*
 * A topic as Gson reads it from JSON with capitalized keys: an id, a name, the id of its parent
 * topic and a contact-point flag.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Topic implements Serializable {
    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("ParentTopicID")
    private int parentTopicID;
    /**
     * Has a getter but no setter, so only deserialization sets this flag; a Topic constructed in
     * code reports false.
     */
    @SerializedName("ContactPoint")
    private boolean isContactPointEnabled;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentTopicID() {
        return parentTopicID;
    }

    public boolean isContactPointEnabled() {
        return isContactPointEnabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentTopicID(int parentTopicID) {
        this.parentTopicID = parentTopicID;
    }
}

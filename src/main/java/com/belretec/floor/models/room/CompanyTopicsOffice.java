package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belretec.floor.models.TopicOffice;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "company_topics_office")
public class CompanyTopicsOffice implements Serializable {

    @NonNull
    @PrimaryKey
    @SerializedName("CompanyKey")
    private String companyKey;

    @SerializedName("Current_DateTime")
    private String currentDateTime;

    @SerializedName("TopicOffices")
    private List<TopicOffice> topicOffices;

    @NonNull
    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(@NonNull String companyKey) {
        this.companyKey = companyKey;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public List<TopicOffice> getTopicOffices() {
        return topicOffices;
    }

    public void setTopicOffices(List<TopicOffice> topicOffices) {
        this.topicOffices = topicOffices;
    }
}

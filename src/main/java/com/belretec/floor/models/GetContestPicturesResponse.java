package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GetContestPicturesResponse implements Serializable {

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("StartDate")
    private Date startDate;

    @SerializedName("EndDate")
    private Date endDate;

    @SerializedName("VotedImageID")
    private long votedImageId;

    @SerializedName("Images")
    private List<PictureContestImage> pictureContestImageList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public long getVotedImageId() {
        return votedImageId;
    }

    public void setVotedImageId(long votedImageId) {
        this.votedImageId = votedImageId;
    }

    public List<PictureContestImage> getPictureContestImageList() {
        return pictureContestImageList;
    }

    public void setPictureContestImageList(List<PictureContestImage> pictureContestImageList) {
        this.pictureContestImageList = pictureContestImageList;
    }
}

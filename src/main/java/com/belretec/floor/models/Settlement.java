package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Settlement implements Serializable {

    @SerializedName("ID")
    private long id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Status")
    private SettlementStatus status;

    @SerializedName("Type")
    private SettlementType type;

    @SerializedName("DateFrom")
    private String dateFrom;

    @SerializedName("DateTo")
    private String dateTo;

    @SerializedName("DateTimeFrom")
    private Date dateTimeFrom;

    @SerializedName("DateTimeTo")
    private Date dateTimeTo;

    @SerializedName("User")
    private DelegationUser user;

    @SerializedName("Places")
    private List<DelegationPlace> places;

    @SerializedName("TransportTypes")
    private List<Integer> transportTypes;

    @SerializedName("Passages")
    private List<Passage> passages;

    @SerializedName("Attachments")
    private List<SettlementAttachment> attachments;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SettlementStatus getStatus() {
        return status;
    }

    public void setStatus(SettlementStatus status) {
        this.status = status;
    }

    public SettlementType getType() {
        return type;
    }

    public void setType(SettlementType type) {
        this.type = type;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public Date getDateTimeFrom() {
        return dateTimeFrom;
    }

    public void setDateTimeFrom(Date dateTimeFrom) {
        this.dateTimeFrom = dateTimeFrom;
    }

    public Date getDateTimeTo() {
        return dateTimeTo;
    }

    public void setDateTimeTo(Date dateTimeTo) {
        this.dateTimeTo = dateTimeTo;
    }

    public DelegationUser getUser() {
        return user;
    }

    public List<DelegationPlace> getPlaces() {
        return places;
    }

    public List<Integer> getTransportTypes() {
        return transportTypes;
    }

    public List<Passage> getPassages() {
        return passages;
    }

    public void setPassages(List<Passage> passages) {
        this.passages = passages;
    }

    public List<SettlementAttachment> getAttachments() {
        return attachments;
    }

    public boolean isNational() {
        return type == SettlementType.National;
    }

    public boolean isInternational() {
        return type == SettlementType.Foreign;
    }
}

package com.belretec.floor.models;

/**
 * A company that the user belongs to or has asked to join.
 */
public class CompanyProposition {

    /** Whether the company has accepted the user. */
    public enum CompanyStatus {
        ACCEPTED,
        WAITING_FOR_APPROVAL
    }
}

package com.belretec.floor.models;

/**
 * Role of a user at a conference event; the lower-case name is the API's event_user_role.
 */
public enum ConferenceUserRole {
    Participant,
    Speaker,
    Moderator
}

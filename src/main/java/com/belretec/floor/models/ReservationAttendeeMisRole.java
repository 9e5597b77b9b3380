/*
 * Two lowercase role constants, whose name() yields moderator and speaker verbatim.
 */
package com.belretec.floor.models;

public enum ReservationAttendeeMisRole {
    moderator,
    speaker
}

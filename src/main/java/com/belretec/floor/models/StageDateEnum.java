/*
 * Names two stage dates, departure and arrive, with lowercase constant names.
 */
package com.belretec.floor.models;

public enum StageDateEnum {
    departure,
    arrive
}

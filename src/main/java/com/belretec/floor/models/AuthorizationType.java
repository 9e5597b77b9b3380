/*
 * Enumerates five authorization modes. Gson serializes enums by constant name, so renaming a
 * constant changes the JSON.
 */
package com.belretec.floor.models;

public enum AuthorizationType {
    office365, google, none, okta, office365_with_places
}

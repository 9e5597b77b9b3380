package com.belretec.floor.models;

/**
 * What a door scanner lacks before it can scan, or ALL_REQUIREMENTS_FULFILLED.
 */
public enum ScanningRequirementsResponseEnum {
    ALL_REQUIREMENTS_FULFILLED,
    ANDROID_API_TOO_LOW,
    DEVICE_NOT_SUPPORT_BLE,
    BLE_IS_NOT_ENABLED,
    LOCATION_IS_NOT_ENABLED,
    PERMISSIONS_ARE_NOT_GRANTED,
    NO_ACS_USER_CARD
}

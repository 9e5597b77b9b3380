package com.belretec.floor.models;

/**
 * Which months the delegation list shows. name is the value of the list's "month" query;
 * CUSTOM asks by date range instead.
 */
public enum DelegationMonthScopeEnum {
    CURRENT("current"),
    LAST("last"),
    LAST3("last3"),
    CUSTOM("custom");

    private final String name;

    DelegationMonthScopeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds card settings and BLE door-terminal tuning values that Gson maps from PascalCase JSON
 * keys, exposing them through plain getters and setters. It is Serializable, so an instance can be
 * passed or stored whole. Only the signal-threshold getter changes its value on the way out. The
 * IsBlocked flag has no accessor and is read straight from the public isDisabled field.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ACSUserCard implements Serializable {

    @SerializedName("BleDoorTerminalCheckPause")
    private int bleDoorTerminalCheckPause;
    /**
     * Stored exactly as received. The getter, not the setter, applies the zero default and the
     * sign change, so a value written through the setter comes back transformed.
     */
    @SerializedName("BleDoorTerminalSignalThreshold")
    private int bleDoorTerminalSignalThreshold;
    @SerializedName("CheckBleDoorTerminalPeriod")
    private int checkBleDoorTerminalPeriod;
    @SerializedName("Code")
    private String code;
    @SerializedName("GatherBleDoorTerminalTime")
    private int gatherBleDoorTerminalTime;
    @SerializedName("OfficeID")
    private int officeID;
    @SerializedName("RequireUnlockedDeviceToConnectWithBleTerminals")
    private boolean requireUnlockedDeviceToConnectWithBleTerminals;
    /**
     * Public with no getter or setter, and bound to the JSON key IsBlocked, so a true in the
     * payload sets isDisabled. toString leaves this field out.
     */
    @SerializedName("IsBlocked")
    public boolean isDisabled;
    /**
     * Gson matches this against enum constant names, and a missing or unrecognised name leaves it
     * null.
     */
    @SerializedName("TerminalType")
    private TerminalType terminalType;

    public int getBleDoorTerminalCheckPause() {
        return bleDoorTerminalCheckPause;
    }

    public int getBleDoorTerminalSignalThreshold() {
        // Zero, which is also what an absent key leaves, yields the fixed 85. Any other value is
        // negated, so a stored 70 returns -70 and a stored -60 returns 60.
        return bleDoorTerminalSignalThreshold == 0 ? 85 : bleDoorTerminalSignalThreshold * -1;
    }

    public int getCheckBleDoorTerminalPeriod() {
        return checkBleDoorTerminalPeriod;
    }

    public String getCode() {
        return code;
    }

    public int getGatherBleDoorTerminalTime() {
        return gatherBleDoorTerminalTime;
    }

    public int getOfficeID() {
        return officeID;
    }

    public TerminalType getTerminalType() {
        return terminalType;
    }

    public boolean isRequireUnlockedDeviceToConnectWithBleTerminals() {
        return requireUnlockedDeviceToConnectWithBleTerminals;
    }

    public void setBleDoorTerminalCheckPause(int bleDoorTerminalCheckPause) {
        this.bleDoorTerminalCheckPause = bleDoorTerminalCheckPause;
    }

    public void setBleDoorTerminalSignalThreshold(int bleDoorTerminalSignalThreshold) {
        this.bleDoorTerminalSignalThreshold = bleDoorTerminalSignalThreshold;
    }

    public void setCheckBleDoorTerminalPeriod(int checkBleDoorTerminalPeriod) {
        this.checkBleDoorTerminalPeriod = checkBleDoorTerminalPeriod;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGatherBleDoorTerminalTime(int gatherBleDoorTerminalTime) {
        this.gatherBleDoorTerminalTime = gatherBleDoorTerminalTime;
    }

    public void setOfficeID(int officeID) {
        this.officeID = officeID;
    }

    public void setRequireUnlockedDeviceToConnectWithBleTerminals(boolean requireUnlockedDeviceToConnectWithBleTerminals) {
        this.requireUnlockedDeviceToConnectWithBleTerminals = requireUnlockedDeviceToConnectWithBleTerminals;
    }

    public void setTerminalType(TerminalType terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Prints the raw stored threshold, not the value the threshold getter returns.
     */
    @Override
    public String toString() {
        return "ACSUserCard{" +
                "bleDoorTerminalCheckPause=" + bleDoorTerminalCheckPause +
                ", bleDoorTerminalSignalThreshold=" + bleDoorTerminalSignalThreshold +
                ", checkBleDoorTerminalPeriod=" + checkBleDoorTerminalPeriod +
                ", code='" + code + '\'' +
                ", gatherBleDoorTerminalTime=" + gatherBleDoorTerminalTime +
                ", officeID=" + officeID +
                ", requireUnlockedDeviceToConnectWithBleTerminals=" + requireUnlockedDeviceToConnectWithBleTerminals +
                ", terminalType=" + terminalType +
                '}';
    }
}

// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the versions of the lock protocol
// stack that a reader announces, with the two bytes that announce each.
package com.oblevex.justinmobile.obscured;

public enum StackVersion {
    STACK_0100("0100"),
    STACK_0200("0200"),
    STACK_UNKNOWN("");

    private final String versionHex;

    StackVersion(String versionHex) {
        this.versionHex = versionHex;
    }

    public String versionHex() {
        return versionHex;
    }
}

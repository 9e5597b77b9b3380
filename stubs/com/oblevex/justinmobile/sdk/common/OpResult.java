// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): groups of a lock's
// operation result codes.
package com.oblevex.justinmobile.sdk.common;

public final class OpResult {
    public static final Companion a = new Companion();

    public enum Group { ACCEPTED, REJECTED, UNKNOWN_RESULT }

    private OpResult() {
    }

    public static Group groupOf(int opResult) {
        switch (opResult) {
            case 2: return Group.ACCEPTED;
            case 3: return Group.REJECTED;
            default: return Group.UNKNOWN_RESULT;
        }
    }

    public static Group getGroup(int opResult) {
        return groupOf(opResult);
    }

    public static final class Companion {
        public Group a(int opResult) {
            return groupOf(opResult);
        }
    }
}

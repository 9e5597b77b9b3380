// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): what a lock tells in its
// advertisement's manufacturer data: a two-byte header, then a flags byte whose lowest bit marks a
// lock that opens only from near by.
package com.oblevex.justinmobile.obscured;

public class EvreZaInfo {
    private static final int HEADER = 0x5a;

    private final byte[] data;

    /** Rejects data too short to hold the header and the flags. */
    public EvreZaInfo(byte[] data) {
        if (data == null || data.length < 3) {
            throw new IllegalArgumentException("Invalid manufacturer data");
        }
        this.data = data.clone();
    }

    public boolean isHeaderValid() {
        return (data[0] & 0xff) == HEADER;
    }

    public boolean isNear() {
        return (data[2] & 0x01) != 0;
    }
}

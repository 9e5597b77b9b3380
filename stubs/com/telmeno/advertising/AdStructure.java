// Stand-in for the indoor-location vendor SDK (not served by any registry): one AD structure of a
// Bluetooth advertisement (its length, AD type and data bytes).
package com.telmeno.advertising;

public class AdStructure {
    private final int length;
    private final int type;
    private final byte[] data;

    public AdStructure(int length, int type, byte[] data) {
        this.length = length;
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }
}

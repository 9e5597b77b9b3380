// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the class of a BER-TLV tag,
// with the two bits that encode it.
package com.oblevex.justinmobile.obscured;

public enum TagClass {
    Universal(0),
    Application(1),
    ContextSpecific(2),
    Private(3);

    private final int bits;

    TagClass(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}

// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): whether a BER-TLV element holds a
// value or other elements, with the bit that encodes it.
package com.oblevex.justinmobile.obscured;

public enum TagForm {
    Primitive(0),
    Constructed(1);

    private final int bits;

    TagForm(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}

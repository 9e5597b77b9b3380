// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): a response given as
// hexadecimal text, kept as its bytes.
package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

public class z_2 {
    private final byte[] data;

    public z_2(String hexData) throws JustinException {
        if (hexData == null || hexData.length() % 2 != 0) {
            throw new JustinException(400);
        }
        data = new byte[hexData.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int high = Character.digit(hexData.charAt(2 * i), 16);
            int low = Character.digit(hexData.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new JustinException(400);
            }
            data[i] = (byte) ((high << 4) | low);
        }
    }

    public byte[] a() {
        return data.clone();
    }
}

/*
 * Holds static helpers shared by the BLE and NFC paths: a byte-to-hex formatter for logs, the '|'
 * splitter for card codes and a fixed-width left pad for device names. It also holds the broadcast
 * action names and the nfcActive flag used by RogerNFCService.
 */
package com.belretec.floor.doorOpener.roger.rogerDoorOpener;

class HexUtils {
    public static String ACTION_FINISH_ACTIVITY = "FinishActivity";
    public static String ACTION_NFC_BROADCAST = "NfcBroadcast";

    public static boolean nfcActive = false;

    /**
     * Emits two uppercase hex digits and a space per byte, so {0x0A, 0xFF} becomes "0A FF " with a
     * trailing space. An empty array gives "".
     */
    public static String toHexString(byte[] value) {
        char[] arrayOfChar = new char[value.length * 2];
        for (int i = 0; i < value.length; i++) {
            int j = value[i] & 0xFF;
            arrayOfChar[i * 2] = HEX_DIGITS[j >>> 4];
            arrayOfChar[i * 2 + 1] = HEX_DIGITS[j & 0xF];
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arrayOfChar.length - 1; i += 2) {

            stringBuilder.append(arrayOfChar[i]);
            stringBuilder.append(arrayOfChar[i + 1]);
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Splits on a literal '|'. Trailing empty tokens are dropped, so "A|" gives ["A"] and "|"
     * gives an empty array.
     */
    static String[] splitKey(String code) {
        return code.split("\\|");
    }

    /**
     * Keeps the last maxLength characters of longer strings and left-pads shorter ones with
     * spaces. With 16, an 18-character "ABCDEFGHIJKLMNOPQR" becomes "CDEFGHIJKLMNOPQR" and "Door1"
     * gains 11 leading spaces.
     */
    static String padLeft(String str, int maxLength) {
        if (str.length() > maxLength) {
            str = str.substring(str.length() - maxLength);
        } else if (str.length() < maxLength) {
            while (str.length() < maxLength) {
                str = " " + str;
            }
        }

        return str;
    }

}

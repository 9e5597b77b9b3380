/*
 * Holds the latest connected Wi-Fi reading (timestamp, SSID, BSSID without colons, RSSI and a
 * presence flag) and serialises it into a fixed binary layout; reset() sets the empty values and
 * updateFromWifiInfo fills them from a WifiInfo.
 */
package com.telmeno.models;

import android.net.wifi.WifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class WifiBeaconRecord extends ReservationDeskFiltersPresenter {
    private long timestamp;
    private byte present;
    private String ssid;
    private String bssid;
    private int rssi;

    /**
     * Returns false and leaves every field unchanged when the info or its BSSID is null; e.g.
     * BSSID "aa:bb:cc:dd:ee:ff" is stored as the 12-character "aabbccddeeff".
     */
    public boolean updateFromWifiInfo(WifiInfo scanResult) {
        if (scanResult != null && scanResult.getBSSID() != null) {
            timestamp = System.currentTimeMillis();
            present = 1;
            ssid = scanResult.getSSID();
            bssid = scanResult.getBSSID().replace(":", "");
            rssi = scanResult.getRssi();
            return true;
        } else {
            return false;
        }
    }

    public byte[] toBytes() {
        // 61 bytes is the largest record: 8 timestamp + 4 present int + 12 BSSID + 2 SSID length +
        // 32 SSID + 1 present byte + 2 RSSI.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(61);
        DataOutputStream ds = new DataOutputStream(byteStream);
        try {
            ds.writeLong(timestamp);
            ds.writeInt((present == 0) ? 0 : 1);
            ds.writeBytes(bssid.length() == 12 ? bssid : "000000000000");
            // Truncates the stored ssid itself, so toString also shows at most 32 characters
            // afterwards.
            if(ssid.length() > 32){
                ssid = ssid.substring(0 , 32);
            }
            ds.writeShort((short) ssid.length());
            ds.writeBytes(ssid);
            ds.writeByte(present);
            // RSSI is written as its magnitude, e.g. -67 becomes 67.
            ds.writeShort((short) Math.abs(rssi));
            ds.flush();
            ds.close();
        } catch (IOException e) {
            return null;
        }
        return byteStream.toByteArray();
    }

    public WifiBeaconRecord() {
        super();
        reset();
    }

    public void reset(){
        timestamp = 0;
        present = 0;
        ssid = "UNKNOWN";
        bssid = "000000000000";
        rssi = 0;
    }

    @Override
    public String toString() {
        return "{SSID : " + ssid +" }" + "{BSSID : " + bssid +" }" + "{RSSI : " + rssi +" }";
    }
}

/*
 * Collects the access points from a Wi-Fi scan into a set ordered and deduplicated by BSSID, along
 * with two batch timestamps. Scan results enter through addScanResults, which turns each one into
 * an AccessPoint holding a channel number and a 0/1/2 security code. A batch leaves either as a
 * Parcel, carrying timestamp and every access point field, or through toBytes as a compact binary
 * record headed by batchTimestamp.
 */
package com.telmeno.models;

import android.net.wifi.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class WifiScanBatch extends ReservationDeskFiltersPresenter implements Parcelable {
    /**
     * Ordering, equals and hashCode all use only bssid, so the TreeSet keeps one entry per BSSID
     * and add() ignores a later result whose BSSID is already present.
     */
    public class AccessPoint implements Comparable<AccessPoint> {
        public int channel;
        public String ssid;
        public String bssid;
        public int rssi;
        public int security;

        public AccessPoint() {reset();}

        private void reset() {
            channel = 0;
            ssid = "";
            bssid = "";
            rssi = 0;
            security = 2;
        }

        @Override
        public int compareTo(WifiScanBatch.AccessPoint o) {
            return bssid.compareTo(o.bssid);
        }

        public void setFromScanResult(ScanResult scanResult) {
            if (scanResult == null) return;

            channel = WifiScanBatch.channelFromFrequency(scanResult.frequency);
            ssid = scanResult.SSID;
            // Strips the colons and keeps the first 12 characters, e.g. "aa:bb:cc:dd:ee:ff"
            // becomes "aabbccddeeff".
            bssid = scanResult.BSSID.replaceAll(":", "").substring(0, 12);
            rssi = scanResult.level;
            // Security code: null capabilities give 2, "Open" gives 0, and any named WEP or WPA
            // mode gives 1.
            security = WifiScanBatch.getSecurityType(scanResult) == null ? 2 : WifiScanBatch.getSecurityType(scanResult).contains("Open") ? 0 : 1;
        }

        public AccessPoint(ScanResult scanResult) {
            reset();
            setFromScanResult(scanResult);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof AccessPoint && bssid.equals(((AccessPoint) obj).bssid);
        }

        @Override
        public int hashCode() {
            return bssid.hashCode();
        }
    }

    public static final Parcelable.Creator<WifiScanBatch> CREATOR = new Creator<WifiScanBatch>() {


        @Override
        public WifiScanBatch[] newArray(int size) {
            return new WifiScanBatch[size];
        }

        @Override
        public WifiScanBatch createFromParcel(Parcel source) {
            return new WifiScanBatch(source);
        }
    };

    private TreeSet<AccessPoint> accessPoints = new TreeSet<WifiScanBatch.AccessPoint>();
    private long timestamp;
    private long batchTimestamp;

    public WifiScanBatch() {
        reset();
    }

    /**
     * Maps a frequency in MHz to a channel number. Up to 2474 it uses (f - 2407) / 5 rounded, e.g.
     * 2437 gives 6. Between 5180 and 5805 it steps 4 channels per 20 MHz from a base of 36 or 100,
     * e.g. 5240 gives 36 + 3 * 4 = 48. Anything above 5805 gives 0.
     */
    public static int channelFromFrequency(int f){
        int c = 0;
        if (f <= 2412) {
            c = 1;
        } else if (f <= 2474) {
            c = Math.round(((f - 2407) * (float) 0.2));
        } else if (f <= 2484) {
            c = 14;
        } else if (f <= 5180) {
            c = 36;
        } else {
            if (f <= 5320) {
                c = ((f - 5180) / 20) * 4 + 36;
            } else {
                if (f <= 5500) {
                    c = 100;
                } else if (f <= 5805) {
                    c = ((f - 5500) / 20) * 4 + 100;
                }
            }
        }
        return c;
    }

    public static String getSecurityType(ScanResult scanResult) {
        String capabilities = scanResult.capabilities;
        if (capabilities == null) {
            return null;
        }
        String[] securityModes = { "WEP", "WPA", "WPA2" };
        // Checks WPA2 before WPA because any string containing "WPA2" also contains "WPA"; e.g.
        // "[WPA2-PSK-CCMP][ESS]" returns "WPA2", and capabilities naming none of the three return
        // "Open".
        for (int i = 2; i >= 0; --i) {
            if (capabilities.contains(securityModes[i])) {
                return securityModes[i];
            }
        }
        return "Open";
    }

    private void readFromParcel(Parcel source) {

        accessPoints.clear();
        timestamp = source.readLong();

        // Reads each access point in the order writeToParcel writes it: ssid, bssid, rssi,
        // channel, security.
        final int size = source.readInt();

        for (int i = 0; i < size; i++) {
            String SSID = source.readString();
            String BSSID = source.readString();
            int RSSI = source.readInt();
            int channel = source.readInt();
            int security = source.readInt();

            AccessPoint ap = new AccessPoint();
            ap.ssid= SSID;
            ap.bssid= BSSID;
            ap.rssi= RSSI;
            ap.channel = channel;
            ap.security = security;
            accessPoints.add(ap);
        }
    }

    private void reset(){
        timestamp = 0;
        batchTimestamp = 0;
        accessPoints.clear();
    }

    public Iterator<AccessPoint> iterator() {
        return accessPoints.iterator();
    }

    public void clear() {
        timestamp = 0;
        batchTimestamp = 0;
        accessPoints.clear();
    }

    /**
     * Null results leave the batch untouched, timestamps included; otherwise the results are added
     * to any already held and both timestamps are overwritten.
     */
    public void addScanResults(List<ScanResult> results, long origBatchTimestamp, long updatedBatchTimestamp) {
        if (results == null) return;

        for (int i = 0; i < results.size(); ++i) {
            AccessPoint ap = new AccessPoint(results.get(i));
            accessPoints.add(ap);
        }
        timestamp = origBatchTimestamp;
        batchTimestamp = updatedBatchTimestamp;
    }

    public byte[] toBytes() {

        // Initial capacity hint of 12 header bytes (8-byte batchTimestamp plus 4-byte count) and
        // 51 per access point; the stream grows if more is written.
        int az = 12;
        if(accessPoints != null){
            az = az+ (accessPoints.size() * 51);
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(az);
        DataOutputStream ds = new DataOutputStream(byteStream);
        try {
            ds.writeLong(this.batchTimestamp);
            if(accessPoints != null) {
                ds.writeInt(accessPoints.size());
                Iterator<WifiScanBatch.AccessPoint> it = iterator();
                while(it.hasNext()) {
                    Object obj = it.next();
                    if(obj instanceof WifiScanBatch.AccessPoint){
                        WifiScanBatch.AccessPoint ap = (WifiScanBatch.AccessPoint) obj;
                        // Each entry is bssid, a 2-byte SSID length, the SSID truncated in place
                        // to 32 chars, a 1-byte channel, a 2-byte RSSI magnitude and a 1-byte
                        // security code; writeBytes emits the low eight bits of each char, so the
                        // length counts chars and bytes alike.
                        ds.writeBytes(ap.bssid);
                        if(ap.ssid.length() > 32){
                            ap.ssid = ap.ssid.substring(0 , 32);
                        }
                        ds.writeShort((short) ap.ssid.length());
                        ds.writeBytes(ap.ssid);
                        ds.writeByte(ap.channel);
                        ds.writeShort((short) Math.abs(ap.rssi));
                        ds.writeByte(ap.security);
                    }
                }
            }
            else {
                ds.writeInt(0);
            }
            ds.flush();
            ds.close();
        } catch (IOException e) {
            return null;
        }
        return byteStream.toByteArray();
    }


    /**
     * Runs the no-argument constructor first so the set and timestamps are reset before the parcel
     * is read.
     */
    public WifiScanBatch(Parcel source) {
        this();
        readFromParcel(source);
    }

    public int size() {
        return accessPoints.size();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes timestamp but not batchTimestamp, so a batch rebuilt from the parcel has
        // batchTimestamp 0 from reset().
        dest.writeLong(timestamp);
        dest.writeInt(size());
        for (AccessPoint ap : accessPoints) {
            dest.writeString(ap.ssid);
            dest.writeString(ap.bssid);
            dest.writeInt(ap.rssi);
            dest.writeInt(ap.channel);
            dest.writeInt(ap.security);
        }
    }

}

/*
 * Converts ranged AltBeacon beacons into BeaconLog records. Each record is tagged with the tag of
 * the first CompanyBeacon whose UUID matches, ignoring case.
 */
package com.belretec.floor.beacon;

import com.belretec.floor.models.BeaconLog;
import com.belretec.floor.models.room.CompanyBeacon;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.altbeacon.beacon.Beacon;

class BeaconLogMapper {

    /**
     * Appends one log per beacon to the given list and returns that same list. It adds without
     * locking, so callers sharing the list must hold its lock.
     */
    static List<BeaconLog> appendLogs(Collection<Beacon> beacons, List<BeaconLog> existedBeaconsLogs, List<CompanyBeacon> companyBeacons) {
        for (Beacon beacon : beacons) {
            BeaconLog log = toBeaconLog(beacon, companyBeacons);
            existedBeaconsLogs.add(log);
            log.toString();
        }

        return existedBeaconsLogs;
    }

    private static BeaconLog toBeaconLog(Beacon beacon, List<CompanyBeacon> companyBeacons) {
        BeaconLog log = new BeaconLog();
        // Identifiers one to three become UUID, major and minor. The creation date is the moment
        // of mapping, not of the radio sighting.
        log.setUuid(beacon.getId1().toString());
        log.setMajorId(beacon.getId2().toString());
        log.setMinorId(beacon.getId3().toString());
        log.setRssi(beacon.getRssi());
        log.setCreationDate(new Date());
        String tag = findTagForUuid(beacon.getId1().toString(), companyBeacons);
        if (tag != null && !tag.isEmpty()) {
            log.setTag(tag);
        }
        return log;
    }

    /**
     * Returns the first match, or an empty string when none matches, which leaves the log's tag
     * unset.
     */
    private static String findTagForUuid(String uuid, List<CompanyBeacon> companyBeacons) {
        for (CompanyBeacon beacon: companyBeacons) {
            if (uuid.equalsIgnoreCase(beacon.getUuid())) {
                return beacon.getTag();
            }
        }
        return "";
    }
}

/*
 * Operations for opening doors with access cards, either by access token or per office, and for
 * starting scanning.
 */
package hid;

import com.belretec.floor.models.ACSUserCard;

import java.util.List;

public interface DoorOpenerCallback {
    void openDoor(List<ACSUserCard> cards, String accessToken, int officeId, boolean forceStop);

    void openDoorForOffice(List<ACSUserCard> cards, int officeId);

    void startScanning(boolean requirementsFulfilled);
}

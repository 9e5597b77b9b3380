/*
 * Contract for a door opener driver: callers set a status listener and RSSI level, supply or
 * change cards, then run continuous scanning through start and stop or one time-limited pass
 * through startDoorOpening.
 */
package app.door;

import com.belretec.floor.doorOpener.ScanningRequirementsListener;
import com.belretec.floor.models.ACSUserCard;

import java.util.List;

public interface DoorOpenerListener {
  void setStatusListener(ScanningRequirementsListener statusListener);

  void setRssiType(String rssiTypeName);

  void onNoCards();

  void onCardsChanged(List<ACSUserCard> cards);

  void startDoorOpening(BleCallback callback, List<ACSUserCard> cards);

  void updateCards(List<ACSUserCard> cards);

  void start();

  void stop();
}

/*
 * Totals the person limits of a main room plus its connected rooms, and builds the dialog used
 * when a headcount is compared against such a limit. The sum methods look each room up by id in
 * the given POI list. The dialog builders turn a limit and a headcount into one localized sentence
 * and wrap it in a three-button dialog with an empty title.
 */
package com.belretec.floor.activities.reservationCreate;

import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import java.util.List;

public class ReservationCapacityHelper {
    /**
     * Joins text_28, the room value, the MAX or MIN phrase, the persons value and text_30 with
     * single spaces. For example, buildMaxDialog(10, 12, …) yields "<text_28> 10 <text_29> 12
     * <text_30>".
     */
    private static String buildMessage(PersonLimit mode, int room, int persons, TranslationService resources) {
        String title = mode == PersonLimit.MAX
                ? resources.getText(R.string.view_6_text_29)
                : resources.getText(R.string.view_6_text_57);
        return resources.getText(R.string.view_6_text_28) + " " +
                room + " " + title + " " + persons + " " +
                resources.getText(R.string.view_6_text_30);
    }

    private static ThreeButtonDialog buildDialog(String message, ThreeButtonDialog.ButtonListener listener, TranslationService resources) {
        return ThreeButtonDialog.createThreeButton("",
                message,
                resources.getText(R.string.view_6_text_7),
                resources.getText(R.string.view_6_text_6),
                listener);
    }

    /**
     * A missing main room counts as 0, and unknown connected ids are skipped. For example, a main
     * room of 6 with one connected room of 4 and one unknown id gives 10.
     */
    public static int sumMaxPersons(List<CompanyPoi> pois, int mainRoomId, List<Integer> connectedIds) {
        CompanyPoi mainRoom = FloorDataHelper.findPoiById(pois, mainRoomId);
        int total = mainRoom == null ? 0 : mainRoom.getRoomMaxPerson();
        if (connectedIds == null || connectedIds.size() == 0)
            return total;
        for (Integer id : connectedIds) {
            CompanyPoi poi = FloorDataHelper.findPoiById(pois, id);
            if (poi == null)
                continue;
            total += poi.getRoomMaxPerson();
        }
        return total;
    }

    public static ThreeButtonDialog buildMaxDialog(int max, int amount, ThreeButtonDialog.ButtonListener listener, TranslationService resources) {
        String message = buildMessage(PersonLimit.MAX, max, amount, resources);
        return buildDialog(message, listener, resources);
    }

    /**
     * Same walk as sumMaxPersons, but over the minimum counts.
     */
    public static int sumMinPersons(List<CompanyPoi> pois, int mainRoomId, List<Integer> connectedIds) {
        CompanyPoi mainRoom = FloorDataHelper.findPoiById(pois, mainRoomId);
        int total = mainRoom == null ? 0 : mainRoom.getRoomMinPerson();
        if (connectedIds == null || connectedIds.size() == 0)
            return total;
        for (Integer id : connectedIds) {
            CompanyPoi poi = FloorDataHelper.findPoiById(pois, id);
            if (poi == null)
                continue;
            total += poi.getRoomMinPerson();
        }
        return total;
    }

    public static ThreeButtonDialog buildMinDialog(int min, int amount, ThreeButtonDialog.ButtonListener listener, TranslationService resources) {
        String message = buildMessage(PersonLimit.MIN, min, amount, resources);
        return buildDialog(message, listener, resources);
    }

    enum PersonLimit {
        MAX, MIN
    }
}

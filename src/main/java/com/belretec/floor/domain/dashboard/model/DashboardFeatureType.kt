/*
 * Lists the 40 dashboard features as enum constants, each with a string id, a default icon, a
 * selected icon and a title string resource. Incoming ids are mapped back to a constant through
 * fromId, which compares against the id field, so the id is the key that links stored or received
 * data to a feature. Icons and titles are only resource ids, so they cannot tell features apart:
 * several constants share a selected icon, and two share a title.
 */
package com.belretec.floor.domain.dashboard.model

import androidx.annotation.DrawableRes
import com.belretec.officeapp.belretec.R

/**
 * defaultIconRes and selectedIconRes are drawable ids, while titleRes is not annotated and holds a
 * string resource id, or 0. Each id is the constant's name in lower case, for example
 * DESK_ZONE_BOOKING has "desk_zone_booking", and no two ids are equal, so a lookup by id matches
 * at most one constant.
 */
enum class DashboardFeatureType(val id: String, @DrawableRes val defaultIconRes: Int, @DrawableRes val selectedIconRes: Int, val titleRes: Int) {
    /**
     * Every entry from here through OPEN_GATE uses dashboard_button_background as its default
     * icon, and the pictogram sits in the selected slot. Some pictograms repeat: desk appears
     * twice, and so do car, calendar, users, qr_code and meeting_room.
     */
    ROOM_BOOKING("room_booking", R.drawable.dashboard_button_background, R.drawable.meeting_room, R.string.view_2_text_34),
    MEETING_WITHOUT_ROOM("meeting_without_room", R.drawable.dashboard_button_background, R.drawable.user_square, R.string.view_2_text_105),
    DESK_BOOKING("desk_booking", R.drawable.dashboard_button_background, R.drawable.desk, R.string.view_2_text_61),
    DESK_ZONE_BOOKING("desk_zone_booking", R.drawable.dashboard_button_background, R.drawable.desk, R.string.view_2_text_98),
    PARKING_BOOKING("parking_booking", R.drawable.dashboard_button_background, R.drawable.car, R.string.view_2_text_63),
    PARKING_ASSIGNMENT("parking_assignment", R.drawable.dashboard_button_background, R.drawable.car, R.string.view_2_text_66),
    SUGGEST_CHANGE("suggest_change", R.drawable.dashboard_button_background, R.drawable.tool, R.string.view_2_text_42),
    YOUR_MEETINGS("your_meetings", R.drawable.dashboard_button_background, R.drawable.calendar, R.string.view_2_text_36),
    CONFERENCE_MEETINGS("conference_meetings", R.drawable.dashboard_button_background, R.drawable.calendar, R.string.view_2_text_82),
    OFFICE_MAP("office_map", R.drawable.dashboard_button_background, R.drawable.map, R.string.view_2_text_38),
    NOTIFICATIONS("notifications", R.drawable.dashboard_button_background, R.drawable.notification, R.string.view_2_text_44),
    CHAT("chat", R.drawable.dashboard_button_background, R.drawable.message_chat, R.string.view_2_text_84),
    PEOPLE("people", R.drawable.dashboard_button_background, R.drawable.users, R.string.view_2_text_40),
    SPEAKERS("speakers", R.drawable.dashboard_button_background, R.drawable.microphone, R.string.view_2_text_76),
    PARTICIPANTS("participants", R.drawable.dashboard_button_background, R.drawable.users, R.string.view_2_text_77),
    FAQ("faq", R.drawable.dashboard_button_background, R.drawable.help_circle, R.string.view_2_text_50),
    DELEGATIONS("delegations", R.drawable.dashboard_button_background, R.drawable.plane, R.string.view_61_text_1),
    MATERIALS("materials", R.drawable.dashboard_button_background, R.drawable.folder, R.string.view_2_text_73),
    PARTNERS("partners", R.drawable.dashboard_button_background, R.drawable.share, R.string.view_2_text_74),
    CONFERENCE_AGENDA("conference_agenda", R.drawable.dashboard_button_background, R.drawable.meeting_room, R.string.view_2_text_75),
    ONE_TO_ONE("one_to_one", R.drawable.dashboard_button_background, R.drawable.one_to_one, R.string.view_2_text_79),
    PICTURE_CONTEST("picture_contest", R.drawable.dashboard_button_background, R.drawable.trophy, R.string.view_2_text_78),
    QR("qr", R.drawable.dashboard_button_background, R.drawable.qr_code, R.string.view_2_text_80),
    CANTEEN("canteen", R.drawable.dashboard_button_background, R.drawable.canteen, R.string.view_2_text_85),
    PROCEDURES("procedures", R.drawable.dashboard_button_background, R.drawable.materials, R.string.view_2_text_86),
    SURVEYS("surveys", R.drawable.dashboard_button_background, R.drawable.surveys, R.string.view_2_text_87),
    VEHICLE_SHARING("vehicle_sharing", R.drawable.dashboard_button_background, R.drawable.ic_cityhub, R.string.view_81_text_5),
    AMENITIES_RESERVATIONS("amenities_reservations", R.drawable.dashboard_button_background, R.drawable.monitor, R.string.view_2_text_95),
    TEST_RESULTS("test_results", R.drawable.dashboard_button_background, R.drawable.file, R.string.view_2_text_96),
    DISTANCE_MODULE("distance_module", R.drawable.dashboard_button_background, R.drawable.chevron_selector_horizontal, R.string.view_2_text_88),
    REMOTE_WORK("remote_work", R.drawable.dashboard_button_background, R.drawable.home_rw, R.string.view_2_text_101),
    TEST_RESULT_QR_SCANNER("test_result_qr_scanner", R.drawable.dashboard_button_background, R.drawable.qr_code, R.string.view_2_text_102),
    LOCKERS("lockers", R.drawable.dashboard_button_background, R.drawable.lock_unlocked, R.string.view_2_text_104),
    /**
     * EXTERNAL_APP is the only constant whose titleRes is 0 rather than a string resource, so code
     * that reads its title cannot resolve it as a string resource.
     */
    EXTERNAL_APP("external_app", R.drawable.dashboard_button_background, R.drawable.link, 0),
    OPEN_GATE("open_gate", R.drawable.dashboard_button_background, R.drawable.ic_gate, R.string.view_2_text_103),
    /**
     * This entry and the four after it use ic_user_placeholder for both icons.
     * RESERVATION_NAVIGATION and PROFILE_SETTINGS also share the title view_35_text_1.
     */
    RESERVATION_NAVIGATION("reservation_navigation", R.drawable.ic_user_placeholder, R.drawable.ic_user_placeholder, R.string.view_35_text_1),
    PROFILE_SETTINGS("profile_settings", R.drawable.ic_user_placeholder, R.drawable.ic_user_placeholder, R.string.view_35_text_1),
    PROFILE_LOGOUT("profile_logout", R.drawable.ic_user_placeholder, R.drawable.ic_user_placeholder, R.string.view_2_text_33),
    CAR_SETTINGS("car_settings", R.drawable.ic_user_placeholder, R.drawable.ic_user_placeholder, R.string.view_53_text_1),
    ACCESS_CONTROL_SYSTEM("access_control_system", R.drawable.ic_user_placeholder, R.drawable.ic_user_placeholder, R.string.view_29_text_17),
    ;
    companion object {
        /**
         * Returns null when no constant has exactly this id. The match is case-sensitive, so
         * "desk_booking" gives DESK_BOOKING but "DESK_BOOKING" gives null.
         */
        fun fromId(id: String): DashboardFeatureType? {
            // values() builds a new array on each call and find scans it in declaration order,
            // returning the first match. Because the ids are unique, the order does not change the
            // result.
            return values().find { it.id == id }
        }
    }
}

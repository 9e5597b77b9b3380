/*
 * Lists the navigation destinations as Gson-mapped constants; each JSON value matches its constant
 * name except the calendar entry.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

enum class NavigationKey {

    @SerializedName("BOOK_A_ROOM")
    BOOK_A_ROOM,

    @SerializedName("BOOK_A_DESK")
    BOOK_A_DESK,

    @SerializedName("REQUESTS")
    REQUESTS,

    /**
     * Gson reads and writes "YOUR_CALENDAR" for this constant, so renaming it leaves the JSON
     * unchanged.
     */
    @SerializedName("YOUR_CALENDAR")
    CALENDAR,

    @SerializedName("OFFICE_MAP")
    OFFICE_MAP,

    @SerializedName("PEOPLE")
    PEOPLE,

    @SerializedName("NOTIFICATIONS")
    NOTIFICATIONS,

    @SerializedName("CHAT")
    CHAT,

    @SerializedName("FAQ")
    FAQ,

    @SerializedName("CANTEEN")
    CANTEEN,

    @SerializedName("PROCEDURES")
    PROCEDURES,

    @SerializedName("SURVEY")
    SURVEY

}

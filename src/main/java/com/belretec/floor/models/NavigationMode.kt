/*
 * Two Gson-mapped modes; the JSON value for MODULE_VIEW differs from its name.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

enum class NavigationMode {

    @SerializedName("EXTERNAL_WEBSITE")
    EXTERNAL_WEBSITE,

    @SerializedName("ZONIFERO_MODULE")
    MODULE_VIEW
}

/*
 * Sign-in provider settings read by Gson: client id, scopes and type. They can be both parcelled
 * and serialized, and PARCEL_KEY is provided as a key constant.
 */
package com.belretec.floor.models

import android.os.Parcelable

import com.google.android.gms.common.api.Scope
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderData(
    @SerializedName("client")
    val clientId: String,
    @SerializedName("scopes")
    val scopes: List<String> = listOf(),
    @SerializedName("type")
    val type: String,
) : Parcelable, Serializable {
    /**
     * Wraps each scope string, in order, in a Play services Scope and returns them as an array.
     */
    fun getGoogleScopes() = scopes.map { Scope(it) }.toTypedArray()

    companion object {
        const val PARCEL_KEY = "provider_data"
    }
}

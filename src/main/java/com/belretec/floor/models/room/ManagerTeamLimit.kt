/*
 * Room row holding one user's team limit figures parsed from JSON: the limit left, the amount
 * used, the amount used over the limit and the limit end date, tagged with a company key.
 */
package com.belretec.floor.models.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.util.Date

@Entity(tableName = "manager_team_limit")
data class ManagerTeamLimit(
    @SerializedName("user_id") @ColumnInfo(defaultValue = "0") @PrimaryKey val userId: Int,
    @SerializedName("user_company_role_id") @ColumnInfo(defaultValue = "0") val userRoleId: Int,
    @SerializedName("limit_left") @ColumnInfo(defaultValue = "0") val limitLeft: Int,
    @SerializedName("current_used") @ColumnInfo(defaultValue = "0") val currentUsed: Int,
    @SerializedName("limit_end") @ColumnInfo(defaultValue = "0") val limitEnd: Date,
    @SerializedName("used_over_limit") @ColumnInfo(defaultValue = "0") val usedOverLimit: Int,
    @ColumnInfo(defaultValue = "") var companyKey: String
)

/*
 * Room row storing whether a permission is granted to an email within a company; the key triple is
 * unique.
 */
package com.belretec.floor.models.room

import androidx.room.Entity

@Entity(
    tableName = "user_company_settings",
    primaryKeys = ["companyKey", "email", "permissionKey"]
)
data class UserCompanySettings(
    val companyKey: String,
    val email: String,
    val permissionKey: String,
    val isGranted: Boolean,
)

/*
 * Bundles a company lookup response, stored user credentials and the required login provider into
 * one data-class value.
 */
package com.belretec.floor.ui.screens.dashboard

import com.belretec.floor.models.AuthorizationType
import com.belretec.floor.models.CompanyExistsResponse
import com.belretec.floor.models.room.UserCredentials

internal data class AuthData(
    val companyLoginData: CompanyExistsResponse,
    val userCredentials: UserCredentials,
    val requiredLoginProvider: AuthorizationType,
)

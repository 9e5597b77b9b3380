/*
 * Groups four boolean integration flags into one comparable value object.
 */
package com.belretec.floor.domain.dashboard.model

data class IntegrationSettings(
    val hasJira: Boolean,
    val hasJiraSettings: Boolean,
    val allowComments: Boolean,
    val requestOptionsNull: Boolean
)

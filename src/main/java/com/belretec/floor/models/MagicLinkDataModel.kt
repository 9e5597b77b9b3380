/*
 * Plain holder of the userName, pass and companyKey strings, with no JSON key annotations.
 */
package com.belretec.floor.models

data class MagicLinkDataModel(
    val userName: String,
    val pass: String,
    val companyKey: String
)

/*
 * Three outcomes of an add-to-group attempt, each paired with a string key.
 */
package com.belretec.floor.models.enums

enum class AddToGroupResult(val key: String) {
    ACCEPTED("Accepted"), REJECTED("Rejected"), FAILURE("Failure")
}

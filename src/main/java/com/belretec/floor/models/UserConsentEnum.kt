/*
 * Consent kinds, each tied to a fixed string key.
 */
package com.belretec.floor.models

enum class UserConsentEnum(val key: String) {
    REGULATIONS("regulations"),
    PRIVACY_POLICY("privacy_policy");
}

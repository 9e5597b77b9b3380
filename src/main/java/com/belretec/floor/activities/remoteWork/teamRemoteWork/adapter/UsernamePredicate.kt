/*
 * Matches a user limit when its username, lowercased in the default locale and stripped of
 * accents, contains the query normalized the same way. For example, the query "jose" matches
 * "José". A null input or username is treated as an empty name.
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork.adapter

import com.google.common.base.Predicate
import com.belretec.floor.models.room.views.UserLimit
import java.util.Locale
import org.apache.commons.lang3.StringUtils

class UsernamePredicate(private val sequence: CharSequence) : Predicate<UserLimit?> {

    override fun apply(input: UserLimit?): Boolean {
        val string = normalize(sequence.toString())

        return normalize(input?.username ?: "").contains(string)
    }

    private fun normalize(text: String): String = StringUtils.stripAccents(text.lowercase(Locale.getDefault()))
}

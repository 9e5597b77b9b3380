/*
 * Keeps the first user for each email in list order and drops later duplicates.
 */
package com.belretec.floor.models.room

fun List<CompanyUser>.getDistinctByMail(): List<CompanyUser> {
    val users: MutableList<CompanyUser> = ArrayList()
    val set: MutableSet<String?> = HashSet()
    for (user in this) {
        run {
            // A null email also counts once.
            if (set.add(user.email)) {
                users.add(user)
            }
        }
    }
    return users
}

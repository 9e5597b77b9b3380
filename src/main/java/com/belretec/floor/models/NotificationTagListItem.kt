/*
 * Pairs a tag with the company user whose id it shares, adding that user's name, email and photo
 * links. The nested converter turns tags into these items and back. The reverse direction keeps
 * only the five tag fields, dropping the user data and isSelected, the one mutable field.
 */
package com.belretec.floor.models

import com.belretec.floor.models.room.CompanyUser

import java.io.Serializable

data class NotificationTagListItem(
    val groupTag: String,
    val id: Int,
    val name: String,
    val orderId: Int,
    val type: String?,
    val userName: String,
    val userSurname: String,
    val userEmail: String,
    val photoMinUrl: String? = null,
    val photoUrl: String? = null,
    var isSelected: Boolean = false
) : Serializable {

    class Converter {
        companion object {
            @JvmStatic
            fun convertToNotificationTagListItems(
                tagList: List<Tag>,
                companyUserList: List<CompanyUser>
            ): List<NotificationTagListItem> {
                // Output keeps the input's order and size; the user list is searched linearly once
                // per tag.
                return tagList.map { tag ->
                    convertTagToNotificationTag(companyUserList, tag)
                }
            }

            @JvmStatic
            fun convertToTagList(tagList: List<NotificationTagListItem>): List<Tag> {
                return tagList.map { notificationTag ->
                    Tag().apply {
                        // A null groupTag turned empty by convertTagToNotificationTag comes back
                        // as an empty string, not null.
                        this.groupTag = notificationTag.groupTag
                        this.id = notificationTag.id
                        this.name = notificationTag.name
                        this.orderId = notificationTag.orderId
                        this.type = notificationTag.type
                    }
                }
            }

            private fun convertTagToNotificationTag(companyUserList: List<CompanyUser>,
                                                    tag: Tag): NotificationTagListItem {
                // The first user whose userId equals the tag id wins; with no match, name, surname
                // and email become empty strings and both photo links stay null.
                val userInfo = companyUserList.find { tag.id == it.userId }
                return NotificationTagListItem(
                    tag.groupTag.orEmpty(),
                    tag.id,
                    tag.name,
                    tag.orderId,
                    tag.type,
                    userInfo?.name.orEmpty(),
                    userInfo?.surname.orEmpty(),
                    userInfo?.email.orEmpty(),
                    userInfo?.photoMinUrl,
                    userInfo?.photoUrl,
                )
            }
        }
    }
}

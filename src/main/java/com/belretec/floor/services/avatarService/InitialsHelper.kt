/*
 * Builds short avatar initials from the different user-like models. Most overloads take the first
 * letter of the given name and of the surname, keeping whichever parts pass AppUtils.isBlank. Some
 * then fall back to the first letter of an email, and the tag variant to a second name field. Free
 * text is split into words by the String overload, which Tag delegates to.
 */
package com.belretec.floor.services.avatarService

import com.belretec.floor.models.Attendee
import com.belretec.floor.models.NotificationTagListItem
import com.belretec.floor.models.OneToOneParticipant
import com.belretec.floor.models.RaportAssignUser
import com.belretec.floor.models.ReservationAttendee
import com.belretec.floor.models.Tag
import com.belretec.floor.models.room.CompanyUser
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.utils.AppUtils

import kotlin.jvm.JvmStatic

object InitialsHelper {

    @JvmStatic
    fun getEmailInitials(email: String): String {
        // Expects at least two characters; a shorter email throws StringIndexOutOfBoundsException.
        return email.substring(0, 2)
    }

    @JvmStatic
    fun getInitials(userCompanyProfile: UserCompanyProfile): String {
        // Either part may be missing, so the result can hold one letter or none.
        var string = ""

        if (!AppUtils.isBlank(userCompanyProfile.name)) {
            string += userCompanyProfile.name.substring(0, 1)
        }

        if (!AppUtils.isBlank(userCompanyProfile.surname)) {
            string += userCompanyProfile.surname.substring(0, 1)
        }

        return string
    }


    private fun removeAdditionalSpaces(string: String): String {
        return string.replace("\\s+".toRegex(), " ")
    }

    @JvmStatic
    fun getInitials(companyUser: CompanyUser): String {
        var string = ""

        if (!AppUtils.isBlank(companyUser.name)) {
            string += companyUser.name.substring(0, 1)
        }

        if (!AppUtils.isBlank(companyUser.surname)) {
            string += companyUser.surname.substring(0, 1)
        }

        // The email letter is used only when neither name part contributed.
        if (AppUtils.isBlank(string) && !AppUtils.isBlank(companyUser.email)) {
            string = companyUser.email.substring(0, 1)
        }

        return string
    }

    @JvmStatic
    fun getInitials(item: NotificationTagListItem): String {
        var string = ""

        if (!AppUtils.isBlank(item.userName)) {
            string += item.userName.substring(0, 1)
        }

        if (!AppUtils.isBlank(item.userSurname)) {
            string += item.userSurname.substring(0, 1)
        }

        if (AppUtils.isBlank(string) && !AppUtils.isBlank(item.userEmail)) {
            string = item.userEmail.substring(0, 1)
        }

        // A last fallback applies only when the name is at least two characters long; otherwise
        // the result stays empty.
        if (AppUtils.isBlank(string) && item.name.length >= 2) {
            string = item.name.substring(0, 2)
        }

        return string
    }

    @JvmStatic
    fun getInitials(oneToOneParticipant: OneToOneParticipant): String {
        var string = ""

        if (!AppUtils.isBlank(oneToOneParticipant.name)) {
            string += oneToOneParticipant.name.substring(0, 1)
        }

        if (!AppUtils.isBlank(oneToOneParticipant.surname)) {
            string += oneToOneParticipant.surname.substring(0, 1)
        }

        if (AppUtils.isBlank(string) && !AppUtils.isBlank(oneToOneParticipant.email)) {
            string = oneToOneParticipant.email.substring(0, 1)
        }

        return string
    }

    @JvmStatic
    fun getInitials(companyUser: RaportAssignUser): String {
        var string = ""

        if (!AppUtils.isBlank(companyUser.name)) {
            string += companyUser.name.substring(0, 1)
        }

        if (!AppUtils.isBlank(companyUser.surname)) {
            string += companyUser.surname.substring(0, 1)
        }

        return string
    }

    @JvmStatic
    fun getInitials(tag: Tag): String {
        return getInitials(tag.name)
    }

    @JvmStatic
    fun getInitials(myText: String?): String {
        // A null input is treated as empty text.
        val name: String = myText.orEmpty()
        // Whitespace runs are collapsed first, so "John   Smith" splits into two words rather than
        // leaving empty parts between them.
        val cleanedName: String = removeAdditionalSpaces(name)
        // Splitting always returns at least one element, so nameParts[0] below exists even for
        // empty input.
        val nameParts = cleanedName.split(" ")

        val initials: String
        // Only the first two words count: "Mary Ann Lee" gives "MA". A leading space leaves an
        // empty first part, so " John" gives just "J".
        if (nameParts.size >= 2) {
            initials = StringBuilder()
                .append(if (nameParts[0].isNotEmpty()) nameParts[0][0] else "")
                .append(if (nameParts[1].isNotEmpty()) nameParts[1][0] else "")
                .toString()
        } else {
            // A single word gives its first two letters, so "Anna" gives "An". Text shorter than
            // two characters, including empty text, is returned unchanged.
            initials = if (nameParts[0].length >= 2) {
                StringBuilder().append(nameParts[0][0]).append(nameParts[0][1]).toString()
            } else {
                cleanedName
            }
        }

        return initials
    }

    @JvmStatic
    fun getInitials(attendee: Attendee): String {
        var string = ""

        if (!AppUtils.isBlank(attendee.name)) {
            string += attendee.name.substring(0, 1)
        }

        if (!AppUtils.isBlank(attendee.surname)) {
            string += attendee.surname.substring(0, 1)
        }

        if (AppUtils.isBlank(string) && !AppUtils.isBlank(attendee.email)) {
            // The string is blank at this point, so appending has the same effect as the
            // assignment used in the other overloads.
            string += attendee.email.substring(0, 1)
        }

        return string
    }

    @JvmStatic
    fun getInitials(attendee: ReservationAttendee): String {
        var string = ""

        if (!AppUtils.isBlank(attendee.name)) {
            string += attendee.name.substring(0, 1)
        }

        // This model's surname field is lastName, and no email fallback follows.
        if (!AppUtils.isBlank(attendee.lastName)) {
            string += attendee.lastName.substring(0, 1)
        }

        return string
    }
}

/*
 * Fetches a company's tags and users and merges them into notification tag list items. Maybe.zip
 * emits only when both sources emit a value. If either source completes empty, defaultIfEmpty
 * turns that into an empty list, and errors still propagate.
 */
package com.belretec.floor.api

import com.belretec.floor.api.clients.OAuthApiClient
import com.belretec.floor.models.CompanyUsers
import com.belretec.floor.models.NotificationTagListItem
import com.belretec.floor.models.TagsResponse
import io.reactivex.Maybe
import javax.inject.Inject

class NotificationTagRepository @Inject constructor(private val apiClient: OAuthApiClient) {

    fun fetchNotificationTags(companyKey: String): Maybe<List<NotificationTagListItem>> {
        val tagsApiResponse = apiClient.getTags(companyKey)
        val usersApiResponse = apiClient.getCompanyUsers(companyKey)
        val notificationTagsConverter = { tagsResponse: TagsResponse, companyUsers: CompanyUsers ->
            NotificationTagListItem.Converter.convertToNotificationTagListItems(tagsResponse.tags, companyUsers.users)
        }

        return Maybe.zip(
                tagsApiResponse,
                usersApiResponse,
                notificationTagsConverter
        ).defaultIfEmpty(listOf())
    }
}

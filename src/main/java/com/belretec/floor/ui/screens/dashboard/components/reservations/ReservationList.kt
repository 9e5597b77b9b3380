/*
 * Renders the dashboard's reservations section, with a header whose button passes the meetings
 * feature to the view model's onFeatureClick. Below it comes either an empty-state card or a
 * horizontally scrolling row of reservation cards. The choice depends only on whether the list is
 * non-empty, and switching between the two cross-fades over 300 ms. The refreshing flag goes
 * unchanged to whichever card is shown. A private helper finds the index of the smallest selector
 * value in a list.
 */
package com.belretec.floor.ui.screens.dashboard.components.reservations

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.DashboardReservation
import com.belretec.floor.domain.dashboard.model.StaticDashboardFeature
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel
import com.belretec.floor.ui.screens.dashboard.components.TextWithButton
import com.belretec.officeapp.belretec.R

@Composable
fun ReservationList(
    reservations: List<DashboardReservation>,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    viewModel: DashboardViewModel,
    webLocalizationService: TranslationService
) {
    // Crossfade is keyed on this boolean, so adding or removing items without crossing zero does
    // not change which branch shows or trigger a fade.
    val hasReservations = reservations.isNotEmpty()

    Column {
        TextWithButton(
            text = webLocalizationService.provide(R.string.view_2_text_131),
            buttonText = webLocalizationService.provide(R.string.view_2_text_132),
            onButtonClick = { viewModel.onFeatureClick(StaticDashboardFeature(DashboardFeatureType.YOUR_MEETINGS)) }
        )
        // The caller's modifier is applied only to this outer box, while both branches inside
        // build fresh modifiers.
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Crossfade(
                targetState = hasReservations,
                animationSpec = tween(durationMillis = 300),
            ) { targetHasReservations ->
                if (!targetHasReservations) {
                    // The empty card gets start padding here, whereas the row spaces its cards
                    // with content padding from ReservationListDefaults.
                    Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp)) {
                        EmptyReservationCard(isRefreshing = isRefreshing)
                    }
                } else {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = rememberLazyListState(),
                        contentPadding = PaddingValues(horizontal = ReservationListDefaults.horizontalPadding),
                        horizontalArrangement = Arrangement.spacedBy(ReservationListDefaults.itemSpacing)
                    ) {
                        // Items are keyed by reservation id, so a card keeps its item state when
                        // the list is reordered. Ids must be unique within the list, because
                        // LazyRow rejects duplicate keys.
                        items(
                            count = reservations.size,
                            key = { index -> reservations[index].reservation.id }
                        ) { index ->
                            ReservationCard(
                                dashboardReservation = reservations[index],
                                isRefreshing = isRefreshing,
                                viewModel = viewModel
                            )
                        }
                    }
                }
            }
        }
    }
}

// Index of the element with the smallest selector value, or -1 for an empty list.
private inline fun <T> List<T>.indexOfMinBy(selector: (T) -> Long): Int {
    if (isEmpty()) return -1
    var minIdx = 0
    var minVal = selector(this[0])
    // Element 0 seeds the minimum, so the loop starts at 1. For a one-element list the range 1..0
    // is empty and index 0 is returned.
    for (i in 1..lastIndex) {
        val v = selector(this[i])
        // Strict less-than keeps the first index on ties, so values [5, 3, 3] give 1.
        if (v < minVal) {
            minVal = v
            minIdx = i
        }
    }
    return minIdx
}

/*
 * Shows a pull-to-refresh list of reservations fed by a paging flow, choosing between a
 * full-screen spinner, an error panel with retry, an empty message chosen by reservation kind, and
 * the paged list. ReservationListContent collects the flow into LazyPagingItems and keeps a local
 * isRefreshing flag. A pull gesture or a new refreshTrigger value sets that flag, and it is
 * cleared once the paging refresh stops loading. The list turns each ItemWrapper into either a
 * reservation card or a date header, and adds a small spinner while the next page loads. Most
 * fixed labels come from TranslationService.provide, while reservation fields are shown as they
 * are.
 */
package com.belretec.floor.ui.screens.meetingList.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.belretec.floor.adapters.MeetingAdapters.ItemWrapper
import com.belretec.floor.models.PoiType
import com.belretec.floor.models.Reservation
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.themes.Dimens
import com.belretec.officeapp.belretec.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The entry point for the list. The branch order in the when block decides what the user sees.
 * onRefresh lets the caller reload its own data, while this function refreshes the paging items
 * itself. refreshTrigger defaults to 0, so nothing is refreshed on first composition.
 */
@Composable
fun ReservationListContent(
    pagedReservations: Flow<PagingData<ItemWrapper>>,
    webLocalizationService: TranslationService,
    onReservationClick: (Reservation) -> Unit,
    modifier: Modifier = Modifier,
    selectedPoiKind: Int? = null,
    onRefresh: () -> Unit,
    refreshTrigger: Long = 0L,
) {
    // Collecting here ties the paging state to this composition, and the state is read below for
    // loading, error and item counts.
    val lazyPagingItems = pagedReservations.collectAsLazyPagingItems()

    // The flag is held by remember, so it lives only as long as this composable stays in
    // composition and starts as false again if it leaves and returns.
    var isRefreshing by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val isLoading = lazyPagingItems.loadState.refresh is LoadState.Loading

    // This runs during composition. Once the refresh load state leaves Loading, the flag drops and
    // the pull indicator hides. It is not done in a callback because LazyPagingItems reports
    // progress only through loadState.
    if (isRefreshing && !isLoading) {
        isRefreshing = false
    }

    // The effect is keyed on refreshTrigger, so it restarts each time the caller passes a new
    // value. For example, going from 0 to any positive number refreshes once. Passing the same
    // value again does nothing, and 0 or a negative value is ignored.
    LaunchedEffect(refreshTrigger) {
        if (refreshTrigger > 0L) {
            isRefreshing = true
            lazyPagingItems.refresh()
        }
    }

    // The box shows its indicator from isRefreshing alone, so the indicator stays up until the
    // check above clears the flag.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            coroutineScope.launch {
                // The flag is set before the refresh starts so the first branch below stays false
                // during a pull. The current content stays on screen under the indicator instead
                // of being swapped for the full-screen spinner.
                isRefreshing = true
                // The caller's onRefresh runs first, and then the paging source is asked to
                // reload.
                onRefresh()
                lazyPagingItems.refresh()
            }
        },
        modifier = modifier.fillMaxSize(),
    ) {
        // The first matching branch wins. A refresh started without a pull shows only the spinner.
        // An error beats an empty result. Only a finished load with zero items shows the empty
        // state. A pull refresh on an empty list falls through to the else branch.
        when {
            isLoading && !isRefreshing -> {
                LoadingState()
            }

            // Only a refresh error is handled here. An error while appending a page leaves the
            // current list in place.
            lazyPagingItems.loadState.refresh is LoadState.Error -> {
                ErrorState(
                    message = webLocalizationService.provide(R.string.view_38_text_13),
                    onRetry = { lazyPagingItems.retry() },
                )
            }

            // The !isLoading check matters when a pull refresh runs on an empty list. Without it,
            // the empty message would show while the new data is still loading.
            lazyPagingItems.itemCount == 0 && !isLoading -> {
                // maxHeight is read here because inside verticalScroll the height is unbounded.
                // EmptyState needs a real height to centre its message.
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    // verticalScroll makes the empty view scrollable. This gives PullToRefreshBox
                    // nested scroll events to react to, so pull to refresh still works when there
                    // is no list.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        EmptyState(
                            webLocalizationService = webLocalizationService,
                            selectedPoiKind = selectedPoiKind,
                            screenHeight = this@BoxWithConstraints.maxHeight,
                        )
                    }
                }
            }

            else -> {
                ReservationList(
                    lazyPagingItems = lazyPagingItems,
                    webLocalizationService = webLocalizationService,
                    onReservationClick = onReservationClick,
                )
            }
        }
    }
}

/**
 * A full-screen centred 48 dp spinner, used only for a refresh that was not started by a pull.
 */
@Composable
private fun LoadingState(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * A centred error icon, message and retry button. Tapping the button calls onRetry directly, with
 * no loading state of its own.
 */
@Composable
private fun ErrorState(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.error,
            )
            Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
            Button(onClick = onRetry) {
                Text("Retry")
            }
        }
    }
}

/**
 * Picks an icon and a message resource from selectedPoiKind. A null or unmatched value uses the
 * list icon and the same message as kind 2. With the default screenHeight of 0.dp there is no
 * minimum height, so the content only takes the room it needs.
 */
@Composable
private fun EmptyState(
    webLocalizationService: TranslationService,
    modifier: Modifier = Modifier,
    selectedPoiKind: Int? = null,
    screenHeight: Dp = 0.dp,
) {
    val iconRes = when (selectedPoiKind) {
        2 -> R.drawable.meeting_room
        8 -> R.drawable.desk
        9 -> R.drawable.car
        10 -> R.drawable.headphones
        11 -> R.drawable.zone
        else -> R.drawable.list
    }

    val messageRes = when (selectedPoiKind) {
        2 -> R.string.view_38_text_2
        8 -> R.string.view_38_text_18
        9 -> R.string.view_38_text_17
        10 -> R.string.view_38_text_19
        11 -> R.string.view_38_text_18
        else -> R.string.view_38_text_2
    }

    // heightIn with the viewport height makes the box at least one screen tall inside the scroll.
    // The content is then centred on screen instead of sitting at the top.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = screenHeight)
            .padding(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
            )
            Text(
                text = webLocalizationService.provide(messageRes),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Each ItemWrapper becomes a reservation card when item is set, or a date header when only
 * formattedDate is set. If both are set, the card wins. A wrapper with neither, or a null
 * placeholder, draws nothing.
 */
@Composable
private fun ReservationList(
    lazyPagingItems: LazyPagingItems<ItemWrapper>,
    webLocalizationService: TranslationService,
    onReservationClick: (Reservation) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Reading lazyPagingItems[index] tells the paging library which items are being read, so
        // scrolling near the end triggers the next page load.
        items(lazyPagingItems.itemCount) { index ->
            lazyPagingItems[index]?.let { wrapper ->
                if (wrapper.item != null) {
                    ReservationListItem(
                        reservation = wrapper.item!!,
                        webLocalizationService = webLocalizationService,
                        onClick = { onReservationClick(wrapper.item!!) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    )
                } else if (wrapper.formattedDate != null) {
                    DateHeader(
                        dateKey = wrapper.formattedDate!!,
                        webLocalizationService = webLocalizationService,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }

        // Loading more indicator
        if (lazyPagingItems.loadState.append is LoadState.Loading) {
            // This row is added after all data rows only while the append load is running, so it
            // shows at the bottom of the list.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
        }
    }
}

/**
 * dateKey is split on "|": the first part is the header and the second part is an optional
 * right-aligned day label. Any further parts are ignored. For example, "A|B" shows A on the left
 * and B on the right, and "A" with no pipe shows A alone.
 */
@Composable
fun DateHeader(dateKey: String, webLocalizationService: TranslationService, modifier: Modifier = Modifier) {
    val parts = dateKey.split("|")
    val dateText = parts.getOrNull(0) ?: dateKey
    val dayText = parts.getOrNull(1) ?: ""

    // The two marker values are replaced by localized words. Any other first part is shown exactly
    // as it is.
    val headerText = when (dateText) {
        "@@TODAY@@" -> webLocalizationService.provide(R.string.view_3_text_26)
        "@@TOMORROW@@" -> webLocalizationService.provide(R.string.view_3_text_27)
        else -> dateText
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = headerText,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
        )
        // The day label is left out when the key has no second part.
        if (dayText.isNotEmpty()) {
            Text(
                text = dayText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * A card at least 142 dp tall. Its colour comes from the reservation's PoiType, or grey when
 * isDeletedByAdmin is true. The title row sits at the top and the name, place, time and cancel
 * label are pushed to the bottom.
 */
@Composable
fun ReservationListItem(
    reservation: Reservation,
    webLocalizationService: TranslationService,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val poiType = PoiType.fromId(reservation.poiKind)
    val isCanceled = reservation.isDeletedByAdmin
    val backgroundColor = if (isCanceled) {
        Color(0xFF757575) // Grey for canceled reservations
    } else {
        poiType.color
    }

    // Modifier order matters here. clip comes before background so the colour has rounded corners.
    // clickable comes before padding so the padding area is also tappable.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 142.dp)
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .background(color = backgroundColor)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row: icon + title + arrow
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Use zone icon for zone reservations, otherwise use POI type icon
                val iconRes = if (reservation.isZoneReservation) R.drawable.zone else poiType.icon
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color.White,
                )
                // The title is one line and ends with an ellipsis. weight(1f) on the parent row
                // keeps the arrow icon visible when the title is long.
                Text(
                    text = webLocalizationService.provide(reservation.getTitle(poiType)),
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Icon(
                painter = painterResource(R.drawable.arrow_up_right),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color.White,
            )
        }

        // This takes any height above the content's own size, pushing the detail block to the
        // bottom of the 142 dp minimum.
        Spacer(Modifier.weight(1f))

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Name (only for named reservations)
            if (reservation.isNamedReservation && !reservation.name.isNullOrEmpty()) {
                Text(
                    text = reservation.name!!,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // The place name is allowed up to three lines and is skipped when null or empty.
            if (!reservation.poiName.isNullOrEmpty()) {
                Text(
                    text = reservation.poiName!!,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 3,
                )
            }

            // Time row
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.clock),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color.White,
                )
                Text(
                    text = if (reservation.beginHour == "00:00" && reservation.endHour == "23:59") {
                        webLocalizationService.provide(R.string.view_35_text_29) // All day
                    } else {
                        reservation.hourRangeForReservationList.replace(" - ", " → ")
                    },
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // Canceled label
            if (isCanceled) {
                // This label is shown together with the grey background, and both depend on the
                // same isDeletedByAdmin value.
                Text(
                    text = webLocalizationService.provide(R.string.view_38_text_15),
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

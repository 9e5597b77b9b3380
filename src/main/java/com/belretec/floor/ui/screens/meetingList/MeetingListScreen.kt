/*
 * Renders the reservation list for one office, with a filter chip row, a "show deleted" switch and
 * a paged list, all driven by state from MeetingListComposeViewModel. The screen passes the office
 * context to the view model once. It then recomposes from the collected uiState. Every user action
 * (back, add, filter change, toggle, item tap, pull-to-refresh) goes to a view model method,
 * together with the navigation objects this screen received. The list items come from the view
 * model's pagedReservations, not from uiState, while the selected filter's poiKind is worked out
 * here from uiState.
 */
package com.belretec.floor.ui.screens.meetingList

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.components.branding.BrandedTopAppBar
import com.belretec.floor.ui.screens.meetingList.components.FilterChipRow
import com.belretec.floor.ui.screens.meetingList.components.ReservationListContent
import com.belretec.officeapp.belretec.R

/**
 * Stateless toward its caller: all screen state lives in the view model. The parameters are only
 * forwarded for initialization and for navigation calls such as onFabClick and onReservationClick.
 */
@Composable
fun MeetingListScreen(
    viewModel: MeetingListComposeViewModel,
    officeId: Int,
    offices: Offices?,
    userCredentials: UserCredentials?,
    companySettings: CompanySettings?,
    reservationType: ReservationType?,
    onlyOneTab: Boolean,
    webLocalizationService: TranslationService,
    navigationService: ActivityNavigator,
    onBackClick: () -> Unit,
    activityLauncher: ActivityResultLauncher<Intent>
) {
    // With a Unit key this runs once when the screen enters composition and not on recomposition.
    // If officeId, offices or reservationType later change while the screen is shown, initialize
    // is not called again.
    LaunchedEffect(Unit) {
        viewModel.initialize(officeId, offices, companySettings, onlyOneTab, reservationType)
    }

    // Collection pauses while the lifecycle is below STARTED. Each new uiState value recomposes
    // the readers below: the add button, the filter row, the switch and refreshTrigger.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Scaffold hands the top bar's height to the content lambda as paddingValues, so the Column is
    // not drawn under the bar.
    Scaffold(
        topBar = {
            BrandedTopAppBar(
                title = webLocalizationService.provide(R.string.view_38_text_1),
                navigationIcon = {
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.secondaryContainer)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = LocalIndication.current,
                                onClick = onBackClick
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 20dp icon centred in the 36dp circular button, tinted to match the
                        // secondaryContainer background.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back",
                            modifier = Modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.onSecondaryContainer
                        )
                    }
                },
                actions = {
                    if (uiState.isFabVisible) {
                        // The add button appears only while uiState.isFabVisible is true. It sits
                        // in the top bar actions even though the state and handler are named after
                        // a FAB.
                        Box(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.secondaryContainer)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = LocalIndication.current
                                ) {
                                    // The launcher and office context are handed over so the view
                                    // model can start the next screen itself. Any result returns
                                    // through activityLauncher, which the caller owns.
                                    viewModel.onFabClick(
                                        navigationService = navigationService,
                                        officeId = officeId,
                                        offices = offices,
                                        userCredentials = userCredentials,
                                        companySettings = companySettings,
                                        activityLauncher = activityLauncher
                                    )
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // The content description uses the same TranslationService as the
                            // title, so it is localized.
                            Icon(
                                imageVector = Icons.Filled.Add,
                                contentDescription = webLocalizationService.provide(R.string.view_54_text_10),
                                modifier = Modifier.size(20.dp),
                                tint = MaterialTheme.colorScheme.onSecondaryContainer
                            )
                        }
                    }
                },
                titleFontSize = companySettings?.brandingFontSizeTopBar
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // The chips show only when there is at least one filter and the screen is not in
                // single-tab mode. In single-tab mode the filter chosen at initialization stays
                // fixed.
                if (uiState.availableFilters.isNotEmpty() && !uiState.isOnlyOneTab) {
                    FilterChipRow(
                        items = uiState.availableFilters,
                        selectedId = uiState.selectedFilterId,
                        onItemSelected = viewModel::onFilterSelected,
                        getLabel = viewModel::getFilterLabel,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Visibility and checked state both come from uiState. The switch is absent until
                // the view model sets showDeletedSwitchVisible.
                if (uiState.showDeletedSwitchVisible) {
                    ShowDeletedSwitch(
                        checked = uiState.showDeleted,
                        onCheckedChange = viewModel::onShowDeletedToggled,
                        label = webLocalizationService.provide(R.string.view_38_text_14),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }

                // Read from the view model directly, outside uiState, so a uiState emission does
                // not replace the paging source.
                val pagedReservations = viewModel.pagedReservations

                // Example: with filters of id 1 and 2 and selectedFilterId 2, this gives filter
                // 2's poiKind. If no filter id matches, for instance before initialization fills
                // availableFilters, it gives null.
                val selectedFilterPoiKind = uiState.availableFilters
                    .firstOrNull { it.id == uiState.selectedFilterId }
                    ?.poiKind

                // weight(1f) gives the list whatever height is left below the chip row and switch.
                // onRefresh clears the view model's cache before refreshing, and
                // uiState.refreshTrigger is passed so that changes to it reach the list.
                ReservationListContent(
                    pagedReservations = pagedReservations,
                    webLocalizationService = webLocalizationService,
                    onReservationClick = { reservation ->
                        viewModel.onReservationClick(
                            reservation = reservation,
                            navigationService = navigationService,
                            userCredentials = userCredentials,
                            companySettings = companySettings,
                            offices = offices,
                            officeId = officeId,
                            activityLauncher = activityLauncher
                        )
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    selectedPoiKind = selectedFilterPoiKind,
                    onRefresh = { viewModel.clearCacheAndRefresh() },
                    refreshTrigger = uiState.refreshTrigger
                )
            }
        }
    )
}

/**
 * Controlled component: the Switch shows only the checked value it is given. A tap reports the
 * requested value to onCheckedChange (here onShowDeletedToggled), and the switch changes visually
 * only after uiState.showDeleted updates.
 */
@Composable
private fun ShowDeletedSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    modifier: Modifier = Modifier
) {
    // Arrangement.End pushes the label and switch to the right edge of the full-width row, and
    // CenterVertically lines the text up with the taller switch.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
        // Fixed 8dp gap between the label and the switch.
        Spacer(modifier = Modifier.width(8.dp))
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/*
 * Renders the dashboard screen and wires a DashboardViewModel's state and one-off effects to
 * on-screen feedback. DashboardScreen builds remembered helpers: a message store, a dialog
 * manager, a loading manager and an effect handler. It refreshes data on every resume and forwards
 * each effect to the handler, whose errors go through the message store into a snackbar.
 * DashboardContent draws a pull-to-refresh lazy column from DashboardState: either today's
 * reservations or an office image, then the door opener, an optional open-gate button and the
 * feature grid. OpenGateButton is a fixed-height primary button with translated text.
 */
package com.belretec.floor.ui.screens.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.dashboard.effects.DashboardEffectHandler
import app.door.BleScanningRequirementsService
import app.feedback.SnackbarMessage
import app.holder.ActivityHolder
import app.navigation.AppNavigatorImpl
import bluetooth.BluetoothEnabler
import message.MessageStore

import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.DashboardState
import com.belretec.floor.domain.dashboard.model.ReservationNavigationFeature
import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.common.dialog.DialogManager
import com.belretec.floor.ui.common.loading.ComposeLoadingManager
import com.belretec.floor.ui.components.snackbar.showMessage
import com.belretec.floor.ui.screens.dashboard.components.DashboardButtonsGrid
import com.belretec.floor.ui.screens.dashboard.components.DoorOpenerButton
import com.belretec.floor.ui.screens.dashboard.components.ProfileTopAppBar
import com.belretec.floor.ui.screens.dashboard.components.reservations.ReservationList
import com.belretec.floor.ui.screens.dashboard.components.reservations.ReservationListDefaults
import com.belretec.floor.ui.components.image.RemoteImage
import com.belretec.officeapp.belretec.R

import kotlinx.coroutines.launch

/**
 * Entry composable for the dashboard. All collaborators are passed in, and the screen-local
 * helpers are created once per composition through remember.
 */
@Composable
fun DashboardScreen(
    viewModel: DashboardViewModel,
    webLocalizationService: TranslationService,
    navigationService: ActivityNavigator,
    activityHolder: ActivityHolder,
    bleScanningRequirementsService: BleScanningRequirementsService,
) {
    // Collected with lifecycle awareness, so upstream collection pauses while the screen is below
    // STARTED and the last value stays shown.
    val dashboardState by viewModel.dashboardState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Two separate refresh flags: isRefreshing drives the reservation list and the indicator's
    // visibility, while isPullRefreshing drives the pull gesture state in DashboardContent.
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
    val isPullRefreshing by viewModel.isPullRefreshing.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Bound to the composition's coroutine scope, so any work it launches is cancelled when
    // DashboardScreen leaves composition.
    val messageStore: MessageStore = remember { MessageStore(coroutineScope) }
    val dialogManager: DialogManager =
        remember { DialogManager(coroutineScope, viewModel, webLocalizationService) }
    val loadingManager: ComposeLoadingManager = remember { ComposeLoadingManager() }
    // Built once inside remember, so it keeps the navigator, managers and localization service
    // captured on the first composition even if later recompositions pass different arguments.
    val effectHandler: DashboardEffectHandler =
        remember {
            // errorHandler is the same messageStore observed below, which is how effect errors end
            // up as snackbars.
            DashboardEffectHandler(
                navigationManager = AppNavigatorImpl(navigationService),
                loadingManager = loadingManager,
                errorHandler = messageStore,
                localizationService = webLocalizationService,
                dialogManager = dialogManager,
                systemManager = BluetoothEnabler(activityHolder, bleScanningRequirementsService),
            )
        }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Reload the dashboard every time the screen is resumed
    LaunchedEffect(lifecycleOwner) {
        // repeatOnLifecycle starts the block each time the owner reaches RESUMED and cancels it
        // when the owner drops below. Returning from another screen therefore calls refreshData
        // again.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.refreshData()
        }
    }

    // Keyed on Unit, so both collectors start once and live as long as the composable. Each
    // collect suspends indefinitely, which is why each needs its own launch to run in parallel.
    LaunchedEffect(Unit) {
        launch {
            viewModel.effect.collect { effectHandler.handleEffect(it) }
        }
        launch {
            messageStore.message.collect { message ->
                if (message != null) {
                    snackbarHostState.showMessage(
                        message = SnackbarMessage.ErrorMessage(message),
                        withDismissAction = true,
                    )
                    // Runs only after showMessage returns, so the store is emptied after the
                    // snackbar call has finished rather than before.
                    messageStore.clearMessage()
                }
            }
        }
    }

    // The top bar reads the same viewModel and state as the content. The snackbar host gets 16dp
    // padding from the screen edges.
    Scaffold(
        topBar = {
            ProfileTopAppBar(
                viewModel = viewModel,
                dashboardState = dashboardState,
            )
        },
        snackbarHost = {
            SnackbarHost(
                snackbarHostState,
                modifier = Modifier.padding(16.dp),
                snackbar = { snackbarData -> Snackbar(snackbarData) },
            )
        },
    ) { innerPadding ->
        DashboardContent(
            modifier = Modifier.padding(innerPadding),
            uiState = dashboardState,
            isRefreshing = isRefreshing,
            isPullRefreshing = isPullRefreshing,
            viewModel = viewModel,
            webLocalizationService = webLocalizationService,
        )
        // Drawn after DashboardContent inside the Scaffold body, so loading and dialog overlays
        // are composed on top of the list.
        loadingManager.DisplayLoading()
        dialogManager.DisplayDialogs()
    }
}

/**
 * The opt-in is required because pullRefresh, rememberPullRefreshState and PullRefreshIndicator
 * come from the experimental Material 1 pull-refresh API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DashboardContent(
    modifier: Modifier = Modifier,
    uiState: DashboardState,
    isRefreshing: Boolean,
    isPullRefreshing: Boolean,
    viewModel: DashboardViewModel,
    webLocalizationService: TranslationService = rememberWebLocalizationService(),
) {
    // The gesture's refreshing flag comes from isPullRefreshing, and releasing the pull calls
    // viewModel.onPullRefresh.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isPullRefreshing, onRefresh = viewModel::onPullRefresh)

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .pullRefresh(state = pullRefreshState),
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The calendar flag picks the top item. When true, the reservation list is shown. When
            // false, the office image is shown, and if that image is null no top item is added at
            // all.
            if (uiState.isCalendarAvailable) {
                item {
                    ReservationList(
                        reservations = uiState.todayReservations,
                        isRefreshing = isRefreshing,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(),
                        viewModel = viewModel,
                        webLocalizationService = webLocalizationService,
                    )
                }
            } else {
                uiState.image?.let { image ->
                    item {
                        RemoteImage(
                            imageUrl = image,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = ReservationListDefaults.horizontalPadding,
                                        vertical = 8.dp,
                                    ).clickable {
                                        // The click reports the office selected in the state
                                        // captured by this composition.
                                        viewModel.onDashboardImageClicked(uiState.selectedOffice)
                                    }.clip(RoundedCornerShape(ReservationListDefaults.cornerRadius)),
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
            }
            // Always added; DoorOpenerButton itself decides from the visible and enabled flags
            // whether it shows or accepts taps.
            item {
                DoorOpenerButton(
                    viewModel = viewModel,
                    visible = uiState.isDoorOpenerButtonVisible,
                    enabled = uiState.isDoorOpenerButtonEnabled,
                    webLocalizationService = webLocalizationService,
                )
            }
            // The gate button appears when at least one of today's reservations has active gates.
            // For example, with reservations [A without gates, B with gates], the button appears
            // and a click sends OPEN_GATE for B. The first match in the click handler exists
            // because it searches the same list that passed this check.
            if (uiState.todayReservations.any { it.hasActiveGates }) {
                item {
                    OpenGateButton(
                        onClick = {
                            viewModel.onFeatureClick(
                                ReservationNavigationFeature(
                                    featureType = DashboardFeatureType.OPEN_GATE,
                                    reservation = uiState.todayReservations.first { reservationState ->
                                        reservationState.hasActiveGates
                                    }.reservation,
                                ),
                            )
                        },
                        webLocalizationService = webLocalizationService,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = ReservationListDefaults.horizontalPadding,
                                    vertical = 8.dp,
                                ),
                    )
                }
            }
            // Always the last list item; each feature tap goes straight to
            // viewModel.onFeatureClick.
            item {
                DashboardButtonsGrid(
                    features = uiState.features,
                    onFeatureClick = viewModel::onFeatureClick,
                    webLocalizationService = webLocalizationService,
                )
            }
        }
        // Placed in the Box after the LazyColumn so it overlays the list at the top centre. Its
        // visibility follows isRefreshing, while the gesture itself follows pullRefreshState.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * A stateless button: the click behaviour comes entirely from onClick, and the caller's modifier
 * is extended with a fixed height.
 */
@Composable
private fun OpenGateButton(
    onClick: () -> Unit,
    webLocalizationService: TranslationService,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(50.dp),
        shape = RoundedCornerShape(ReservationListDefaults.cornerRadius),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
            ),
    ) {
        Text(
            text = webLocalizationService.getText(R.string.view_2_text_103),
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center,
        )
    }
}

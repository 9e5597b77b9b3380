/*
 * Builds the dashboard's top app bar from a DashboardState snapshot and sends every tap back to
 * DashboardViewModel, so the bar only reads state and never changes it. The left slot can hold a
 * chip naming the selected office, which opens the office list, and a round access-control card
 * button. The right slot holds the user's circular avatar, which opens the profile, with an
 * optional presence dot over its corner. A divider is drawn under the bar.
 */
package com.belretec.floor.ui.screens.dashboard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.DashboardState
import com.belretec.floor.domain.dashboard.model.StaticDashboardFeature
import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.ui.components.image.UserAvatarImage
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel
import com.belretec.floor.ui.themes.Dimens
import com.belretec.officeapp.belretec.R

/**
 * Size in dp of the avatar's container; the 14dp presence badge is placed top-end inside this same
 * box, so it overlaps the avatar's corner.
 */
const val PROFILE_IMAGE_SIZE = 40

/**
 * The opt-in is required because CenterAlignedTopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileTopAppBar(
    viewModel: DashboardViewModel,
    dashboardState: DashboardState
) {
    // Rebuilds the bar whenever this theme color changes
    key(MaterialTheme.colorScheme.primaryContainer.value) {
        // The column stacks the app bar above the divider so both are rebuilt together by the key
        // above.
        Column(verticalArrangement = Arrangement.Top) {
            // The title lambda is empty, so the centered slot stays blank and all content sits in
            // the navigation and actions slots.
            CenterAlignedTopAppBar(
                title = { },
                navigationIcon = {
                    Row(
                        modifier = Modifier.padding(start = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The chip appears only when an office is selected; with a null office the
                        // row shows just the card button, or nothing. The shape is clipped before
                        // clickable so the ripple stays inside the rounded corners, and clickable
                        // comes before padding so the padded area is also tappable.
                        dashboardState.selectedOffice?.let { office ->
                            Box(
                                modifier = Modifier
                                    .widthIn(max = 180.dp)
                                    .clip(RoundedCornerShape(Dimens.cornerRadius))
                                    .background(
                                        MaterialTheme.colorScheme.primary,
                                        RoundedCornerShape(Dimens.cornerRadius)
                                    )
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = LocalIndication.current,
                                        onClick = viewModel::onShowOffices
                                    )
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // With one line, ellipsis and the 180dp width cap on the chip, a
                                // long office name is cut off rather than widening the bar.
                                Text(
                                    text = office.name,
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                        // The card button is shown only when the access-control flag is set in the
                        // state. A tap builds a new StaticDashboardFeature that carries only the
                        // ACCESS_CONTROL_SYSTEM type and hands it to onFeatureClick.
                        if (dashboardState.isAcsEnabled) {
                            // The button is a 36dp circle; the 20dp icon centered in it leaves 8dp
                            // of primary color on each side.
                            Box(
                                modifier = Modifier
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .background(MaterialTheme.colorScheme.primary)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = LocalIndication.current,
                                        onClick = {
                                            viewModel.onFeatureClick(
                                                StaticDashboardFeature(
                                                    featureType = DashboardFeatureType.ACCESS_CONTROL_SYSTEM
                                                )
                                            )
                                        }
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // The icon is tinted onPrimary so it contrasts with the primary
                                // circle behind it; its description is the fixed text "Card",
                                // unlike the localized profile label below.
                                Image(
                                    painter = painterResource(R.drawable.card),
                                    contentDescription = "Card",
                                    modifier = Modifier.size(20.dp),
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
                                )
                            }
                        }
                    }
                },
                actions = {
                    val profileWord = rememberWebLocalizationService().getText(R.string.view_29_text_1)
                    Box(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(PROFILE_IMAGE_SIZE.dp)
                    ) {
                        // This box fills the 40dp container and is clipped to a circle before
                        // clickable, so the tap ripple is round. Its semantics set the localized
                        // profile word as the accessibility description.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CircleShape)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = LocalIndication.current,
                                    onClick = viewModel::onShowProfile
                                )
                                .semantics { contentDescription = profileWord }
                        ) {
                            // The avatar fills the clipped circle and is drawn from the user's
                            // company profile in the state.
                            UserAvatarImage(
                                userProfile = dashboardState.userCompanyProfile,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                        // The dot is drawn only if presence is enabled and both presence and its
                        // presenceStatus are non-null. The status is then mapped through
                        // AttendanceType.fromValue, and an UNKNOWN result draws no dot at all.
                        if (dashboardState.isPresenceEnabled) {
                            dashboardState.presence?.presenceStatus?.let { status ->
                                val statusType = AttendanceType.fromValue(status)
                                if (statusType != AttendanceType.UNKNOWN) {
                                    // The badge is declared after the avatar box, so it is drawn
                                    // on top of it. The 14dp white circle around the 10dp colored
                                    // one leaves a 2dp white ring on each side, which sets the dot
                                    // apart from the avatar image.
                                    Box(
                                        modifier = Modifier
                                            .size(14.dp)
                                            .align(Alignment.TopEnd)
                                            .background(Color.White, CircleShape)
                                    ) {
                                        // The inner dot takes its color from the attendance type,
                                        // so each known status is shown in its own color.
                                        Box(
                                            modifier = Modifier
                                                .size(10.dp)
                                                .align(Alignment.Center)
                                                .background(statusType.statusColor, CircleShape)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            )
            // The outlineVariant divider marks where the bar ends and the dashboard content
            // begins.
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        }
    }
}

/*
 * Shows a full-height modal bottom sheet with a header for the user's profile and a list of menu
 * rows, each of which hands the user's choice to DashboardViewModel. The presence row appears only
 * when isPresenceEnabled is true, and the car row only when hasCarPermissions is true; settings,
 * support, service desk and logout always show. Most rows call the view model first and then
 * onDismiss, so the sheet closes after the action is requested. getStatusMessage turns a Presence
 * code into a styled label, and two private MenuButton overloads draw the same icon-and-label row
 * for plain or styled text.
 */
package com.belretec.floor.ui.screens.dashboard.components.sheets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.StaticDashboardFeature
import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.models.Presence
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.components.buttons.CloseButton
import com.belretec.floor.ui.components.image.UserAvatarImage
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel
import com.belretec.officeapp.belretec.R

/**
 * All labels come from webLocalizationService. It defaults to rememberWebLocalizationService(), so
 * a caller can pass another TranslationService instead. The avatar is drawn from the
 * userCompanyProfile parameter, while the name and email are read from
 * viewModel.userCompanyProfile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileBottomSheet(
    viewModel: DashboardViewModel,
    userCompanyProfile: UserCompanyProfile?,
    hasCarPermissions: Boolean,
    userPresenceStatus: Presence,
    isPresenceEnabled: Boolean,
    webLocalizationService: TranslationService = rememberWebLocalizationService(),
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A swipe down or a tap outside the sheet calls the same onDismiss as the close button. The
    // empty dragHandle lambda draws no handle, and the top padding keeps a 50dp gap above the
    // sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(top = 50.dp),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = {},
    ) {
        // fillMaxSize is what gives the weighted Spacer near the bottom leftover height to take,
        // so the footer text sits at the bottom edge.
        Column(
            Modifier
                .fillMaxSize(),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // The 16dp horizontal padding and the 40dp avatar match each MenuButton's 16dp content
            // padding and 40dp icon box, so menu icons line up under the avatar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the avatar and text whatever width is left beside the
                // CloseButton. A long name then wraps to two lines and ellipsizes instead of
                // pushing the button off the row. A null name or email shows as empty text.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        UserAvatarImage(
                            userCompanyProfile,
                            modifier = Modifier.size(40.dp).clip(CircleShape),
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Text(
                                    text = viewModel.userCompanyProfile?.fullName ?: "",
                                    style = MaterialTheme.typography.titleMedium,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 17.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                )

                                Text(
                                    text = viewModel.userCompanyProfile?.email ?: "",
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    fontSize = 14.sp,
                                )
                            },
                        )
                    },
                )

                // The close button calls onDismiss directly, the same path as a swipe down.
                CloseButton(onDismiss)
            }
            // Separates the profile header from the menu rows.
            HorizontalDivider(color = MaterialTheme.colorScheme.outline)

            if (isPresenceEnabled) {
                MenuButton(
                    imageRes = R.drawable.building,
                    text = getStatusMessage(webLocalizationService, userPresenceStatus),
                    onClick = {
                        // Work status can't be changed from here for presence statuses 5 and 4
                        if (
                            userPresenceStatus.presenceStatus != 5 &&
                            userPresenceStatus.presenceStatus != 4
                        ) {
                            // The current presence is handed to the view model before the sheet
                            // closes. For codes 4 and 5 neither call runs, so a tap does nothing
                            // and the sheet stays open.
                            viewModel.onShowWorkStatus(userPresenceStatus)
                            onDismiss()
                        }
                    },
                )
            }

            // Requests the car settings feature through the generic onFeatureClick path, using a
            // StaticDashboardFeature built on the spot.
            if (hasCarPermissions) {
                MenuButton(
                    imageRes = R.drawable.car,
                    text = webLocalizationService.provide(R.string.view_2_text_114),
                    onClick = {
                        viewModel.onFeatureClick(StaticDashboardFeature(DashboardFeatureType.CAR_SETTINGS))
                        onDismiss()
                    },
                )
            }

            // Like the other rows, it asks the view model to act first and then closes the sheet.
            MenuButton(
                imageRes = R.drawable.settings,
                text = webLocalizationService.provide(R.string.view_2_text_115),
                onClick = {
                    viewModel.onProfileSettingsClicked()
                    onDismiss()
                },
            )

            // The link passed to onOpenLinkClick is itself read through the translation service,
            // so the target comes from the resources, not from a constant in this file.
            MenuButton(
                imageRes = R.drawable.support,
                text = webLocalizationService.provide(R.string.view_2_text_116),
                onClick = {
                    viewModel.onOpenLinkClick(webLocalizationService.provide(R.string.support_link))
                    onDismiss()
                },
            )

            // Same pattern as the support row, with the service desk link resource.
            MenuButton(
                imageRes = R.drawable.alert_triangle,
                text = webLocalizationService.provide(R.string.view_2_text_117),
                onClick = {
                    viewModel.onOpenLinkClick(webLocalizationService.provide(R.string.service_desk_link))
                    onDismiss()
                },
            )
            // Separates the navigation rows from logout.
            HorizontalDivider(color = MaterialTheme.colorScheme.outline)

            // Unlike the other rows, it does not call onDismiss, so the sheet stays open behind
            // the logout dialog the view model is asked to show.
            MenuButton(
                imageRes = R.drawable.log_out,
                text = webLocalizationService.provide(R.string.view_2_text_118),
                onClick = { viewModel.onShowLogoutDialog() },
            )

            // Takes all leftover column height, pushing the footer text to the bottom of the
            // sheet.
            Spacer(modifier = Modifier.weight(1f))

            // The footer text is a fixed literal, drawn at 70% alpha of onSurfaceVariant.
            Text(
                style = MaterialTheme.typography.bodySmall,
                text = "6.4.8",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Takes a nullable Presence, so a missing presence still yields a label through the fallback
 * branch.
 */
private fun getStatusMessage(
    webLocalizationService: TranslationService,
    presence: Presence?,
): AnnotatedString {
    // Maps the presence status code to its label
    fun stringResId(): Int {
        // A null presence or any code outside 0 to 6 falls to the else branch. For example, code 3
        // gives view_2_text_125, while code 7 or null gives view_2_text_129.
        return when (presence?.presenceStatus) {
            0 -> R.string.view_2_text_122
            1 -> R.string.view_2_text_123
            2 -> R.string.view_2_text_124
            3 -> R.string.view_2_text_125
            4 -> R.string.view_2_text_126
            5 -> R.string.view_2_text_127
            6 -> R.string.view_2_text_128
            else -> R.string.view_2_text_129
        }
    }

    // Builds a normal-weight prefix, then a bold status label. Both spans set 16sp, because the
    // AnnotatedString MenuButton sets no font size of its own.
    return buildAnnotatedString {
        withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)) {
            append(webLocalizationService.provide(R.string.view_2_text_113))
            // The space sits inside the normal span, so the bold part begins with the label
            // itself.
            append(" ")
        }
        withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
            append(webLocalizationService.provide(stringResId()))
        }
    }
}

/**
 * Overload for plain String labels, used by every row except presence.
 */
@Composable
private fun MenuButton(
    @DrawableRes imageRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 24dp icon is centered in a fixed 40dp box, so icons of different shapes keep the
            // labels starting at the same x position. A null contentDescription marks the icon as
            // decorative, leaving the label as the row's accessible text.
            Box(
                modifier = Modifier.width(40.dp),
                contentAlignment = Alignment.Center,
                content = {
                    Image(
                        painter = painterResource(imageRes),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant),
                    )
                },
            )

            Spacer(modifier = Modifier.width(16.dp))

            // The plain-text overload fixes the weight at normal and the size at 16sp, matching
            // the spans that getStatusMessage builds.
            Text(
                style = MaterialTheme.typography.bodyLarge,
                text = text,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/**
 * Overload for styled labels. Apart from the label type, it differs from the String version only
 * in the Text call.
 */
@Composable
private fun MenuButton(
    @DrawableRes imageRes: Int,
    text: AnnotatedString,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.width(40.dp),
                contentAlignment = Alignment.Center,
                content = {
                    Image(
                        painter = painterResource(imageRes),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant),
                    )
                },
            )

            Spacer(modifier = Modifier.width(16.dp))

            // No fontWeight or fontSize is set here, so the spans inside the AnnotatedString
            // decide them and the bold status part is not overridden.
            Text(
                style = MaterialTheme.typography.bodyLarge,
                text = text,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

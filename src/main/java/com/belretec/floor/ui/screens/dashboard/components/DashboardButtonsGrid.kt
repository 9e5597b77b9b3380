/*
 * Renders the dashboard's feature section: a localized heading above a wrapping grid of tappable
 * feature buttons. DashboardButtonsGrid loops over the features, and DashboardFeatureItem sends
 * each one to a button composable by its runtime type. DynamicFeature entries show a remote image
 * and their own name. Every other DashboardFeature shows drawable resources and a title looked up
 * through the TranslationService. Every button passes its own feature back through the same
 * onFeatureClick callback, so the caller decides what a tap does.
 */
package com.belretec.floor.ui.screens.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.belretec.floor.domain.dashboard.model.DynamicFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.components.image.DynamicFeatureImage
import com.belretec.floor.ui.themes.ButtonDimens
import com.belretec.floor.ui.themes.Dimens
import com.belretec.floor.ui.utils.dimensionResourceSp
import com.belretec.officeapp.belretec.R

import branding.util.TypeScale

/**
 * The caller's modifier is applied only to the FlowRow, not to the outer Column, so it does not
 * affect the heading. The same translation service instance is passed down to every static button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DashboardButtonsGrid(
    features: List<DashboardFeature>,
    onFeatureClick: (DashboardFeature) -> Unit,
    modifier: Modifier = Modifier,
    webLocalizationService: TranslationService = rememberWebLocalizationService(),
) {
    Column(
        modifier = Modifier,
    ) {
        // The heading string comes from the translation service by resource id. It is indented by
        // the shared content padding so it lines up with other screen content.
        Text(
            text = webLocalizationService.getText(R.string.view_2_text_133),
            modifier = Modifier.padding(
                start = Dimens.contentPadding,
                top = 24.dp,
                bottom = 24.dp,
            ),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = TypeScale.headlineSize,
            fontWeight = FontWeight.Bold,
        )

        // Rows hold at most four items, and SpaceEvenly spreads the spare width around them. For
        // example, six features give a full row of four and a second row of two, with the two
        // spread across the width.
        FlowRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalArrangement = Arrangement.spacedBy(ButtonDimens.dashboardRowSpacing),
            maxItemsInEachRow = 4,
        ) {
            // Buttons appear in list order. An empty list leaves only the heading on screen.
            features.forEach { feature ->
                DashboardFeatureItem(
                    feature = feature,
                    onFeatureClick = onFeatureClick,
                    webLocalizationService = webLocalizationService,
                )
            }
        }
    }
}

@Composable
private fun DashboardFeatureItem(
    feature: DashboardFeature,
    onFeatureClick: (DashboardFeature) -> Unit,
    webLocalizationService: TranslationService,
) {
    // The DynamicFeature check comes first, so any other subtype falls through to the
    // resource-based button, which reads iconRes, selectedIconRes and titleRes.
    when (feature) {
        is DynamicFeature -> DynamicFeatureButton(feature = feature, onFeatureClick = onFeatureClick)
        else -> StaticFeatureButton(
            feature = feature,
            onFeatureClick = onFeatureClick,
            webLocalizationService = webLocalizationService,
        )
    }
}

@Composable
private fun StaticFeatureButton(
    feature: DashboardFeature,
    onFeatureClick: (DashboardFeature) -> Unit,
    webLocalizationService: TranslationService,
) {
    // The clip comes before clickable, so the press ripple stays inside the rounded shape; the
    // integer 10 means corners rounded at ten percent of the size. When enabled is false, the item
    // is still drawn but taps are ignored.
    Column(
        modifier = Modifier
            .width(ButtonDimens.dashboardItemWidth)
            .clip(RoundedCornerShape(10))
            .clickable(
                enabled = feature.enabled,
                onClick = { onFeatureClick(feature) },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Background icon with the feature icon drawn on top of it
        Box(
            modifier = Modifier.size(ButtonDimens.dashboardButtonBorderSize),
            contentAlignment = Alignment.Center,
        ) {
            // The base icon fills the whole box and has no content description, so accessibility
            // services announce only the overlay icon's title.
            Icon(
                painter = painterResource(id = feature.iconRes),
                contentDescription = null,
                modifier = Modifier.size(ButtonDimens.dashboardButtonBorderSize),
                tint = MaterialTheme.colorScheme.onSecondaryFixedVariant,
            )

            // Later children of a Box draw on top, so this smaller icon sits centred over the base
            // icon.
            Icon(
                painter = painterResource(id = feature.selectedIconRes),
                contentDescription = webLocalizationService.getText(feature.titleRes),
                modifier = Modifier.size(ButtonDimens.dashboardButtonIconSize),
                tint = if (feature.enabled) {
                    // Enabled features tint the overlay with the surface colour, which contrasts
                    // with the base icon beneath.
                    MaterialTheme.colorScheme.surface
                } else {
                    // Disabled features use half-transparent gray, the only visual sign that the
                    // item cannot be tapped.
                    Color.Gray.copy(alpha = 0.5f)
                }
            )
        }
        // The fixed width and height keep every item the same size, so rows line up even when one
        // title wraps and another does not. Titles longer than two lines are cut off with an
        // ellipsis.
        Text(
            text = webLocalizationService.getText(feature.titleRes),
            modifier = Modifier
                .width(ButtonDimens.dashboardItemWidth)
                .height(ButtonDimens.dashboardTextHeight)
                .padding(top = ButtonDimens.dashboardTextTopPadding),
            fontSize = dimensionResourceSp(id = R.dimen.text_size_12sp),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Unlike the static button, this one uses the feature's name and image URL directly and never goes
 * through the translation service.
 */
@Composable
private fun DynamicFeatureButton(
    feature: DynamicFeature,
    onFeatureClick: (DashboardFeature) -> Unit,
) {
    Column(
        modifier = Modifier
            .width(ButtonDimens.dashboardItemWidth)
            .clip(RoundedCornerShape(10))
            .clickable(
                enabled = feature.enabled,
                onClick = { onFeatureClick(feature) },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(ButtonDimens.dashboardButtonBorderSize),
            contentAlignment = Alignment.Center,
        ) {
            // A corner radius of half the side length turns the square image into a circle.
            DynamicFeatureImage(
                iconUrl = feature.iconUrl,
                modifier = Modifier
                    .size(ButtonDimens.dashboardButtonBorderSize)
                    .clip(RoundedCornerShape(ButtonDimens.dashboardButtonBorderSize / 2)),
            )
        }
        // The name is shown exactly as the feature carries it, under the same two-line,
        // fixed-height layout as static titles.
        Text(
            text = feature.name,
            modifier = Modifier
                .width(ButtonDimens.dashboardItemWidth)
                .height(ButtonDimens.dashboardTextHeight)
                .padding(top = ButtonDimens.dashboardTextTopPadding),
            fontSize = dimensionResourceSp(id = R.dimen.text_size_12sp),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/*
 * Draws the dashboard's reservation cards in Compose: a dark placeholder card and a colored card
 * for each DashboardReservation. ReservationCard takes the Reservation inside the
 * DashboardReservation and works out its poi type and color. It then stacks a label row, an
 * optional gates button and a details block. A tap on the card runs a short press animation and
 * then sends a ReservationNavigationFeature to the view model's onFeatureClick. Both cards take
 * their size, corner radius and padding from ReservationListDefaults and apply shimmerEffect while
 * isRefreshing is true, and all visible strings pass through a TranslationService.
 */
package com.belretec.floor.ui.screens.dashboard.components.reservations

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.DashboardReservation
import com.belretec.floor.domain.dashboard.model.ReservationNavigationFeature
import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.models.PoiType
import com.belretec.floor.models.Reservation
import com.belretec.floor.models.getColor
import com.belretec.floor.models.getPoiType
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.common.modifier.shimmerEffect
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel
import com.belretec.floor.ui.themes.ZoniferoTheme
import com.belretec.officeapp.belretec.R
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Placeholder card with the same fixed width, height and corner radius as ReservationCard, so it
 * can sit in the same list slot; it has no tap handling and no view model.
 */
@Composable
fun EmptyReservationCard(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    webLocalizationService: TranslationService = rememberWebLocalizationService()
) {
    Card(
        modifier = modifier
            .width(ReservationListDefaults.cardWidth)
            .height(ReservationListDefaults.cardHeight),
        shape = RoundedCornerShape(ReservationListDefaults.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = Color.DarkGray)
    ) {
        // shimmerEffect comes before padding in the chain, so the shimmer covers the whole card
        // area, including the padded border.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .shimmerEffect(isRefreshing)
                .padding(ReservationListDefaults.horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = webLocalizationService.getText(R.string.view_2_text_112),
                fontSize = 13.sp,
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White,
                textAlign = TextAlign.Center,
            )
            // weight(1f) gives this Box all the column height left under the text; the icon sits
            // at the Box's default top-start position.
            Box(
                modifier = Modifier
                    .weight(1f),
            ) {
                // The same localized string serves as the icon's content description, so screen
                // readers announce the message the text shows.
                Icon(
                    painterResource(R.drawable.umbrella),
                    tint = Color.White,
                    contentDescription = webLocalizationService.getText(R.string.view_2_text_112),
                )
            }
        }
    }
}

@Preview
@Composable
fun EmptyReservationCardPreview() {
    ZoniferoTheme {
        EmptyReservationCard()
    }
}

/**
 * viewModel is nullable so the card can render without one, as in the preview; with null, a tap
 * still animates, but the safe calls send no feature.
 */
@Composable
fun ReservationCard(
    dashboardReservation: DashboardReservation,
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    viewModel: DashboardViewModel? = null,
    webLocalizationService: TranslationService = rememberWebLocalizationService()
) {
    val reservation = dashboardReservation.reservation
    // Computed once per composition; ReservationLabel uses it unless the reservation is a zone
    // reservation.
    val poiType = reservation.getPoiType()
    // Scale and alpha live in remembered float states that the modifier chain reads, so each
    // animation frame writes a new value and redraws the card; remember keeps them across
    // recompositions.
    val scale = remember { mutableFloatStateOf(1f) }
    val alpha = remember { mutableFloatStateOf(1f) }
    // This scope is bound to the composition, so if the card leaves the screen mid-animation the
    // coroutine is cancelled and onFeatureClick is never reached.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .width(ReservationListDefaults.cardWidth)
            .height(ReservationListDefaults.cardHeight)
            .scale(scale.floatValue)
            .graphicsLayer(alpha = alpha.floatValue)
            .pointerInput(reservation) {
                detectTapGestures(
                    onTap = {
                        // Press feedback: shrink and fade, restore, then open the reservation
                        coroutineScope.launch {
                            // Starting from 1f means each tap begins the sequence at full size and
                            // opacity, even if an earlier tap left the values part-way through an
                            // animation.
                            scale.floatValue = 1f
                            alpha.floatValue = 1f
                            // Each animate call suspends until it finishes, so the four steps run
                            // one after another: scale 1 to 0.96 in 100 ms, alpha 1 to 0.9 in 100
                            // ms, scale back in 200 ms, alpha back in 200 ms, about 600 ms in
                            // total.
                            animate(
                                initialValue = scale.floatValue,
                                targetValue = 0.96f,
                                animationSpec = tween(durationMillis = 100)
                            ) { value, _ ->
                                scale.floatValue = value
                            }

                            animate(
                                initialValue = alpha.floatValue,
                                targetValue = 0.9f,
                                animationSpec = tween(durationMillis = 100)
                            ) { value, _ ->
                                alpha.floatValue = value
                            }

                            animate(
                                initialValue = scale.floatValue,
                                targetValue = 1f,
                                animationSpec = tween(durationMillis = 200)
                            ) { value, _ ->
                                scale.floatValue = value
                            }

                            animate(
                                initialValue = alpha.floatValue,
                                targetValue = 1f,
                                animationSpec = tween(durationMillis = 200)
                            ) { value, _ ->
                                alpha.floatValue = value
                            }

                            // Navigation runs only after all four animations complete, roughly 600
                            // ms after the tap. Here only the reservation is set, while the gates
                            // button also sets OPEN_GATE explicitly.
                            viewModel?.onFeatureClick(
                                ReservationNavigationFeature(reservation = reservation)
                            )
                        }
                    })
            },
        contentAlignment = Alignment.Center
    ) {
        // The container color comes from reservation.getColor(); the gates button reuses the same
        // color for its text so the two match.
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(ReservationListDefaults.cornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = reservation.getColor()
            ),
        ) {
            // SpaceBetween pins the label to the top and the details to the bottom, with the gates
            // button between them when it is present.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .shimmerEffect(isRefreshing)
                    .padding(ReservationListDefaults.horizontalPadding),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Zone reservations always show the DESK_ZONE label, whatever getPoiType returned.
                ReservationLabel(
                    poiType = if (reservation.isZoneReservation()) PoiType.DESK_ZONE else poiType,
                    webLocalizationService = webLocalizationService
                )
                // The gates button appears only when hasActiveGates is true; otherwise the column
                // has just the label and the details.
                if (dashboardReservation.hasActiveGates) {
                    // The button sends its own OPEN_GATE feature straight away, without the card's
                    // press animation.
                    ReservationGatesButton(
                        onClick = {
                            viewModel?.onFeatureClick(
                                ReservationNavigationFeature(
                                    featureType = DashboardFeatureType.OPEN_GATE,
                                    reservation = reservation
                                )
                            )
                        },
                        color = reservation.getColor(),
                        translationService = webLocalizationService
                    )
                }
                ReservationDetails(reservation = reservation)
            }
        }
    }
}

/**
 * Builds a sample reservation from fixed values: start is now plus 24*60*60*1000 = 86,400,000 ms
 * (one day), and the long poiName tests ellipsis.
 */
@Preview
@Composable
fun ReservationCardPreview() {

    val reservation = Reservation().apply {
        this.name = "New Reservation"
        this.poiKind = 9
        this.startDate = Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000)
        // End is start plus 60*60*1000 = 3,600,000 ms, giving a one-hour time frame.
        this.endDate = Date(startDate.time + 60 * 60 * 1000)
        this.poiName = "Miejsce parkingowe daadsdsdsasdadsa"
    }
    // hasActiveGates is true so the preview shows the gates button; no view model is passed, so
    // taps only animate.
    val dashboardReservation = DashboardReservation(reservation, hasActiveGates = true)
    ZoniferoTheme {
        ReservationCard(
            dashboardReservation = dashboardReservation,
            webLocalizationService = rememberWebLocalizationService()
        )
    }
}

/**
 * Bottom-aligned text block: the name appears only for named reservations, while the poi name and
 * the time frame always appear.
 */
@Composable
private fun ReservationDetails(
    reservation: Reservation,
    modifier: Modifier = Modifier,
    translationService: TranslationService = rememberWebLocalizationService()
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        if (reservation.isNamedReservation()) {
            ReservationName(
                text = reservation.name,
            )
        }

        ReservationPoiName(
            text = reservation.poiName,
        )

        // The time frame string comes from the reservation itself, given the translation service
        // and a false flag.
        ReservationTimeInfo(
            text = reservation.getTimeFrame(translationService, false),
        )
    }
}

/**
 * The button uses a fixed light container color with text in the card's color, and only 2 dp
 * horizontal content padding so its label, up to two lines, gets nearly the full width.
 */
@Composable
private fun ReservationGatesButton(
    onClick: () -> Unit,
    color: Color,
    translationService: TranslationService = rememberWebLocalizationService()
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(ReservationListDefaults.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFF2E0E8),
            contentColor = color,
        ),
        contentPadding = PaddingValues(start = 2.dp, end = 2.dp)
    ) {
        Text(
            text = translationService.getText(R.string.view_2_text_103),
            fontSize = 14.sp,
            maxLines = 2,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Icon and localized title on the left, arrow on the right; the weighted inner Row takes the width
 * the arrow leaves, so a long title is cut with an ellipsis instead of pushing the arrow out.
 */
@Composable
fun ReservationLabel(
    poiType: PoiType,
    webLocalizationService: TranslationService
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both the icon and its content description come from poiType, and the title string
            // also serves as the visible label text.
            Icon(
                painterResource(poiType.icon),
                modifier = Modifier.size(18.dp),
                tint = Color.White,
                contentDescription = webLocalizationService.getText(poiType.title),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = webLocalizationService.getText(poiType.title),
                style = MaterialTheme.typography.bodyLarge,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontWeight = FontWeight.Medium
            )
        }
        // The arrow has a null content description, so accessibility services skip it as
        // decoration.
        Icon(
            painterResource(id = R.drawable.arrow_up_right),
            modifier = Modifier.size(18.dp),
            tint = Color.White,
            contentDescription = null,
        )
    }
}

/**
 * The name is limited to two lines and ends with an ellipsis when longer.
 */
@Composable
private fun ReservationName(
    text: String,
    modifier: Modifier = Modifier,

    ) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.titleMedium,
        color = Color.White,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * The poi name may take up to three lines before it is cut with an ellipsis, more than the name
 * gets.
 */
@Composable
private fun ReservationPoiName(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.bodyMedium,
        color = Color.White,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Clock icon followed by the time text, with 5 dp of top padding that separates it from the poi
 * name above.
 */
@Composable
private fun ReservationTimeInfo(
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(id = R.drawable.clock),
                modifier = Modifier.size(18.dp),
                tint = Color.White,
                contentDescription = null,
            )
            Spacer(Modifier.width(4.dp))
            // fillMaxWidth lets the text take all of the row's width after the 18 dp icon and the
            // 4 dp spacer.
            Text(
                modifier = modifier.fillMaxWidth(),
                text = text,
                style = MaterialTheme.typography.bodyLarge,
                color = Color.White
            )
        }
    }
}

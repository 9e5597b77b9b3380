/*
 * Lays out a full-width row with a one-line headline on the left and a rounded, outlined,
 * clickable label on the right. The headline takes whatever width the button leaves and ends in an
 * ellipsis when too long, so the button always stays visible. Clicks are passed straight to the
 * caller's onButtonClick.
 */
package com.belretec.floor.ui.screens.dashboard.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belretec.floor.ui.themes.Dimens

/**
 * Preview uses an overly long title so the single-line ellipsis on the headline can be checked at
 * a glance.
 */
@androidx.compose.runtime.Composable
@androidx.compose.ui.tooling.preview.Preview
fun PreviewScreen() {
    com.belretec.floor.ui.themes.ZoniferoTheme(null) {
        TextWithButton(
            text = "Office with a very long name that should be truncated with ellipsis",
            buttonText = "Select Office",
            onButtonClick = {},
        )
    }
}

@androidx.compose.runtime.Composable
internal fun TextWithButton(
    text: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
    // SpaceBetween only matters when the title is short; otherwise the weighted title already
    // fills the gap.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.contentPadding,
                    top = 8.dp,
                    end = Dimens.contentPadding,
                    bottom = 24.dp,
                ),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
        verticalAlignment = Alignment
            .CenterVertically,
    ) {
        // weight(1f) makes the Row measure the button first and give the title the remaining
        // width, so a long title is truncated instead of pushing the button out.
        Text(
            modifier = androidx.compose.ui.Modifier.weight(1f),
            text = text,
            fontSize = branding.util.TypeScale.headlineSize,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Black,
        )
        // Remembered so the same interaction source, and with it any pressed state, survives
        // recomposition.
        val interactionSource =
            androidx.compose.runtime.remember {
                androidx.compose.foundation.interaction
                    .MutableInteractionSource()
            }

        // Modifier order matters: the 8dp start padding sits outside the clickable area, clip
        // precedes clickable so the ripple stays inside the rounded corners, and the inner padding
        // comes after clickable so it enlarges the touch target.
        Box(
            modifier =
                Modifier
                    .padding(start = 8.dp)
                    .clip(RoundedCornerShape(Dimens.cornerRadius))
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outline,
                        shape = RoundedCornerShape(Dimens.cornerRadius),
                    ).clickable(
                        interactionSource = interactionSource,
                        indication =
                            androidx.compose.foundation.LocalIndication
                                .current,
                        onClick = onButtonClick,
                    ).padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment
                .Center,
        ) {
            // Button label is limited to one line and uses the default clipping rather than an
            // ellipsis.
            Text(
                text = buttonText,
                fontWeight = FontWeight.ExtraBold,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
            )
        }
    }
}

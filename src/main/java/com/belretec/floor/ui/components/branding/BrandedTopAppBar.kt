/*
 * Draws a centered top app bar whose title text uses the theme's onPrimary color. The bar sits in
 * a Column with the caller's modifier. Below it, an outline-colored divider can be shown.
 */
package com.belretec.floor.ui.components.branding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.belretec.floor.ui.themes.ZoniferoTheme

/**
 * Every parameter has a default, so a bare call gives an empty title, no navigation icon, no
 * actions and a divider. A null title renders as empty text rather than being left out.
 */
@Composable
fun BrandedTopAppBar(
    title: String? = null,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    showDivider: Boolean = true,
    titleFontSize: Int? = null,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = title ?: "",
                    color = MaterialTheme.colorScheme.onPrimary,
                    // Falls back to the theme's text size when no explicit size is given
                    fontSize = titleFontSize?.sp ?: MaterialTheme.typography.titleLarge.fontSize
                )
            },
            actions = actions,
            navigationIcon = navigationIcon ?: {}
        )
        // The divider is inside the same Column as the bar, so it is part of the component's
        // height when shown.
        if (showDivider) {
            HorizontalDivider(color = MaterialTheme.colorScheme.outline)
        }
    }
}

@Preview
@Composable
fun BrandedTopAppBarPreview() {
    // Wrapped in the app theme so the preview can resolve the colors and typography the bar reads.
    ZoniferoTheme(null) {
        BrandedTopAppBar(title = "Title")
    }
}

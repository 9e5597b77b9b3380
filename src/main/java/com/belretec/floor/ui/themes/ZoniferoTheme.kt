/*
 * Wraps content in a Material 3 theme that always uses the DM Sans typography and picks its colors
 * from branding data or, failing that, from app resources. With a BrandingViewModel whose
 * collected state is not null, it builds a light scheme from that Branding, tints the status bar
 * from colorPrimaryDark and stores the branding on the given Intent. Otherwise it returns early
 * with the resource-based scheme, so those two side steps never run.
 */
package com.belretec.floor.ui.themes

import android.content.Context
import android.content.Intent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.belretec.floor.models.Branding
import com.belretec.floor.ui.components.branding.BrandingViewModel
import com.belretec.floor.utils.VersionUtils
import com.belretec.officeapp.belretec.R

/**
 * Six faces: Normal, Medium and Bold weights, each upright and italic; no other weight is declared
 * in this family.
 */
private val DMSans = FontFamily(
    Font(R.font.dmsans_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.dmsans_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.dmsans_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.dmsans_mediumitalic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.dmsans_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.dmsans_bolditalic, FontWeight.Bold, FontStyle.Italic),
)

/**
 * Each of the fifteen slots gets a TextStyle that sets only fontFamily; no size, weight or line
 * height is given here.
 */
private val appTypography = Typography(
    displayLarge = TextStyle(fontFamily = DMSans),
    displayMedium = TextStyle(fontFamily = DMSans),
    displaySmall = TextStyle(fontFamily = DMSans),
    headlineLarge = TextStyle(fontFamily = DMSans),
    headlineMedium = TextStyle(fontFamily = DMSans),
    headlineSmall = TextStyle(fontFamily = DMSans),
    titleLarge = TextStyle(fontFamily = DMSans),
    titleMedium = TextStyle(fontFamily = DMSans),
    titleSmall = TextStyle(fontFamily = DMSans),
    bodyLarge = TextStyle(fontFamily = DMSans),
    bodyMedium = TextStyle(fontFamily = DMSans),
    bodySmall = TextStyle(fontFamily = DMSans),
    labelLarge = TextStyle(fontFamily = DMSans),
    labelMedium = TextStyle(fontFamily = DMSans),
    labelSmall = TextStyle(fontFamily = DMSans)
)

/**
 * Both parameters are optional; without a model the intent is never touched.
 */
@Composable
fun ZoniferoTheme(
    model: BrandingViewModel? = null,
    intent: Intent? = null,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // The elvis return both draws the default-colored theme and ends the function, so a null model
    // or a null branding value skips the status bar and Intent steps; collection follows the
    // lifecycle, and a new branding value recomposes through the branded path.
    val brand =
        model?.brandingState?.collectAsStateWithLifecycle()?.value ?: return MaterialTheme(
            colorScheme = getDefaultColorScheme(context),
            typography = appTypography,
            content = content
        )
    // luminance() gives relative luminance from 0 to 1, and the threshold is 0.3: white (1.0) gets
    // dark icons, while mid grey 0xFF808080 (about 0.22) gets light icons.
    val luminance = Color(brand.colorPrimaryDark).luminance()
    val useDarkIcons = luminance > 0.3f

    // SideEffect runs after each successful composition, so the status bar follows branding
    // changes without being set during composition itself.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color(brand.colorPrimaryDark),
            darkIcons = useDarkIcons
        )
    }

    // Runs during composition, so the "branding" extra is written again on every recomposition.
    intent?.putExtra("branding", brand)
    val brandingColorScheme = createColorSchemeFromBranding(brand)
    MaterialTheme(
        colorScheme = brandingColorScheme,
        typography = appTypography,
        content = content
    )
}

/**
 * Every color comes from a Branding int, and slots not named keep the lightColorScheme defaults.
 * Containers reuse the backgrounds at 80% alpha, so an opaque 0xFF3366CC primary gives a container
 * of the same RGB with alpha 0xCC. surfaceContainer is the primary foreground at only 5% alpha.
 */
private fun createColorSchemeFromBranding(branding: Branding): ColorScheme = lightColorScheme(
    primary = Color(branding.colorPrimaryBackground),
    onPrimary = Color(branding.colorPrimaryForeground),
    primaryContainer = Color(branding.colorPrimaryBackground).copy(alpha = 0.8f),
    onPrimaryContainer = Color(branding.colorPrimaryForeground),

    secondary = Color(branding.colorSecondaryBackground),
    onSecondary = Color(branding.colorSecondaryForeground),
    secondaryContainer = Color(branding.colorSecondaryBackground).copy(alpha = 0.8f),
    onSecondaryContainer = Color(branding.colorSecondaryForeground),

    tertiary = Color(branding.colorPrimaryDark),
    background = Color(branding.colorMain),

    surface = Color(branding.colorMain),
    onSurface = Color(branding.colorPrimaryForeground),
    surfaceVariant = Color(branding.colorInactiveBackground),
    onSurfaceVariant = Color(branding.colorPrimaryForeground).copy(alpha = 0.8f),

    outline = Color(branding.colorUnselectedForeground),
    outlineVariant = Color(branding.colorUnselectedBackground),

    surfaceContainer = Color(branding.colorPrimaryForeground).copy(alpha = 0.05f),
    surfaceContainerHigh = Color(branding.colorPrimary)
)

/**
 * Resource-based fallback scheme; background is fixed to white rather than read from resources,
 * and unnamed slots keep the lightColorScheme defaults.
 */
private fun getDefaultColorScheme(context: Context) = lightColorScheme(
    primary = Color(ContextCompat.getColor(context, R.color.appColorPrimary)),
    onPrimary = if (VersionUtils.isNetiaFlavor() || VersionUtils.isImpactFlavor()) {
        // The same flavor test appears in five slots and is evaluated separately in each, so
        // changing which flavors get these colors means editing all five.
        Color(ContextCompat.getColor(context, R.color.colorPrimaryForeground))
    } else {
        Color(ContextCompat.getColor(context, R.color.white_1000))
    },
    primaryContainer = Color(
        ContextCompat.getColor(context, R.color.appColorPrimaryBackground)
    ),
    onPrimaryContainer = if (VersionUtils.isNetiaFlavor() || VersionUtils.isImpactFlavor()) {
        Color(
            ContextCompat.getColor(
                context,
                R.color.colorPrimaryForeground
            )
        )
    } else {
        Color(ContextCompat.getColor(context, R.color.white_1000))
    },

    secondary = Color(
        ContextCompat.getColor(context, R.color.widgetColorSecondaryBackground)
    ),
    onSecondary = Color(
        ContextCompat.getColor(context, R.color.widgetColorSecondaryForeground)
    ),
    tertiary = Color(
        ContextCompat.getColor(context, R.color.widgetColorSelectedBackground)
    ),
    onTertiary = Color(
        ContextCompat.getColor(context, R.color.widgetColorSelectedForeground)
    ),
    tertiaryContainer = Color(
        ContextCompat.getColor(context, R.color.widgetColorUnselectedBackground)
    ),
    onTertiaryContainer = Color(
        ContextCompat.getColor(context, R.color.widgetColorUnselectedForeground)
    ),

    background = Color.White,
    surface = Color(ContextCompat.getColor(context, R.color.appColorPrimary)),
    onSurface = if (VersionUtils.isNetiaFlavor() || VersionUtils.isImpactFlavor()) {
        Color(ContextCompat.getColor(context, R.color.colorPrimaryForeground))
    } else {
        Color(ContextCompat.getColor(context, R.color.white_1000))
    },
    surfaceVariant = if (VersionUtils.isNetiaFlavor() || VersionUtils.isImpactFlavor()) {
        // For the other flavors the inactive pair falls back to grey_400 and grey_200.
        Color(ContextCompat.getColor(context, R.color.colorInactiveBackground))
    } else {
        Color(ContextCompat.getColor(context, R.color.grey_400))
    },
    onSurfaceVariant = if (VersionUtils.isNetiaFlavor() || VersionUtils.isImpactFlavor()) {
        Color(ContextCompat.getColor(context, R.color.colorInactiveForeground))
    } else {
        Color(
            ContextCompat.getColor(context, R.color.grey_200)
        )
    }
)

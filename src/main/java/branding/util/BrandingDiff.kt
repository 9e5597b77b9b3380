package branding.util

import com.belretec.floor.models.Branding

/**
 * Returns true if any of branding colors have changed.
 */
fun Branding.hasColorChanges(other: Branding): Boolean = colorMain != other.colorMain ||
    colorPrimary != other.colorPrimary ||
    colorPrimaryDark != other.colorPrimaryDark ||
    colorPrimaryBackground != other.colorPrimaryBackground ||
    colorPrimaryForeground != other.colorPrimaryForeground ||
    colorSecondaryBackground != other.colorSecondaryBackground ||
    colorSecondaryForeground != other.colorSecondaryForeground ||
    colorInactiveBackground != other.colorInactiveBackground ||
    colorInactiveForeground != other.colorInactiveForeground

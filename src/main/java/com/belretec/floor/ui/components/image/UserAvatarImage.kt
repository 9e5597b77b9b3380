/*
 * Shows a user's avatar in one of three ways. With no profile it shows the bundled placeholder
 * drawable. With no usable photo URL it draws a circle holding the user's initials. Otherwise it
 * loads the remote photo through Coil. The photo URL is the image base URL plus the smaller photo
 * path when there is one, falling back to the full-size path.
 */
package com.belretec.floor.ui.components.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.placeholder
import com.belretec.floor.App
import com.belretec.floor.api.ApiUrlProvider
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.services.avatarService.InitialsHelper
import com.belretec.floor.views.FontUtils
import com.belretec.officeapp.belretec.R
import colors.ColorGenerator
import java.util.Locale

@Composable
fun UserAvatarImage(
    userProfile: UserCompanyProfile?,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader = App.getInstance().appComponent.imageLoader(),
) {
    val context = LocalContext.current

    // If there is no profile, show the default placeholder
    if (userProfile == null) {
        Image(
            painter = painterResource(id = R.drawable.profile_placeholder),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Fit,
            colorFilter = null,
        )
        return
    }

    // Determine the initial photo URL based on available user profile fields.
    val initialPhotoUrl = userProfile.userPhotoMin ?: userProfile.userPhoto
    val photoUrl = if (initialPhotoUrl != null) {
        ApiUrlProvider.getImageBaseUrl() + initialPhotoUrl
    } else {
        ""
    }

    // If the URL is empty (or indicates a deleted user), show initials.
    if (photoUrl.isEmpty() || photoUrl.contains(DELETED_USER_PHOTO)) {
        val initials = InitialsHelper.getInitials(userProfile)
        // Remember the placeholder bitmap based on initials.
        val placeholderBitmap = remember(initials) {
            retrievePlaceholderAvatar(initials, context)
        }
        Image(
            bitmap = placeholderBitmap.asImageBitmap(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Fit,
            colorFilter = null,
        )
        return
    }

    // Otherwise, load the user's avatar image using AsyncImage.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(photoUrl)
            .placeholder(R.drawable.profile_placeholder)
            .build(),
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        colorFilter = null,
    )
}

/**
 * Draws a PLACEHOLDER_SIZE square bitmap filled by a circle whose colour comes from the initials,
 * with the initials in upper case centred in white.
 */
private fun retrievePlaceholderAvatar(initials: String, context: Context): Bitmap {
    val color = ColorGenerator.DEFAULT.getColor(initials)

    val bitmap = Bitmap.createBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Draw background circle
    val backgroundPaint = Paint()
    backgroundPaint.color = color
    // PLACEHOLDER_STROKE * 50 is 3.0 * 50 = 150, half of the 300-pixel size, so the circle is
    // centred and touches all four edges.
    canvas.drawCircle(
        PLACEHOLDER_STROKE * 50,
        PLACEHOLDER_STROKE * 50,
        PLACEHOLDER_STROKE * 50,
        backgroundPaint,
    )

    // Draw initials
    val textPaint = Paint()
    textPaint.color = Color.WHITE
    textPaint.textAlign = Paint.Align.CENTER
    textPaint.strokeWidth = PLACEHOLDER_STROKE
    textPaint.textSize = PLACEHOLDER_TEXT_SIZE
    textPaint.textScaleX = PLACEHOLDER_TEXT_SCALE_X
    textPaint.typeface = FontUtils.getDefaultTypeface(context)

    // Calculate text vertical position
    val y = (canvas.height / 2 - (textPaint.descent() + textPaint.ascent()) / 2)
    // Locale.ROOT keeps the upper-case result the same whatever language the device uses.
    val uppercaseInitials = initials.uppercase(Locale.ROOT)
    canvas.drawText(uppercaseInitials, PLACEHOLDER_STROKE * 50, y, textPaint)

    return bitmap
}

private const val PLACEHOLDER_SIZE = 300
private const val PLACEHOLDER_STROKE = 3.0f
private const val PLACEHOLDER_TEXT_SIZE = 130F
private const val PLACEHOLDER_TEXT_SCALE_X = 1.0f
private const val DELETED_USER_PHOTO = "DELETED"

/*
 * Shows a feature icon from the server by putting the image base URL in front of the given path
 * and passing it to Coil's AsyncImage. It uses the application-wide image loader unless the caller
 * supplies one.
 */
package com.belretec.floor.ui.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.belretec.floor.App
import com.belretec.floor.api.ApiUrlProvider

@Composable
fun DynamicFeatureImage(
    iconUrl: String,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader = App.getInstance().appComponent.imageLoader(),
) {
    val context = LocalContext.current
    // The two strings are joined with no separator, so iconUrl must be a path that fits straight
    // onto the base URL.
    val fullImageUrl = ApiUrlProvider.getImageBaseUrl() + iconUrl
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(fullImageUrl)
            .build(),
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
    )

}

/*
 * Shows an image from a URL the caller has already completed, through Coil's AsyncImage, and crops
 * it by default. No base URL is added here.
 */
package com.belretec.floor.ui.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.belretec.floor.App

@Composable
fun RemoteImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    imageLoader: ImageLoader = App.getInstance().appComponent.imageLoader(),
) {
    val context = LocalContext.current
    // A null contentDescription marks the image as decorative for accessibility services.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .build(),
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = contentScale,
    )
}

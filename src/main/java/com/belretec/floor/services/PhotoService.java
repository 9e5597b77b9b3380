/*
 * Declares image-loading helpers built on Glide: GlideUrls with headers, full URLs from relative
 * paths, and bitmap request builders for report photos, reservation photos or any URL. The
 * builders start nothing on their own; a caller must still finish each request, for example with
 * into().
 */
package com.belretec.floor.services;

import android.graphics.Bitmap;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.Reservation;


import java.util.HashMap;

public interface PhotoService {
    GlideUrl buildGlideUrl(String endpoint_url);

    BitmapRequestBuilder<?, Bitmap> loadImage(String endpoint_url);

    BitmapRequestBuilder<?, Bitmap> loadReportPhoto(ReportRequest reportRequest);

    BitmapRequestBuilder<?, Bitmap> loadReservationPhoto(Reservation reservation);

    String buildUrl(String url);

    BitmapRequestBuilder<?, Bitmap> loadPhotoFromUrl(String photo_url);

    GlideUrl buildGlideUrlWithHeaders(String endpoint_url, HashMap<String, String> headers);
}

package com.belretec.floor.services;

import com.bumptech.glide.load.model.GlideUrl;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.Reservation;

import imageloader.AvatarSource;

import java.util.HashMap;

/**
 * Builds image URLs and Glide requests for endpoints, reports, reservations and plain URLs.
 */
public interface PhotoService {
    GlideUrl buildGlideUrl(String endpoint_url);

    AvatarSource loadImage(String endpoint_url);

    AvatarSource loadReportPhoto(ReportRequest reportRequest);

    AvatarSource loadReservationPhoto(Reservation reservation);

    String buildUrl(String url);

    AvatarSource loadPhotoFromUrl(String photo_url);

    /**
     * Each map entry becomes one request header.
     */
    GlideUrl buildGlideUrlWithHeaders(String endpoint_url, HashMap<String, String> headers);
}

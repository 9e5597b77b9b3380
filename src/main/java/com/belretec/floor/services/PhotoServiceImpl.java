/*
 * Loads backend images with Glide and attaches authorization headers. buildGlideUrl is the shared
 * step: it wraps a URL with bearer-token, external-system-token and company-key headers, and
 * loadImage, loadReportPhoto and loadReservationPhoto all load through it.
 * buildGlideUrlWithHeaders and loadPhotoFromUrl skip those headers.
 */
package com.belretec.floor.services;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.belretec.floor.App;
import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.AppUtils;

import java.util.HashMap;

public class PhotoServiceImpl implements PhotoService {

  private Context context;
  private FloorRepository userDao;
  private ApiUrlProvider apiConfig;

  public PhotoServiceImpl(Context context, FloorRepository userDao,
      ApiUrlProvider apiConfig) {
    this.context = context;
    this.userDao = userDao;
    this.apiConfig = apiConfig;
  }

  private String bearerToken() {
    return userDao.getOauthToken().getBearerTokenRepresentation();
  }

  private static String externalSystemToken() {
    return AppUtils.getExternalToken(App.getInstance());
  }

  /**
   * Returns an empty string instead of null when no credentials are stored.
   */
  private String companyKey() {
    UserCredentials userCredentials = userDao.getUserCredentials2();
    return userCredentials != null ? userCredentials.getCompanyKey() : "";
  }

  @Override
  public GlideUrl buildGlideUrl(String endpoint_url) {
    // The header values are given as method references, so LazyHeaders computes them when Glide
    // first needs the request headers rather than here. A token stored after this call is
    // therefore still picked up if the headers have not yet been read.
    LazyHeaders.Builder glideHeaders =
        new LazyHeaders.Builder().addHeader("Authorization", this::bearerToken)
            .addHeader("external_system_token", PhotoServiceImpl::externalSystemToken)
            .addHeader("company_key", this::companyKey);
    return new GlideUrl(endpoint_url, glideHeaders.build());
  }

  @Override
  public String buildUrl(String url) {
    // Plain concatenation with no separator handling, so the base URL and the path must agree on
    // the slash between them.
    return ApiUrlProvider.getImageBaseUrl() + url;
  }

  @Override
  public BitmapRequestBuilder<?, Bitmap> loadImage(String endpoint_url) {
    return Glide.with(context).load(buildGlideUrl(endpoint_url))
        .asBitmap();
  }

  @Override
  public BitmapRequestBuilder<?, Bitmap> loadReportPhoto(ReportRequest reportRequest) {

    String photoUrl = reportRequest.getFullPhotoUrl();
    // Report and reservation photos are decoded at 300 by 300 pixels and center-cropped to fill
    // that square.
    return Glide.with(context).load(buildGlideUrl(photoUrl))
        .asBitmap()
        .override(300, 300)
        .centerCrop();
  }

  @Override
  public BitmapRequestBuilder<?, Bitmap> loadReservationPhoto(Reservation reservation) {

    String photoUrl = reservation.getFullPhotoUrl();
    return Glide.with(context).load(buildGlideUrl(photoUrl))
        .asBitmap()
        .override(300, 300)
        .centerCrop();
  }

  @Override
  public GlideUrl buildGlideUrlWithHeaders(String endpoint_url, HashMap<String, String> headers) {

    LazyHeaders.Builder glideHeaders = new LazyHeaders.Builder();
    // Only the given headers are sent, none of the authorization ones, and HashMap iteration order
    // decides their order.
    for (String key : headers.keySet()) {
      glideHeaders.addHeader(key, headers.get(key));
    }
    return new GlideUrl(endpoint_url, glideHeaders.build());
  }

  @Override
  public BitmapRequestBuilder<?, Bitmap> loadPhotoFromUrl(String photo_url) {
    // Loads the raw string URL, so no headers at all are attached.
    return Glide.with(context).load(photo_url).asBitmap();
  }
}

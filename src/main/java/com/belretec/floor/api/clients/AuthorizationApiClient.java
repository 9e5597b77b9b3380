/*
 * Declares, for Retrofit, the token endpoints of the app's own backend and of the external
 * providers. The backend calls send credentials or a refresh token as form fields to oauth2/token
 * or oauth_login/token, selecting the company by the company_key or Company-short-name header.
 * Several exist both as an Observable for reactive callers and as a Call that can be executed
 * synchronously. The Google and Office 365 methods take the full endpoint URL through @Url, which
 * overrides the base URL. Retrofit omits any @Field or @Header argument passed as null rather than
 * sending an empty value.
 */
package com.belretec.floor.api.clients;

import com.belretec.floor.models.GoogleOauthTokenModel;
import com.belretec.floor.models.GoogleRefreshedToken;
import com.belretec.floor.models.LoginKeyResponse;
import com.belretec.floor.models.Office365RefreshedToken;
import com.belretec.floor.models.room.OauthTokenModel;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

@Singleton
public interface AuthorizationApiClient {

    /**
     * Logs in with username and password, sent with client_id, grant_type and scope; grant_type is
     * whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    Observable<OauthTokenModel> oauth2TokenMby(@Header("company_key") String companyKey,
                                               @Field("username") String userName,
                                               @Field("password") String password,
                                               @Field("client_id") String floorClientId,
                                               @Field("grant_type") String grantType,
                                               @Field("scope") String scope);

    @FormUrlEncoded
    @POST("oauth2/token")
    Call<OauthTokenModel> oauth2TokenSync(@Header("company_key") String companyKey,
                                          @Field("username") String userName,
                                          @Field("password") String password,
                                          @Field("client_id") String floorClientId,
                                          @Field("grant_type") String grantType,
                                          @Field("scope") String scope);

    /**
     * Same endpoint as the login calls, with a refresh_token field in place of username and
     * password.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    Call<OauthTokenModel> refreshOauthToken(@Header("company_key") String companyKey,
                                            @Field("refresh_token") String refreshToken,
                                            @Field("client_id") String floorClientId,
                                            @Field("grant_type") String grantType,
                                            @Field("scope") String scope);

    /**
     * Synchronous and Observable forms of the same login-key request, keyed only by company_key.
     */
    @GET("login-key")
    Call<LoginKeyResponse> getLoginKeySync(@Header("company_key") String companyKey);

    @GET("login-key")
    Observable<LoginKeyResponse> getLoginKey(@Header("company_key") String companyKey);

    @FormUrlEncoded
    @POST("oauth_login/token")
    Observable<OauthTokenModel> passwordToken(@Header("Company-short-name") String companyShortName,
                                              @Field("username") String userName,
                                              @Field("password") String password,
                                              @Field("client_id") String floorClientId,
                                              @Field("grant_type") String grantType,
                                              @Field("scope") String scope);

    /**
     * Unlike passwordToken, this synchronous form also sends company_key alongside
     * Company-short-name.
     */
    @FormUrlEncoded
    @POST("oauth_login/token")
    Call<OauthTokenModel> passwordTokenSync(@Header("Company-short-name") String companyShortName,
                                            @Header("company_key") String companyKey,
                                            @Field("username") String userName,
                                            @Field("password") String password,
                                            @Field("client_id") String floorClientId,
                                            @Field("grant_type") String grantType,
                                            @Field("scope") String scope);

    @FormUrlEncoded
    @POST("oauth_login/token")
    Call<OauthTokenModel> refreshPasswordToken(@Header("Company-short-name") String companyShortName,
                                               @Header("company_key") String companyKey,
                                               @Field("refresh_token") String refreshToken,
                                               @Field("client_id") String floorClientId,
                                               @Field("grant_type") String grantType,
                                               @Field("scope") String scope);

    /**
     * Takes no headers of its own, so any authorization comes from the client's interceptors. The
     * Maybe completes with the body or completes empty.
     */
    @GET("oauth/logout")
    Maybe<ResponseBody> logout();

    /**
     * The parameter named refresh_token carries the grant_type form field, while refreshToken
     * carries the refresh_token field; client_secret travels in the form body.
     */
    @FormUrlEncoded
    @POST
    Call<GoogleRefreshedToken> refreshOauthTokenGoogle(@Url String url,
                                                       @Field("client_id") String clientId,
                                                       @Field("grant_type") String refresh_token,
                                                       @Field("client_secret") String clientSecret,
                                                       @Field("refresh_token") String refreshToken);

    @FormUrlEncoded
    @POST
    Observable<GoogleRefreshedToken> refreshOauthTokenGoogleObservable(@Url String url,
                                                                       @Field("client_id") String clientId,
                                                                       @Field("grant_type") String refresh_token,
                                                                       @Field("client_secret") String clientSecret,
                                                                       @Field("refresh_token") String refreshToken);

    /**
     * Sends no client_id, only the grant type, refresh token and resource fields.
     */
    @FormUrlEncoded
    @POST
    Call<Office365RefreshedToken> refreshOauthTokenOffice365(@Url String url,
                                                             @Field("grant_type") String refresh_token,
                                                             @Field("refresh_token") String refreshToken,
                                                             @Field("resource") String resource);

    /**
     * Exchanges an authorization code, together with an id_token when one is given, at the URL
     * passed in.
     */
    @FormUrlEncoded
    @POST
    Observable<GoogleOauthTokenModel> oauthTokenGoogle(@Url String url,
                                                       @Field("client_id") String clientId,
                                                       @Field("grant_type") String grantType,
                                                       @Field("client_secret") String clientSecret,
                                                       @Field("redirect_uri") String redirectUri,
                                                       @Field("code") String code,
                                                       @Field("id_token") String idToken);
}

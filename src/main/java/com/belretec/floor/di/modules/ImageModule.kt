/*
 * Builds the app's coil ImageLoader so that images addressed by a coil Uri are fetched through an
 * OkHttp client from KeyData. An interceptor on that client attaches the current session's
 * headers. Token and credentials are read from FloorRepository on each request rather than
 * captured once, so a new login affects later image loads.
 */
package com.belretec.floor.di.modules

import android.content.Context
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.Uri
import com.belretec.floor.api.KeyData
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.services.SharedPreferencesStore
import com.belretec.floor.utils.AppUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.network.factoryFrom
import okhttp3.Interceptor
import okhttp3.Response

@Module
class ImageModule {

    /**
     * It is a singleton so that every caller shares one loader and its caches.
     */
    @Singleton
    @Provides
    fun provideImageLoader(context: Context, daoRepository: FloorRepository): ImageLoader {
        return ImageLoader.Builder(context).components(ComponentRegistry.Builder().apply {
            add(factoryFrom {
                KeyData().newLanguageClient(SharedPreferencesStore(context))
                    .addInterceptor(object : Interceptor {
                        // Adds the auth, external system and company headers to every image request
                        override fun intercept(chain: Interceptor.Chain): Response {
                            // A missing external token or missing credentials gives an empty
                            // header value rather than leaving the header out.
                            val token = daoRepository.getOauthToken()
                            val cred = daoRepository.getUserCredentials2()
                            val androidId = AppUtils.getExternalToken(context) ?: ""
                            val request =
                                    chain.request().newBuilder().addHeader("Authorization", token.bearerTokenRepresentation)
                                            .addHeader("external_system_token", androidId)
                                            .addHeader("company_key", cred?.companyKey ?: "").build()
                            return chain.proceed(request)
                        }

                    }).build()
            }, Uri::class)
        }.build()).build()
    }
}

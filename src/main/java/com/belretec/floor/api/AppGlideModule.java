package com.belretec.floor.api;

import android.content.Context;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.belretec.floor.App;
import com.belretec.floor.services.SharedPreferencesStore;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import imagemodule.ImageLoaderModule;
import imageloader.ImageLoader;
import imageloader.ImageLoaderBuilder;

/**
 * Makes Glide fetch GlideUrl images through an OkHttp client from ApiHttpClientFactory. Image
 * requests therefore share the client setup built from the stored preferences.
 */
public class AppGlideModule implements ImageLoaderModule {

    @Override
    public void applyOptions(Context context, ImageLoaderBuilder glide) {}

    @Override
    public void registerComponents(Context context, ImageLoader glide) {
        OkHttpClient.Builder client = new ApiHttpClientFactory().createClientBuilder(new SharedPreferencesStore(App.getInstance()));

        glide.register(
                GlideUrl.class,
                InputStream.class,
                new OkHttpUrlLoader.Factory(client.build())
        );
    }
}

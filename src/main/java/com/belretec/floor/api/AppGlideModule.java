package com.belretec.floor.api;

import android.content.Context;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.belretec.floor.App;
import com.belretec.floor.services.SharedPreferencesStore;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

/**
 * Makes Glide fetch GlideUrl images through an OkHttp client from KeyData. Image
 * requests therefore share the client setup built from the stored preferences.
 */
public class AppGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder glide) {}

    @Override
    public void registerComponents(Context context, Glide glide) {
        OkHttpClient.Builder client = new KeyData().newLanguageClient(new SharedPreferencesStore(App.getInstance()));

        glide.register(
                GlideUrl.class,
                InputStream.class,
                new OkHttpUrlLoader.Factory(client.build())
        );
    }
}

package com.belretec.floor.di.modules;

import dagger.Module;

/**
 * Dagger module of the application component; it holds no bindings of its own.
 */
@Module
public class NetworkModule {
}

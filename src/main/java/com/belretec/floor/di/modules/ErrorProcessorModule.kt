/*
 * Provides a single ErrorProcessor per component, built from the App instance, which the graph
 * must be able to supply.
 */
package com.belretec.floor.di.modules

import com.belretec.floor.App
import com.belretec.floor.utils.error.ErrorProcessor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ErrorProcessorModule {

    @Provides
    @Singleton
    fun provideErrorProcessor(application: App): ErrorProcessor {
        return ErrorProcessor(application)
    }

}

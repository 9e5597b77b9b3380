/*
 * Gives the Dagger graph one shared ActivityHolder, created with its no-argument constructor.
 */
package com.belretec.floor.di.modules

import dagger.Module
import dagger.Provides
import app.holder.ActivityHolder
import javax.inject.Singleton

@Module
class ActivityHolderModule {

    @Provides
    @Singleton
    fun provideActivityHolder(): ActivityHolder = ActivityHolder()
}

/*
 * Starts the Koin dependency-injection container with Android logging, the given Context and seven
 * module definitions. start only delegates to initKoin, which builds the configuration block and
 * passes it to KoinStarter.start, so everything is registered in that one call.
 */
package com.belretec.floor

import android.content.Context
import com.belretec.floor.coronaApp.di.getApplicationModule
import com.belretec.floor.coronaApp.di.getCryptoModule
import com.belretec.floor.coronaApp.di.getNetworkModule
import com.belretec.floor.coronaApp.di.getRepositoryModule
import com.belretec.floor.coronaApp.di.getScanningModule
import com.belretec.floor.coronaApp.di.getUseCaseModule
import com.belretec.floor.coronaApp.di.getViewModelModule
import id.KoinStarter
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger

object KoinBootstrap {

    /**
     * JvmStatic lets Java callers write KoinBootstrap.start(context) instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun start(context: Context) {
        initKoin(context)
    }

    private fun initKoin(context: Context) {
        KoinStarter.start {
            androidLogger()
            androidContext(context)
            // The modules are passed as one list, in the order shown here.
            modules(
                listOf(
                    getApplicationModule(),
                    getRepositoryModule(),
                    getUseCaseModule(),
                    getNetworkModule(),
                    getCryptoModule(),
                    getViewModelModule(),
                    getScanningModule()
                )
            )
        }
    }
}

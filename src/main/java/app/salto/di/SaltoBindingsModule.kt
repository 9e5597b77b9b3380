/*
 * Dagger module that maps four service interfaces to their implementation classes, so injecting an
 * interface yields its Impl.
 */
package app.salto.di

import com.belretec.floor.doorOpener.salto.services.SaltoBleManager
import com.belretec.floor.doorOpener.salto.services.SaltoBleManagerImpl
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpenerImpl
import com.belretec.floor.doorOpener.salto.services.SaltoNfcManager
import com.belretec.floor.doorOpener.salto.services.SaltoNfcManagerImpl
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController
import com.belretec.floor.doorOpener.salto.services.SaltoAcsControllerImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SaltoBindingsModule {
    @Binds
    @Singleton
    abstract fun bindSaltoBleManager(
        saltoBleManagerImpl: SaltoBleManagerImpl
    ): SaltoBleManager

    @Binds
    @Singleton
    abstract fun bindSaltoDoorOpener(
        saltoDoorOpenerImpl: SaltoDoorOpenerImpl
    ): SaltoDoorOpener

    @Binds
    @Singleton
    abstract fun bindSaltoNfcManager(
        saltoNfcManagerImpl: SaltoNfcManagerImpl
    ): SaltoNfcManager

    /**
     * Dagger reads only the parameter and return types, so this binds SaltoAcsControllerImpl as
     * SaltoAcsController whatever the method is called.
     */
    @Binds
    @Singleton
    abstract fun bindSaltoNfcUpdateHandler(
        saltoNfcUpdateHandlerImpl: SaltoAcsControllerImpl
    ): SaltoAcsController
}

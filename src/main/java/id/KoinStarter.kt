package id

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

/**
 * Starts the app-wide Koin container with the given declaration.
 */
object KoinStarter {
    fun start(appDeclaration: KoinAppDeclaration): KoinApplication = startKoin(appDeclaration)
}

package com.belretec.floor.coronaApp.di

import androidx.room.Room
import app.common.SchedulerProvider
import app.common.SchedulerProviderImpl
import app.common.StringResourceProvider
import app.common.StringResources
import app.covid.CovidService
import app.covid.DetectedDeviceDao
import app.data.detected.DetectedDeviceRepository
import app.health.model.UserHealthStatusStore
import com.belretec.floor.api.ApiUrlProvider
import com.belretec.floor.coronaApp.network.ApiService
import com.belretec.floor.coronaApp.repository.impl.ApiRepositoryImpl
import com.belretec.floor.coronaApp.room.db.CoronaAppDB
import com.belretec.floor.coronaApp.scanning.NotificationHelper
import com.belretec.floor.coronaApp.scanning.NotificationHelperImpl
import com.belretec.floor.coronaApp.scanning.ScanStatusController
import com.belretec.floor.coronaApp.scanning.ScanStatusControllerImpl
import com.belretec.floor.coronaApp.scanning.SyncController
import com.belretec.floor.coronaApp.scanning.SyncControllerImpl
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardViewModel
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.QuarantineRepository
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.QuarantineRepositoryImpl
import com.belretec.floor.coronaApp.utils.storage.CoronaAppSimpleStorage
import com.polidea.rxandroidble2.RxBleClient
import identity.StoredUserIdProvider
import identity.UserIdProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import com.belretec.floor.helpers.GsonFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

// Koin modules of the health (contact-tracing) screens and ScanningService, started by KoinBootstrap.

fun getApplicationModule(): Module = module {
    single<SchedulerProvider> { SchedulerProviderImpl() }
    single<StringResources> { StringResourceProvider(androidContext()) }
    single<UserHealthStatusStore> { CoronaAppSimpleStorage(androidContext()) }
}

fun getRepositoryModule(): Module = module {
    single { Room.databaseBuilder(androidContext(), CoronaAppDB::class.java, "corona_app_properties.db").allowMainThreadQueries().build() }
    single<DetectedDeviceDao> { DetectedDeviceRepository(get<CoronaAppDB>().detectedDeviceDao()) }
    single<CovidService> { ApiRepositoryImpl(get(), get()) }
    single<QuarantineRepository> { QuarantineRepositoryImpl(get(), get()) }
}

fun getUseCaseModule(): Module = module {
    single<SyncController> { SyncControllerImpl(get(), get(), get(), get()) }
}

fun getNetworkModule(): Module = module {
    single<ApiService> {
        Retrofit.Builder()
            .baseUrl(ApiUrlProvider.getBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
            .build()
            .create(ApiService::class.java)
    }
}

fun getCryptoModule(): Module = module {
    single<UserIdProvider> { StoredUserIdProvider(get()) }
}

fun getViewModelModule(): Module = module {
    factory { HealthStatusDashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}

fun getScanningModule(): Module = module {
    single { RxBleClient.create(androidContext()) }
    single<ScanStatusController> { ScanStatusControllerImpl(androidContext()) }
    single<NotificationHelper> { NotificationHelperImpl(androidContext()) }
}

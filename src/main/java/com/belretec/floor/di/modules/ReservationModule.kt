/*
 * Supplies reservation storage and the reservation repository as singletons. The DAO is taken from
 * the Room AppDatabase and passed, with the API and FloorRepository, into
 * ReservationRepositoryImpl.
 */
package com.belretec.floor.di.modules

import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.AppDatabase
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.dao.ReservationDao
import com.belretec.floor.repository.reservations.ReservationRepository
import com.belretec.floor.repository.reservations.ReservationRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ReservationModule {

    @Provides
    @Singleton
    fun provideReservationDao(database: AppDatabase): ReservationDao {
        // Room generates the DAO, and scoping it keeps one instance for the component rather than
        // asking the database on each injection.
        return database.reservationDao()
    }

    @Provides
    @Singleton
    fun provideReservationRepository(
        apiRepository: ApiRepository,
        reservationDao: ReservationDao,
        daoRepository: FloorRepository
    ): ReservationRepository {
        // The repository combines the remote API with local storage, through both the reservation
        // DAO and FloorRepository.
        return ReservationRepositoryImpl(apiRepository, reservationDao, daoRepository)
    }
}

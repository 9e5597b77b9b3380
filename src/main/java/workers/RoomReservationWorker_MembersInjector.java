package workers;

import com.belretec.floor.api.CompanyDataRepository;

import com.belretec.floor.workers.RoomReservationWorker;

/**
 * Fills the injected fields of RoomReservationWorker, which WorkManager creates.
 */
public final class RoomReservationWorker_MembersInjector {
  private RoomReservationWorker_MembersInjector() {
  }

  public static void injectCompanyDataRepository(RoomReservationWorker instance, CompanyDataRepository repository) {
    instance.repository = repository;
  }
}

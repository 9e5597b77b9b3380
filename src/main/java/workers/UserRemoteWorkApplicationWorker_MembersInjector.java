package workers;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.workers.UserRemoteWorkApplicationWorker;

/**
 * Fills the injected fields of UserRemoteWorkApplicationWorker, which WorkManager creates.
 */
public final class UserRemoteWorkApplicationWorker_MembersInjector {
  private UserRemoteWorkApplicationWorker_MembersInjector() {
  }

  public static void injectCompanyDataRepository(UserRemoteWorkApplicationWorker instance, CompanyDataRepository repository) {
    instance.repository = repository;
  }

  public static void injectDaoRepository(UserRemoteWorkApplicationWorker instance, FloorRepository daoRepository) {
    instance.daoRepository = daoRepository;
  }
}

package workers;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.workers.TeamRemoteWorkApplicationWorker;

/**
 * Fills the injected fields of TeamRemoteWorkApplicationWorker, which WorkManager creates.
 */
public final class TeamRemoteWorkApplicationWorker_MembersInjector {
  private TeamRemoteWorkApplicationWorker_MembersInjector() {
  }

  public static void injectCompanyDataRepository(TeamRemoteWorkApplicationWorker instance, CompanyDataRepository repository) {
    instance.repository = repository;
  }

  public static void injectDaoRepository(TeamRemoteWorkApplicationWorker instance, FloorRepository daoRepository) {
    instance.daoRepository = daoRepository;
  }
}

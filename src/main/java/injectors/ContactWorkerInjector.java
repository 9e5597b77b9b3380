package injectors;

import android.accounts.AccountManager;

import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.workers.ContactWorker;

import repository.ConsentRepository;

/**
 * Fills the injected fields of ContactWorker, which WorkManager creates.
 */
public final class ContactWorkerInjector {
  private ContactWorkerInjector() {
  }

  public static void injectConsentRepository(ContactWorker instance, ConsentRepository repository) {
    instance.usersDataRepository = repository;
  }

  public static void injectAccountManager(ContactWorker instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectFloorRepository(ContactWorker instance, FloorRepository daoRepository) {
    instance.daoRepository = daoRepository;
  }
}

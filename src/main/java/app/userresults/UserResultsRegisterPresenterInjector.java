package app.userresults;

import com.belretec.floor.activities.userResultsRegister.UserResultsRegisterPresenter;
import com.belretec.floor.api.CompanyDataRepository;

public final class UserResultsRegisterPresenterInjector {

    public static void injectRepository(UserResultsRegisterPresenter instance, CompanyDataRepository repository) {
        instance.repository = repository;
    }
}

package userresults;

import app.userresults.UserResultsView;
import com.belretec.floor.activities.userResultsRegister.UserResultsRegisterPresenter;

/**
 * Builds the test-result registration presenter around its view.
 */
public final class UserResultsRegisterProvidesModule_ProvidePresenterFactory {
  private UserResultsRegisterProvidesModule_ProvidePresenterFactory() {}

  public static UserResultsRegisterPresenter proxyProvidePresenter(UserResultsView view) {
    return new UserResultsRegisterPresenter(view);
  }
}

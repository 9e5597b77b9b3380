package testresultdetails;

import com.belretec.floor.activities.testResultDetails.TestResultDetailsPresenter;
import com.belretec.floor.security.RsaMessageDecryptor;
import keys.KeyProvider;
import testresult.di.TestResultScreenView;

/**
 * Builds the test-result details presenter from its screen, the user's key pair and the decryptor.
 */
public final class TestResultDetailsPresenterModule_ProvidePresenterFactory {
  private TestResultDetailsPresenterModule_ProvidePresenterFactory() {}

  public static TestResultDetailsPresenter proxyProvidePresenter(TestResultScreenView view, KeyProvider userRsaKeyPairManager,
      RsaMessageDecryptor rsaMessageDecryptor) {
    return new TestResultDetailsPresenter(view, userRsaKeyPairManager, rsaMessageDecryptor);
  }
}

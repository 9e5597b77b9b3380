package qrcode;

public final class UserResultsQrCodeProvidesModule_ProvidePresenterFactory {

    /**
     * Builds the presenter through its @Inject constructor.
     */
    public static QrCodePresenter proxyProvidePresenter(QrCodeView view) {
        return new QrCodePresenter(view);
    }
}

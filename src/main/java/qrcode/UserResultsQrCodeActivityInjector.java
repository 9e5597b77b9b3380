package qrcode;

import com.belretec.floor.activities.userResultsQrCode.UserResultsQrCodeActivity;
import com.belretec.floor.services.TranslationService;

public final class UserResultsQrCodeActivityInjector {

    public static void injectPresenter(UserResultsQrCodeActivity instance, QrCodeContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectWebLocalizationService(UserResultsQrCodeActivity instance,
                                                    TranslationService webLocalizationService) {
        instance.webLocalizationService = webLocalizationService;
    }
}

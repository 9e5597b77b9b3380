package qrcode;

import com.belretec.floor.api.CompanyDataRepository;

import keys.KeyProvider;

public final class UserResultsQrCodePresenterInjector {

    public static void injectApi(QrCodePresenter instance, CompanyDataRepository api) {
        instance.api = api;
    }

    public static void injectRepository(QrCodePresenter instance, KeyProvider repository) {
        instance.repository = repository;
    }
}

package com.belretec.floor.activities.conference.partnersList;

import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

public final class PartnersPresenterImpl_MembersInjector implements MembersInjector<PartnersPresenterImpl> {
    public static void injectImageService(PartnersPresenterImpl instance, PhotoService imageService) {
        instance.imageService = imageService;
    }

    public static void injectDialogService(PartnersPresenterImpl instance, StatementPresenter dialogService) {
        instance.dialogService = dialogService;
    }
}

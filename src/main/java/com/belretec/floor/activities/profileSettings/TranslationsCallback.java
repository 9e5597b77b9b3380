/*
 * Handles the translations request that follows a saved language. The results are stored per
 * company and loaded into the presenter's translation service, and then the activity is recreated
 * so the screen redraws with them.
 */
package com.belretec.floor.activities.profileSettings;

import com.belretec.floor.App;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.models.room.ViewTranslation;

import java.util.List;

class TranslationsCallback implements ApiRepository.ApiCallback<List<ViewTranslation>> {
    final ProfileSettingsPresenterImpl presenter;

    TranslationsCallback(ProfileSettingsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    private void onTranslationsSaved(ValueHolder valueHolder) throws Exception {
        // A null stored value leaves the current translations in place, but the remaining steps
        // still run.
        if (valueHolder.getValue() != null) {
            presenter.webLocalizationService.setTranslations((List<ViewTranslation>) valueHolder.getValue());
        }
        presenter.getView().dismissSaveDialog();
        App.getInstance().setUserDisabled(true);
        App.applySavedLocale(App.getInstance());
        presenter.clearCompanyOfficesLAst();
        // Recreating comes last, after the saved locale has been applied to the App.
        presenter.getView().getActivity().recreate();
    }

    @Override
    public void onSuccess(List<ViewTranslation> result) {
        presenter.daoRepository.saveViewTranslations(result, presenter.getView().getCompanyKey(), this::onTranslationsSaved);
    }

    @Override
    public void onError(ApiException ex) {
        // On error only the dialog closes; the translations and the activity stay as they were.
        presenter.getView().dismissSaveDialog();
    }
}

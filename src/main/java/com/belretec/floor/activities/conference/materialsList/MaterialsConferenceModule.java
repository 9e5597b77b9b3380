/*
 * Supplies the bindings for the materials list screen: the view instance, the presenter interface
 * mapped to MaterialsConferencePresenterImpl, and the StatementPresenter used for dialogs.
 */
package com.belretec.floor.activities.conference.materialsList;

import android.content.Context;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.services.SubsamplingImageLoader;

import dagger.Module;
import dagger.Provides;

@Module
public class MaterialsConferenceModule {

    private final MaterialsConferenceView view;

    public MaterialsConferenceModule(MaterialsConferenceView view) {
        this.view = view;
    }

    @Provides
    public MaterialsConferencePresenter providePresenter(MaterialsConferencePresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public MaterialsConferenceView provideView() {
        return view;
    }

    /**
     * Each request constructs a new SubsamplingImageLoader from the context and the PhotoService.
     */
    @Provides
    public StatementPresenter provideDialogService(Context context, PhotoService imageService) {
        return new SubsamplingImageLoader(context, imageService);
    }
}

/*
 * Dagger module that supplies the activity given at construction as SelectUsersView and exposes
 * SelectUsersPresenterImpl as SelectUsersPresenter.
 */
package com.belretec.floor.activities.selectUsers;

import dagger.Provides;

@dagger.Module
public class SelectUsersModule {

    private final SelectUsersView view;

    public SelectUsersModule(SelectUsersView view) {
        this.view = view;
    }

    // region Provides
    @Provides
    public SelectUsersPresenter providePresenter(SelectUsersPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public SelectUsersView provideView() {
        return view;
    }

    // endregion
}

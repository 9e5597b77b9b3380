package com.belretec.floor.activities.selectUsers;

import dagger.MembersInjector;

public final class SelectUsersActivity_MembersInjector implements MembersInjector<SelectUsersActivity> {

    /**
     * Sets the presenter field directly, so that field must not become private.
     */
    public static void injectPresenter(SelectUsersActivity instance, SelectUsersPresenter presenter) {
        instance.presenter = presenter;
    }
}

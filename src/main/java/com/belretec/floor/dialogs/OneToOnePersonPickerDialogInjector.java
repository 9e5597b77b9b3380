package com.belretec.floor.dialogs;

import app.images.AvatarLoader;

import dagger.MembersInjector;

public final class OneToOnePersonPickerDialogInjector implements MembersInjector<OneToOnePersonPickerDialog> {
    // Fields are injected through the static method below.
    @Override
    public void injectMembers(OneToOnePersonPickerDialog instance) {
    }

    public static void injectAvatarLoader(OneToOnePersonPickerDialog instance, AvatarLoader avatarLoader) {
        instance.avatarService = avatarLoader;
    }
}

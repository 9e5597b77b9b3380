/*
 * Dagger subcomponent built from ProfileEditorModule that injects an EditProfileActivity and
 * returns that same instance.
 */
package com.belretec.floor.activities.profileEditor;

import dagger.Subcomponent;

@Subcomponent(modules = {ProfileEditorModule.class})
public interface EditProfileSubcomponent {
    EditProfileActivity inject(EditProfileActivity activity);

}

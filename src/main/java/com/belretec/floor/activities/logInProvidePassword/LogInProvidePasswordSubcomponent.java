/*
 * Dagger subcomponent built on LogInProvidePasswordModule that fills the activity's presenter
 * field.
 */
package com.belretec.floor.activities.logInProvidePassword;

import dagger.Subcomponent;

@Subcomponent(modules = LogInProvidePasswordModule.class)
public interface LogInProvidePasswordSubcomponent {
    void inject(LogInProvidePasswordActivity activity);
}

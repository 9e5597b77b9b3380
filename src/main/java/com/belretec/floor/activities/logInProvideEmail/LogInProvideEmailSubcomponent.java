/*
 * Per-screen injection scope whose view and presenter bindings come from LogInProvideEmailModule.
 */
package com.belretec.floor.activities.logInProvideEmail;

import dagger.Subcomponent;

@Subcomponent(modules = LogInProvideEmailModule.class)
public interface LogInProvideEmailSubcomponent {
    void inject(LogInProvideEmailActivity logInProvideEmailActivity);
}

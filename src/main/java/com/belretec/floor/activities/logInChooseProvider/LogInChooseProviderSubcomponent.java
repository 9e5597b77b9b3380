/*
 * Injects the choose-provider activity, using a module built around that same activity.
 */
package com.belretec.floor.activities.logInChooseProvider;

import dagger.Subcomponent;

@Subcomponent(modules = LogInChooseProviderModule.class)
public interface LogInChooseProviderSubcomponent {

    void inject(LogInChooseProviderActivity logInActivity);
}

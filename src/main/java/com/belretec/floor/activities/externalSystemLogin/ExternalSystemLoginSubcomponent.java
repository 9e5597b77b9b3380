/*
 * Subcomponent whose inject fills the login activity from ExternalSystemLoginModule.
 */
package com.belretec.floor.activities.externalSystemLogin;

import dagger.Subcomponent;

@Subcomponent(modules = ExternalSystemLoginModule.class)
public interface ExternalSystemLoginSubcomponent {
    ExternalSystemLoginActivity inject(ExternalSystemLoginActivity activity);
}

/*
 * Dagger subcomponent that injects the reset-password activity using LogInResetPasswordModule.
 */
package com.belretec.floor.activities.logInResetPassword;

import dagger.Subcomponent;

@Subcomponent(modules = LogInResetPasswordModule.class)
public interface LogInResetPasswordSubcomponent {

    void inject(LogInResetPasswordActivity activity);
}

/*
 * Injects the company-name activity with a module built around it and returns the same activity.
 */
package com.belretec.floor.activities.logInProvideCompanyName;

import dagger.Subcomponent;

@Subcomponent(modules = LogInProvideCompanyNameModule.class)
public interface LogInProvideCompanyNameSubcomponent {

    LogInProvideCompanyNameActivity inject(LogInProvideCompanyNameActivity activity);
}

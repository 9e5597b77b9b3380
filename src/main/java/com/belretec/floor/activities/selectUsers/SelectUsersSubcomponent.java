/*
 * Dagger subcomponent that injects a SelectUsersActivity's fields using SelectUsersModule.
 */
package com.belretec.floor.activities.selectUsers;

import dagger.Subcomponent;

@Subcomponent(modules = {SelectUsersModule.class})
public interface SelectUsersSubcomponent {
    SelectUsersActivity inject(SelectUsersActivity activity);
}

/*
 * Dagger subcomponent that fills the activity's presenter using the bindings from
 * OneToOneListModule.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import dagger.Subcomponent;

@Subcomponent(modules = OneToOneListModule.class)
public interface OneToOneListSubcomponent
{
    OneToOneListActivity inject(OneToOneListActivity activity);
}

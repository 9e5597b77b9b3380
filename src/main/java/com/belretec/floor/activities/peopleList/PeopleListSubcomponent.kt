/*
 * A Dagger subcomponent that injects the people list activity using PeopleListModule's bindings.
 */
package com.belretec.floor.activities.peopleList

import dagger.Subcomponent

@Subcomponent(modules = [(PeopleListModule::class)])
interface PeopleListSubcomponent {
    fun inject(activity: PeopleListActivity): PeopleListActivity
}

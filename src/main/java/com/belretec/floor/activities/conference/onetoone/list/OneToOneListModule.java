/*
 * Supplies the activity passed in at construction as the screen's view, and binds the presenter
 * interface to OneToOneListPresenterImpl, which Dagger builds through its injected constructor.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import dagger.Module;
import dagger.Provides;

@Module
public class OneToOneListModule
{
    private final OneToOneListView view;

    public OneToOneListModule(OneToOneListView view)
    {
        this.view = view;
    }

    @Provides
    public OneToOneListPresenter providePresenter(OneToOneListPresenterImpl presenter)
    {
        return presenter;
    }

    @Provides
    public OneToOneListView provideView()
    {
        return view;
    }
}

/*
 * Supplies a navigator for the fragment's host activity by calling getActivity() when the binding
 * is requested. getActivity() returns null if the fragment is not yet attached.
 */
package com.belretec.floor.activities.base;

import androidx.fragment.app.Fragment;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.ActivityNavigatorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public ActivityNavigator provideService() {
        return new ActivityNavigatorImpl(fragment.getActivity());
    }
}

/*
 * injectApiService writes a CompanyDataRepository directly into a presenter's package-visible
 * apiService field.
 */
package com.belretec.floor.activities.selectUsers;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.MembersInjector;

public final class SelectUsersPresenterImpl_MembersInjector implements MembersInjector<SelectUsersPresenterImpl> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(SelectUsersPresenterImpl instance) {
  }

    public static void injectApiService(SelectUsersPresenterImpl instance, CompanyDataRepository apiService) {
        instance.apiService = apiService;
    }
}

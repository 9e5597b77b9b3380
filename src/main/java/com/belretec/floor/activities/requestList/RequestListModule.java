/*
 * Supplies the request list's dependencies: the activity passed to the constructor serves as
 * RequestListView, and the presenter is offered as RequestListContract too.
 */
package com.belretec.floor.activities.requestList;

import dagger.Module;
import dagger.Provides;

@Module
public class RequestListModule {
  private final RequestListView view;

  public RequestListModule(RequestListView view) {
    this.view = view;
  }

  @Provides
  public RequestListContract provideContract(RequestListPresenter presenter) {
    return presenter;
  }

  @Provides
  public RequestListView provideView() {
    return view;
  }
}

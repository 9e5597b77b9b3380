package com.belretec.floor.activities.salto;

import dagger.internal.Factory;

public final class SaltoPresenter_Factory implements Factory<SaltoPresenter> {
  /**
   * The constructor takes only the state. Every service is assigned as a field afterwards.
   */
  public static SaltoPresenter newInstance(SaltoState state) {
    return new SaltoPresenter(state);
  }
}

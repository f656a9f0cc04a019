/*
 * Supplies RemarksViewModel instances with no dependencies. Because the factory has no state,
 * create returns one shared instance, while each get still builds a new view model.
 */
package com.dralator.app.ui.logbook.change_duty;

import dagger.internal.Factory;

public final class RemarksViewModel_Factory implements Factory<RemarksViewModel> {
  @Override
  public RemarksViewModel get() {
    return newInstance();
  }

  public static RemarksViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemarksViewModel newInstance() {
    return new RemarksViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily when create first initializes this holder class.
     */
    private static final RemarksViewModel_Factory INSTANCE = new RemarksViewModel_Factory();
  }
}

package com.dralator.app.di;

import com.dralator.app.domain.usecase.VirtualDashboardUseCase;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.virtualDashboardProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_VirtualDashboardProvidesFactory {
  private UseCaseModule_VirtualDashboardProvidesFactory() {
  }

  public static VirtualDashboardUseCase virtualDashboardProvides(UseCaseModule instance, SysRepository sysRepository) {
    return Preconditions.checkNotNullFromProvides(instance.virtualDashboardProvides(sysRepository));
  }
}

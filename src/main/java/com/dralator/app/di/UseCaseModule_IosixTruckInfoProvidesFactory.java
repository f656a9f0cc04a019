package com.dralator.app.di;

import com.dralator.app.domain.usecase.IosixTruckInfoUseCase;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.iosixTruckInfoProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_IosixTruckInfoProvidesFactory {
  private UseCaseModule_IosixTruckInfoProvidesFactory() {
  }

  public static IosixTruckInfoUseCase iosixTruckInfoProvides(UseCaseModule instance, SysRepository sysRepository) {
    return Preconditions.checkNotNullFromProvides(instance.iosixTruckInfoProvides(sysRepository));
  }
}

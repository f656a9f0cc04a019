package com.dralator.app.di;

import com.dralator.app.domain.usecase.GetAddressUseCase;
import com.dralator.app.domain.usecase.InsertPowerUseCase;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.provideInsertPower; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_ProvideInsertPowerFactory {
  private UseCaseModule_ProvideInsertPowerFactory() {
  }

  public static InsertPowerUseCase provideInsertPower(UseCaseModule instance, SysRepository sysRepository, GetAddressUseCase getAddressUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsertPower(sysRepository, getAddressUseCase));
  }
}

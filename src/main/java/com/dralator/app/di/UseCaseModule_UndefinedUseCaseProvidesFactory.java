package com.dralator.app.di;

import com.dralator.app.domain.usecase.UndefinedUseCase;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.undefinedUseCaseProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_UndefinedUseCaseProvidesFactory {
  private UseCaseModule_UndefinedUseCaseProvidesFactory() {
  }

  public static UndefinedUseCase undefinedUseCaseProvides(UseCaseModule instance, SysRepository sysRepository) {
    return Preconditions.checkNotNullFromProvides(instance.undefinedUseCaseProvides(sysRepository));
  }
}

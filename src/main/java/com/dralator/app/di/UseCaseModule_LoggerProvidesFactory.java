package com.dralator.app.di;

import com.dralator.app.domain.usecase.LoggerUseCase;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.loggerProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_LoggerProvidesFactory {
  private UseCaseModule_LoggerProvidesFactory() {
  }

  public static LoggerUseCase loggerProvides(UseCaseModule instance, IPreference preferences, SysRepository sysRepository) {
    return Preconditions.checkNotNullFromProvides(instance.loggerProvides(preferences, sysRepository));
  }
}

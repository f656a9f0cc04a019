package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.commons.DiagnosticUtil;
import com.dralator.app.core.EldConnection;
import com.dralator.app.domain.usecase.DeviceInfoUseCase;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.provideDeviceInfoUseCase; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_ProvideDeviceInfoUseCaseFactory {
  private UseCaseModule_ProvideDeviceInfoUseCaseFactory() {
  }

  public static DeviceInfoUseCase provideDeviceInfoUseCase(UseCaseModule instance, Context context, SysRepository sysRepository, EldConnection eldConnection, DiagnosticUtil diagnosticUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoUseCase(context, sysRepository, eldConnection, diagnosticUtil));
  }
}

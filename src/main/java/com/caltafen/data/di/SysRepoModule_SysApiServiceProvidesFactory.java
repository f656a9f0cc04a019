/*
 * Forwards context, preferences, config and the log use case to
 * SysRepoModule.sysApiServiceProvides in the module's parameter order and hands back the service,
 * throwing a NullPointerException rather than returning null.
 */
package com.caltafen.data.di;

import android.content.Context;
import com.caltafen.data.source.remote.SysApiService;
import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.usecase.LogUseCase;
import dagger.internal.Preconditions;

/**
 * Calls {@link SysRepoModule#sysApiServiceProvides} for the component, which must not provide null.
 */
public final class SysRepoModule_SysApiServiceProvidesFactory {
  /**
   * The private constructor leaves the static method as the only entry point.
   */
  private SysRepoModule_SysApiServiceProvidesFactory() {
  }

  public static SysApiService sysApiServiceProvides(SysRepoModule instance,
      Context context,
      IPreference preferences,
      AppConfig appConfig,
      LogUseCase logUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.sysApiServiceProvides(context, preferences, appConfig, logUseCase));
  }
}

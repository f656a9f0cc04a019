/*
 * Hands all fourteen dependencies of SysRepoModule.sysRepeProvides through unchanged and returns
 * the SysRepository it builds, so the repository sits over the same API service and database
 * instances passed in here.
 */
package com.caltafen.data.di;

import android.content.Context;
import com.caltafen.core.utils.EldConnection;
import com.caltafen.data.repository.LogEntryRepositoryImpl;
import com.caltafen.data.source.local.log.LogDatabase;
import com.caltafen.data.source.remote.SysApiService;
import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.AnaliticsHelper;
import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.DebugInfoUseCase;
import com.caltafen.domain.usecase.ForceStopUseCase;
import com.caltafen.domain.usecase.GetAddressUseCase;
import com.caltafen.domain.usecase.LogUseCase;
import dagger.internal.Preconditions;

/**
 * Calls {@link SysRepoModule#sysRepeProvides} for the component, which must not provide null.
 */
public final class SysRepoModule_SysRepeProvidesFactory {
  /**
   * Private constructor: callers use the static method only.
   */
  private SysRepoModule_SysRepeProvidesFactory() {
  }

  /**
   * Parameter order mirrors the module method's exactly; keep both in step when a dependency is
   * added, since the call below passes them by position.
   */
  public static SysRepository sysRepeProvides(SysRepoModule instance,
      Context context,
      IPreference preferences,
      AppModel appModel,
      SysApiService sysApiService,
      LogDatabase db,
      ForceStopUseCase forceStopUseCase,
      DateHelper dateHelper,
      AppConfig config,
      AnaliticsHelper analiticsHelper,
      LogEntryRepositoryImpl logEntryRepositoryImpl,
      DebugInfoUseCase getDebugInfoUseCase,
      GetAddressUseCase getAddressUseCase,
      LogUseCase logUseCase,
      EldConnection eldConnection) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repository is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.sysRepeProvides(context, preferences, appModel, sysApiService, db, forceStopUseCase, dateHelper, config, analiticsHelper, logEntryRepositoryImpl, getDebugInfoUseCase, getAddressUseCase, logUseCase, eldConnection));
  }
}

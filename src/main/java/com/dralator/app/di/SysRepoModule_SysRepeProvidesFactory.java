package com.dralator.app.di;

import android.content.Context;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.database.log.LogDatabase;
import com.caltafen.domain.usecase.ForceStopUseCase;
import com.dralator.app.network.SysApiService;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SysRepoModule.sysRepeProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class SysRepoModule_SysRepeProvidesFactory {
  private SysRepoModule_SysRepeProvidesFactory() {
  }

  public static SysRepository sysRepeProvides(SysRepoModule instance, Context context, IPreference preferences, AppModel appModel, SysApiService sysApiService, LogDatabase db, ForceStopUseCase forceStopUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.sysRepeProvides(context, preferences, appModel, sysApiService, db, forceStopUseCase));
  }
}

package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.database.log.LogDatabase;
import com.dralator.app.domain.usecase.InsertExtraLogsUseCase;
import com.dralator.app.domain.usecase.StopAllServiceUseCase;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.provideInsertExtraLogs; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_ProvideInsertExtraLogsFactory {
  private UseCaseModule_ProvideInsertExtraLogsFactory() {
  }

  public static InsertExtraLogsUseCase provideInsertExtraLogs(UseCaseModule instance, Context context, IPreference iPreference, SysRepository sysRepository, LogDatabase db, StopAllServiceUseCase stopAllServiceUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsertExtraLogs(context, iPreference, sysRepository, db, stopAllServiceUseCase));
  }
}

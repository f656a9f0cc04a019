package com.dralator.app.di;

import android.content.Context;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.custom.AutoOnDuty;
import com.dralator.app.domain.usecase.CheckDrivingUseCase;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.checkDrivingProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_CheckDrivingProvidesFactory {
  private UseCaseModule_CheckDrivingProvidesFactory() {
  }

  public static CheckDrivingUseCase checkDrivingProvides(UseCaseModule instance, Context context, IPreference preferences, AppModel appModel, AutoOnDuty autoOnDuty, SysRepository sysRepository) {
    return Preconditions.checkNotNullFromProvides(instance.checkDrivingProvides(context, preferences, appModel, autoOnDuty, sysRepository));
  }
}

package com.dralator.app.di;

import android.content.Context;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.core.EldConnection;
import com.dralator.app.custom.AutoOnDuty;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AutoOnDutyModule.autoOnDutyProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class AutoOnDutyModule_AutoOnDutyProvidesFactory {
  private AutoOnDutyModule_AutoOnDutyProvidesFactory() {
  }

  public static AutoOnDuty autoOnDutyProvides(AutoOnDutyModule instance, Context context, AppModel appModel, SysRepository sysRepository, EldConnection eldConnection) {
    return Preconditions.checkNotNullFromProvides(instance.autoOnDutyProvides(context, appModel, sysRepository, eldConnection));
  }
}

package com.dralator.app.di;

import com.caltafen.domain.config.AppModel;
import com.dralator.app.commons.DiagnosticUtil;
import com.dralator.app.core.EldConnection;
import com.dralator.app.database.log.LogDatabase;
import com.dralator.app.domain.usecase.DeviceInfoUseCase;
import com.dralator.app.domain.usecase.ForceStopUseCase;
import com.dralator.app.domain.usecase.ResetEldUseCase;
import com.dralator.app.domain.usecase.RestartBluetoothUseCase;
import com.dralator.app.domain.usecase.StopAllServiceUseCase;
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase;
import com.dralator.app.network.NotificationReceiverHandler;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;
import com.iosix.eldblelib.EldManager;
import dagger.internal.Preconditions;

/**
 * Dagger factory for NotificationModule.notificationProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class NotificationModule_NotificationProvidesFactory {
  private NotificationModule_NotificationProvidesFactory() {
  }

  public static NotificationReceiverHandler notificationProvides(NotificationModule instance, IPreference preferences, SysRepository sysRepository, EldManager mEldManager, AppModel appModel, EldConnection eldConnection, StopAllServiceUseCase stopAllServiceUseCase, ForceStopUseCase forceStopUseCase, ResetEldUseCase resetEldUseCase, RestartBluetoothUseCase restartBluetoothUseCase, UpdateUserInfoUseCase updateUserInfoUseCase, DiagnosticUtil diagnosticUtil, LogDatabase db, DeviceInfoUseCase deviceInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.notificationProvides(preferences, sysRepository, mEldManager, appModel, eldConnection, stopAllServiceUseCase, forceStopUseCase, resetEldUseCase, restartBluetoothUseCase, updateUserInfoUseCase, diagnosticUtil, db, deviceInfoUseCase));
  }
}

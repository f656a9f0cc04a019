package com.dralator.app.network;

import app.callbacks.AppComponent;
import app.callbacks.ChatViewModel;

import managers.ServiceComponentHolder;

import modules.AppContextHolder;

import components.ComponentSource;

import app.call.CallManager;
import app.call.MessagingServiceInjector;

import checks.Checks;

import reporting.ReportingService;

import android.content.Context;

import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.ClearDTCUseCase;
import com.caltafen.domain.usecase.DbUploadUseCase;
import com.caltafen.domain.usecase.LogUseCase;
import com.caltafen.domain.usecase.PrefUploadUseCase;
import com.caltafen.domain.usecase.RestartBluetoothUseCase;
import com.caltafen.domain.usecase.RoadUseCase;
import com.caltafen.domain.usecase.UploadFileToAdminUseCase;
import com.caltafen.domain.usecase.UploadTimerFileUseCase;
import com.google.firebase.messaging.FirebaseMessagingService;

import logging.DebugLogHelper;

/**
 * Base class that injects dependencies into MyFirebaseMessagingService. inject() casts this to
 * that class, so it must be the only subclass.
 */
public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements ComponentSource {
  private volatile ServiceComponentHolder componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public ComponentSource componentManager() {
    return serviceComponentManager();
  }

  /**
   * Double-checked locking creates at most one holder. The volatile field makes the finished
   * holder visible to threads that skip the lock.
   */
  public final ServiceComponentHolder serviceComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentHolder createComponentManager() {
    return new ServiceComponentHolder(this);
  }

  @Override
  public final Object generatedComponent() {
    return serviceComponentManager().generatedComponent();
  }

  // Fills the service's dependency fields from the generated component, once.
  public void inject() {
    // The flag makes repeat calls a no-op. It is not synchronized, so inject must only run on one
    // thread.
    if (!injected) {
      injected = true;
      // The generated component must implement both MessagingServiceInjector and AppComponent, or
      // these casts throw.
      MessagingServiceInjector injector = (MessagingServiceInjector) generatedComponent();
      MyFirebaseMessagingService service = (MyFirebaseMessagingService) this;
      ChatViewModel singleton = ((AppComponent) injector).singletonComponent;
      service.sysRepository = (SysRepository) singleton.sysRepositoryProvider.get();
      service.stopAllServiceUseCase = singleton.stopAllServiceUseCase();
      service.preferences = (IPreference) singleton.preferenceProvider.get();
      service.appModel = (AppModel) singleton.appModelProvider.get();
      service.forceStopUseCase = singleton.forceStopUseCase();
      service.deviceInfoUseCase = ChatViewModel.deviceInfoUseCase(singleton);
      service.resetEldUseCase = ChatViewModel.resetEldUseCase(singleton);
      AppContextHolder contextHolder = singleton.appContextHolder;
      // Fails fast if the application context is unset, before any context-taking use case is
      // built.
      Context bluetoothContext = contextHolder.context;
      Checks.checkNotNull(bluetoothContext);
      service.restartBluetoothUseCase = new RestartBluetoothUseCase(bluetoothContext);
      service.disconnectedUseCase = ChatViewModel.disconnectedUseCase(singleton);
      service.updateUserInfoUseCase = ChatViewModel.updateUserInfoUseCase(singleton);
      service.db = singleton.db();
      service.callService = (CallManager) singleton.callServiceProvider.get();
      service.logUseCase = (LogUseCase) singleton.logUseCaseProvider.get();
      // The same holder field is read again for each use case that needs a context, and each read
      // is null-checked.
      Context timerContext = contextHolder.context;
      Checks.checkNotNull(timerContext);
      SysRepository repository = (SysRepository) singleton.sysRepositoryProvider.get();
      IPreference preference = (IPreference) singleton.preferenceProvider.get();
      DebugLogHelper logHelper = new DebugLogHelper();
      // uploadFileToAdminUseCase() is called separately for each upload use case rather than
      // sharing one result.
      UploadFileToAdminUseCase timerUploadUseCase = singleton.uploadFileToAdminUseCase();
      service.uploadTimerFileUseCase = new UploadTimerFileUseCase(timerContext, repository, preference, logHelper, timerUploadUseCase);
      Context dbContext = contextHolder.context;
      Checks.checkNotNull(dbContext);
      UploadFileToAdminUseCase dbUploadToAdminUseCase = singleton.uploadFileToAdminUseCase();
      service.dbUploadUseCase = new DbUploadUseCase(dbContext, dbUploadToAdminUseCase);
      Context prefContext = contextHolder.context;
      Checks.checkNotNull(prefContext);
      UploadFileToAdminUseCase prefUploadToAdminUseCase = singleton.uploadFileToAdminUseCase();
      service.prefUploadUseCase = new PrefUploadUseCase(prefContext, prefUploadToAdminUseCase);
      service.reportingService = (ReportingService) singleton.reportingServiceProvider.get();
      SysRepository roadRepository = (SysRepository) singleton.sysRepositoryProvider.get();
      service.roadUseCase = new RoadUseCase(roadRepository);
      // Reuses the context read for the timer use case.
      Checks.checkNotNull(timerContext);
      IPreference clearPreference = (IPreference) singleton.preferenceProvider.get();
      service.clearDTCUseCase = new ClearDTCUseCase(timerContext, clearPreference);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so every field is set before base-class startup code
    // runs.
    inject();
    super.onCreate();
  }
}

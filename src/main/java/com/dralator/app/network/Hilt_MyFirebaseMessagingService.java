/*
 * Creates the dependency component for a FirebaseMessagingService subclass on first use and copies
 * its dependencies into the concrete service's fields. onCreate calls inject before the base
 * onCreate, and inject reaches the generated component through serviceComponentManager, which
 * builds a single manager lazily under a lock. Some fields are copied straight from singleton
 * providers, while others are use cases built here from the shared application context,
 * repository, preferences and upload use cases. The cast to MyFirebaseMessagingService means this
 * class only works when that type is the subclass in use.
 */
package com.dralator.app.network;

import app.callbacks.AppComponent;
import app.di.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.context.AppContextHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.call.CallManager;
import app.call.MessagingServiceInjector;

import dagger.internal.Preconditions;

import bleScan.PreferenceWrapper;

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

import app.files.FileHelper;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager written inside the lock is fully visible to threads that read it on the
   * unlocked fast path.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public ServiceComponentManager componentManager() {
    return serviceComponentManager();
  }

  /**
   * Double-checked locking: the first null test avoids locking once the manager exists, and the
   * second, under the lock, stops two threads that both saw null from each creating a manager.
   */
  public final ServiceComponentManager serviceComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final, so a subclass can supply a different manager; it is called at most once,
   * from inside the lock.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return serviceComponentManager().generatedComponent();
  }

  // Fills the service's dependency fields from the generated component, once.
  public void inject() {
    if (!injected) {
      // The flag is set before any field is filled, so a repeated call, even one made while this
      // block is running, returns without injecting again.
      injected = true;
      // The generated component is expected to be a ServiceComponentImpl, which is where the
      // singleton component holding the providers is read from.
      MessagingServiceInjector injector = (MessagingServiceInjector) generatedComponent();
      MyFirebaseMessagingService service = (MyFirebaseMessagingService) this;
      AppComponent singleton = ((ServiceComponentImpl) injector).singletonComponent;
      service.sysRepository = (SysRepository) singleton.sysRepositoryProvider.get();
      service.stopAllServiceUseCase = singleton.stopAllServiceUseCase();
      service.preferences = (IPreference) singleton.preferenceProvider.get();
      service.appModel = (AppModel) singleton.appModelProvider.get();
      service.forceStopUseCase = singleton.forceStopUseCase();
      service.deviceInfoUseCase = AppComponent.deviceInfoUseCase(singleton);
      service.resetEldUseCase = AppComponent.resetEldUseCase(singleton);
      AppContextHolder contextHolder = singleton.appContextHolder;
      Context bluetoothContext = contextHolder.context;
      // checkNotNull throws a NullPointerException if the holder's context is null, so each use
      // case built below needs an application context to be present.
      Preconditions.checkNotNull(bluetoothContext);
      service.restartBluetoothUseCase = new RestartBluetoothUseCase(bluetoothContext);
      service.disconnectedUseCase = AppComponent.disconnectedUseCase(singleton);
      service.updateUserInfoUseCase = AppComponent.updateUserInfoUseCase(singleton);
      service.db = singleton.db();
      service.callService = (CallManager) singleton.callServiceProvider.get();
      service.logUseCase = (LogUseCase) singleton.logUseCaseProvider.get();
      Context timerContext = contextHolder.context;
      Preconditions.checkNotNull(timerContext);
      SysRepository repository = (SysRepository) singleton.sysRepositoryProvider.get();
      IPreference preference = (IPreference) singleton.preferenceProvider.get();
      // A new FileHelper is created on each injection and handed only to the timer upload use
      // case.
      FileHelper logHelper = new FileHelper();
      // uploadFileToAdminUseCase is called separately for the timer, database and preference
      // uploads, one call per use case.
      UploadFileToAdminUseCase timerUploadUseCase = singleton.uploadFileToAdminUseCase();
      service.uploadTimerFileUseCase = new UploadTimerFileUseCase(timerContext, repository, preference, logHelper, timerUploadUseCase);
      Context dbContext = contextHolder.context;
      Preconditions.checkNotNull(dbContext);
      UploadFileToAdminUseCase dbUploadToAdminUseCase = singleton.uploadFileToAdminUseCase();
      service.dbUploadUseCase = new DbUploadUseCase(dbContext, dbUploadToAdminUseCase);
      Context prefContext = contextHolder.context;
      Preconditions.checkNotNull(prefContext);
      UploadFileToAdminUseCase prefUploadToAdminUseCase = singleton.uploadFileToAdminUseCase();
      service.prefUploadUseCase = new PrefUploadUseCase(prefContext, prefUploadToAdminUseCase);
      service.reportingService = (PreferenceWrapper) singleton.preferenceWrapperProvider.get();
      SysRepository roadRepository = (SysRepository) singleton.sysRepositoryProvider.get();
      service.roadUseCase = new RoadUseCase(roadRepository);
      // The context held for the timer use case is checked again and reused for ClearDTCUseCase,
      // together with a fresh preference obtained from the provider.
      Preconditions.checkNotNull(timerContext);
      IPreference clearPreference = (IPreference) singleton.preferenceProvider.get();
      service.clearDTCUseCase = new ClearDTCUseCase(timerContext, clearPreference);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so every dependency field is already set when the base
    // service's own startup work begins.
    inject();
    super.onCreate();
  }
}

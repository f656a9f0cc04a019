/*
 * Wires SysRepositoryImpl for Dagger from fourteen dependencies: an Android Context, preferences,
 * app model and config, a remote API service, the log database, a date helper, an analytics
 * helper, a LogEntryRepositoryImpl, four use cases and an EldConnection. The constructor and
 * create only store providers. Nothing is resolved until get(), which calls every provider once
 * and feeds the results to newInstance. Each get() call therefore builds a new SysRepositoryImpl.
 * Callers that already hold every dependency can call newInstance directly.
 */
package com.caltafen.data.repository;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.core.utils.EldConnection;
import com.caltafen.data.source.local.log.LogDatabase;
import com.caltafen.data.source.remote.SysApiService;
import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.AnaliticsHelper;
import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.usecase.DebugInfoUseCase;
import com.caltafen.domain.usecase.ForceStopUseCase;
import com.caltafen.domain.usecase.GetAddressUseCase;
import com.caltafen.domain.usecase.LogUseCase;

import javax.inject.Provider;

public final class SysRepositoryImpl_Factory implements Factory {
    /**
     * There are fourteen providers, one for each SysRepositoryImpl constructor argument, in the
     * same order as that constructor.
     */
    private final Provider contextProvider;
    private final Provider preferencesProvider;
    private final Provider appModelProvider;
    private final Provider sysApiServiceProvider;
    private final Provider dbProvider;
    private final Provider forceStopUseCaseProvider;
    private final Provider dateHelperProvider;
    private final Provider configProvider;
    private final Provider analiticsHelperProvider;
    private final Provider logEntryRepositoryImplProvider;
    private final Provider getDebugInfoUseCaseProvider;
    private final Provider getAddressUseCaseProvider;
    private final Provider logUseCaseProvider;
    private final Provider eldConnectionProvider;

    /**
     * No provider is called here, so building the factory does not require any dependency to be
     * ready yet.
     */
    public SysRepositoryImpl_Factory(Provider contextProvider, Provider preferencesProvider, Provider appModelProvider, Provider sysApiServiceProvider, Provider dbProvider, Provider forceStopUseCaseProvider, Provider dateHelperProvider, Provider configProvider, Provider analiticsHelperProvider, Provider logEntryRepositoryImplProvider, Provider getDebugInfoUseCaseProvider, Provider getAddressUseCaseProvider, Provider logUseCaseProvider, Provider eldConnectionProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.appModelProvider = appModelProvider;
        this.sysApiServiceProvider = sysApiServiceProvider;
        this.dbProvider = dbProvider;
        this.forceStopUseCaseProvider = forceStopUseCaseProvider;
        this.dateHelperProvider = dateHelperProvider;
        this.configProvider = configProvider;
        this.analiticsHelperProvider = analiticsHelperProvider;
        this.logEntryRepositoryImplProvider = logEntryRepositoryImplProvider;
        this.getDebugInfoUseCaseProvider = getDebugInfoUseCaseProvider;
        this.getAddressUseCaseProvider = getAddressUseCaseProvider;
        this.logUseCaseProvider = logUseCaseProvider;
        // Because the fields are raw Provider types, the compiler cannot catch two swapped
        // assignments here. Such a mistake only appears as a ClassCastException in get().
        this.eldConnectionProvider = eldConnectionProvider;
    }

    @Override
    public SysRepositoryImpl get() {
        // Providers are called left to right in argument order, and each result is cast to the
        // type newInstance expects. If any provider returns the wrong type, the call fails before
        // SysRepositoryImpl is constructed.
        return newInstance((Context) contextProvider.get(),
                (IPreference) preferencesProvider.get(),
                (AppModel) appModelProvider.get(),
                (SysApiService) sysApiServiceProvider.get(),
                (LogDatabase) dbProvider.get(),
                (ForceStopUseCase) forceStopUseCaseProvider.get(),
                (DateHelper) dateHelperProvider.get(),
                (AppConfig) configProvider.get(),
                (AnaliticsHelper) analiticsHelperProvider.get(),
                (LogEntryRepositoryImpl) logEntryRepositoryImplProvider.get(),
                (DebugInfoUseCase) getDebugInfoUseCaseProvider.get(),
                (GetAddressUseCase) getAddressUseCaseProvider.get(),
                (LogUseCase) logUseCaseProvider.get(),
                (EldConnection) eldConnectionProvider.get());
    }

    /**
     * Arguments are forwarded strictly by position, so the fourth argument (logApiServiceProvider)
     * fills the sysApiServiceProvider field. This signature and the constructor's must list the
     * parameters in the same order.
     */
    public static SysRepositoryImpl_Factory create(Provider contextProvider, Provider preferencesProvider, Provider appModelProvider, Provider logApiServiceProvider, Provider dbProvider, Provider forceStopUseCaseProvider, Provider dateHelperProvider, Provider configProvider, Provider analiticsHelperProvider, Provider logEntryRepositoryImplProvider, Provider getDebugInfoUseCaseProvider, Provider getAddressUseCaseProvider, Provider logUseCaseProvider, Provider eldConnectionProvider) {
        return new SysRepositoryImpl_Factory(contextProvider, preferencesProvider, appModelProvider, logApiServiceProvider, dbProvider, forceStopUseCaseProvider, dateHelperProvider, configProvider, analiticsHelperProvider, logEntryRepositoryImplProvider, getDebugInfoUseCaseProvider, getAddressUseCaseProvider, logUseCaseProvider, eldConnectionProvider);
    }

    /**
     * This path constructs the repository without any providers. The fourteen arguments are passed
     * unchanged in SysRepositoryImpl constructor order.
     */
    public static SysRepositoryImpl newInstance(Context context, IPreference preferences, AppModel appModel, SysApiService sysApiService, LogDatabase db, ForceStopUseCase forceStopUseCase, DateHelper dateHelper, AppConfig config, AnaliticsHelper analiticsHelper, LogEntryRepositoryImpl logEntryRepositoryImpl, DebugInfoUseCase getDebugInfoUseCase, GetAddressUseCase getAddressUseCase, LogUseCase logUseCase, EldConnection eldConnection) {
        return new SysRepositoryImpl(context, preferences, appModel, sysApiService, db, forceStopUseCase, dateHelper, config, analiticsHelper, logEntryRepositoryImpl, getDebugInfoUseCase, getAddressUseCase, logUseCase, eldConnection);
    }
}

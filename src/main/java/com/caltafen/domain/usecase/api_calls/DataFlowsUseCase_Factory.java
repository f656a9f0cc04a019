/*
 * Produces DataFlowsUseCase objects. get() pulls a SysRepository from the held provider each time
 * and passes it to newInstance, which creates the use case with `new`.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class DataFlowsUseCase_Factory implements Factory<DataFlowsUseCase> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public DataFlowsUseCase_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public DataFlowsUseCase get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static DataFlowsUseCase_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new DataFlowsUseCase_Factory(sysRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository. This is the step get() ends in after
   * resolving its provider.
   */
  public static DataFlowsUseCase newInstance(SysRepository sysRepository) {
    return new DataFlowsUseCase(sysRepository);
  }
}

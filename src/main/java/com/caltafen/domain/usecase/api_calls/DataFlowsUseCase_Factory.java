package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class DataFlowsUseCase_Factory implements Provider2<DataFlowsUseCase> {
  private final InstanceProvider<SysRepository> sysRepositoryProvider;

  public DataFlowsUseCase_Factory(InstanceProvider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public DataFlowsUseCase get() {
    // No caching: each get() resolves SysRepository again and returns a separate DataFlowsUseCase.
    return newInstance(sysRepositoryProvider.get());
  }

  public static DataFlowsUseCase_Factory create(InstanceProvider<SysRepository> sysRepositoryProvider) {
    return new DataFlowsUseCase_Factory(sysRepositoryProvider);
  }

  public static DataFlowsUseCase newInstance(SysRepository sysRepository) {
    return new DataFlowsUseCase(sysRepository);
  }
}

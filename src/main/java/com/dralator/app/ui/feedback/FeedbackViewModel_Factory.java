/*
 * Builds FeedbackViewModel objects. Every get() call asks the stored provider for a SysRepository
 * and passes it to newInstance, so each call yields a new view model. create() only wraps the
 * provider.
 */
package com.dralator.app.ui.feedback;

import com.caltafen.domain.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new FeedbackViewModel_Factory(sysRepositoryProvider);
  }

  // Lets callers build the view model without a provider when they already hold a repository.
  public static FeedbackViewModel newInstance(SysRepository sysRepository) {
    return new FeedbackViewModel(sysRepository);
  }
}

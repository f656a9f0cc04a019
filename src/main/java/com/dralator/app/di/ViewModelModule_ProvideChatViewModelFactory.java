package com.dralator.app.di;

import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;
import com.dralator.app.ui.messages.viewModel.ChatViewModel;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ViewModelModule.provideChatViewModel; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class ViewModelModule_ProvideChatViewModelFactory {
  private ViewModelModule_ProvideChatViewModelFactory() {
  }

  public static ChatViewModel provideChatViewModel(ViewModelModule instance, SysRepository sysRepository, IPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatViewModel(sysRepository, preference));
  }
}

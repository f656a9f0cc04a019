/*
 * Fills FeedbackFragment's preferences field from a stored provider. Each injectMembers call takes
 * one PreferenceIml from the provider and hands it to the static setter. Code that already holds a
 * preference object can call that setter directly.
 */
package com.dralator.app.ui.feedback;

import com.dralator.app.pref.PreferenceIml;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<PreferenceIml> preferencesProvider;

  public FeedbackFragment_MembersInjector(Provider<PreferenceIml> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<PreferenceIml> preferencesProvider) {
    return new FeedbackFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(FeedbackFragment instance, PreferenceIml preferences) {
    // This writes the field directly, so preferences must stay visible inside this package and
    // cannot be private.
    instance.preferences = preferences;
  }
}

package com.dralator.app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt's wrapper that installs PrivoNixModule in the component App_HiltComponents lists it under.
 */
@OriginatingElement(topLevelClass = PrivoNixModule.class)
@InstallIn(FragmentComponent.class)
@Module(includes = PrivoNixModule.class)
public final class HiltWrapper_PrivoNixModule {
}

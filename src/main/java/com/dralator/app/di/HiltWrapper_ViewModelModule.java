package com.dralator.app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt's wrapper that installs ViewModelModule in the component App_HiltComponents lists it under.
 */
@OriginatingElement(topLevelClass = ViewModelModule.class)
@InstallIn(ViewModelComponent.class)
@Module(includes = ViewModelModule.class)
public final class HiltWrapper_ViewModelModule {
}

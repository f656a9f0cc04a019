package com.dralator.app.di;

import android.content.Context;
import com.caltafen.data.source.local.us_cities.UsCitiesDao;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetAddressModule.usDaoProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class GetAddressModule_UsDaoProvidesFactory {
  private GetAddressModule_UsDaoProvidesFactory() {
  }

  public static UsCitiesDao usDaoProvides(GetAddressModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.usDaoProvides(context));
  }
}

package com.dralator.app.di;

import com.caltafen.data.source.local.us_cities.UsCitiesDao;
import com.dralator.app.domain.usecase.GetAddressUseCase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetAddressModule.getAddressProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class GetAddressModule_GetAddressProvidesFactory {
  private GetAddressModule_GetAddressProvidesFactory() {
  }

  public static GetAddressUseCase getAddressProvides(GetAddressModule instance, UsCitiesDao usCitiesDao) {
    return Preconditions.checkNotNullFromProvides(instance.getAddressProvides(usCitiesDao));
  }
}

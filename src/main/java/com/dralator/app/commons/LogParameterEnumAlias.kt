package com.dralator.app.commons

/** The duty-status events under the package the older layer imports them from. */
typealias LogParameterEnum = com.caltafen.core.enums.LogParameterEnum

// The screen's orientation read from its Configuration (config.isLandscape).
package config

import android.content.res.Configuration

fun Configuration.isLandscape(): Boolean = utils.isLandscape(this)

fun Configuration.isTablet(): Boolean = utils.UiUtils.isTablet(this)

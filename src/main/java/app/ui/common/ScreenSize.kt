package app.ui.common

import android.content.res.Configuration

/** A phone-sized screen: under 600 dp wide. */
fun isCompact(configuration: Configuration): Boolean = configuration.screenWidthDp < 600

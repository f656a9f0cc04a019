package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colour palette. ColorSchemes builds the light and the dark one from 33 packed colour
 * values (Color.value), in this order; the screens read it through LocalAppColors or AppTheme.colors,
 * compiled code as s6.d_2 (the same colours packed).
 */
class AppColors(
    orange: Long, green: Long, blue: Long, alert: Long,
    gray: Long, surface: Long, textPrimary: Long, textHint: Long,
    text: Long, background: Long, accent: Long, onAccent: Long,
    divider: Long, color13: Long, color14: Long, color15: Long,
    color16: Long, color17: Long, color18: Long, color19: Long,
    color20: Long, color21: Long, color22: Long, color23: Long,
    color24: Long, color25: Long, color26: Long, color27: Long,
    color28: Long, color29: Long, color30: Long, color31: Long, color32: Long,
) : AppTheme(
    orange, green, blue, alert, gray, surface, textPrimary, textHint,
    text, background, accent, onAccent, divider, color13, color14, color15,
    color16, color17, color18, color19, color20, color21, color22, color23,
    color24, color25, color26, color27, color28, color29, color30, color31,
    color32,
) {
    val orange = Color(orange.toULong())
    val green = Color(green.toULong())
    val blue = Color(blue.toULong())
    val color19 = Color(color19.toULong())
    val color22 = Color(color22.toULong())
    val color26 = Color(color26.toULong())
    val color29 = Color(color29.toULong())
    val alert = Color(alert.toULong())
    val gray = Color(gray.toULong())
    /** The gray slot packed, as the call's audio menu reads it. */
    val mediumGray: Long get() = e
    val surface = Color(surface.toULong())
    val textPrimary = Color(textPrimary.toULong())
    val textHint = Color(textHint.toULong())
    /** The hint slot packed, as the reason dropdown's search field reads it. */
    val hintColor: Long get() = h
    val text = Color(text.toULong())
    val background = Color(background.toULong())
    val accent = Color(accent.toULong())
    val onAccent = Color(onAccent.toULong())
    // Chat bubbles: the driver's own by night, the others' by day and by night
    val own = Color(color19.toULong())
    val other = Color(surface.toULong())
    val otherNight = Color(color21.toULong())
    val primary = Color(color13.toULong())
    val secondaryText = Color(color20.toULong())
    /** The secondary text slot packed, as the reason dialog's title reads it. */
    val secondaryTextColor: Long get() = u
    // Slots matched by their light/dark values: cards white on the light grey background and dark
    // grey on black, icons navy/white, shadows black/near black.
    val divider = Color(divider.toULong())
    val cardBackground = Color(surface.toULong())
    val iconTint = Color(color16.toULong())
    /** The icons' tint under the name the documents form's clear icon reads it. */
    val iconColor get() = iconTint
    val shadow = Color(color30.toULong())
    // The same slots under the names other screens read them by
    val textColor get() = text
    val backgroundColor get() = background
    /** The login list's labels (Platforms), in the hint colour its 'Recently logged in' title takes. */
    val labelText get() = textHint
    val surfaceColor get() = surface
    val dividerColor get() = divider
    val textSecondary get() = secondaryText
    // Under the names the home screen reads them by: its dialogs and the gauges' track
    val dialogBackground get() = surface
    val surfaceVariant get() = divider
    val iconBackground get() = background
    val border get() = divider
    val accentColor get() = accent
    /** The image preview's loading indicator (ComposableContentLambda's branch 11), in the accent colour (to check). */
    val progressColor get() = accent
    /** The network check's gauge arc. */
    val gaugeColor get() = accent
    /** The home's feedback banner, white text over it. */
    val bannerBackground get() = accent
    // The log day's day buttons
    val selectedText get() = onAccent
    /** Text over a primary-coloured panel (primary is the text colour of the screen's background). */
    val onPrimary get() = background
    val unselectedText get() = text
    val mutedColor get() = gray
    // The daily log's rows, striped
    val rowBackgroundEven get() = surface
    val rowBackgroundOdd get() = background
    // The DVIR card's status and offline badge colours
    val success get() = green
    val warning get() = orange
    /** The Main info card's "Not certified" mark. */
    val error get() = alert
    val textHeader get() = textPrimary
    val textOffline get() = gray
    val offlineContent get() = alert
    /** The call screen's audio-output arrow. */
    val secondaryIcon get() = iconTint
}

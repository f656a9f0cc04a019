package app.ui.compose2

/**
 * Whether a list of suggested font sizes is known to be usable as given (sp only, sorted); any
 * other status has AutoSizeText filter and sort the list first.
 */
enum class SuggestedFontSizesStatus { VALID, INVALID, UNKNOWN }

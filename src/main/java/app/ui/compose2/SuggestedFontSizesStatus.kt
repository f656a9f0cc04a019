package app.ui.compose2

/**
 * Whether a list of suggested font sizes is known to be usable as given (sp only, sorted); any
 * other status has AutoSizeText filter and sort the list first. The package's compiled Java
 * (TextLayoutContent2) names it FontFamily.
 */
enum class FontFamily { VALID, INVALID, UNKNOWN }

/** The status under the name AutoSizeTextContent reads it by. */
typealias SuggestedFontSizesStatus = FontFamily

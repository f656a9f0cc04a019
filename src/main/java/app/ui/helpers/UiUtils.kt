// The compiled screens' size helpers (scaledDp, dpToSp with the Composer passed) as the call screen's ScreenContent names them: app.sidesheet.UiUtils, which holds them.
package app.ui.helpers

typealias UiUtils = app.sidesheet.UiUtils

// The app's colour scheme under the names compiled code gives it (theme.AppColors, ThemeLocals.localColors).
package theme

typealias AppColors = app.theme.AppColors

val LocalAppColors get() = app.theme.LocalAppColors

object ThemeLocals {
    @JvmStatic val localColors get() = app.theme.LocalAppColors
}

// The app's navigator under the package name first-commit view models import it from.
package navigation

typealias AppNavigator = app.navigation.AppNavigator

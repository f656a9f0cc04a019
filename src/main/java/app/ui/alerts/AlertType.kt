// The kind of an alert under the name the older graph helpers (ComposeViewUtils) import: the one alert.AlertType.
package app.ui.alerts

typealias AlertType = alert.AlertType

// The settings' click actions (app.actions.ClickActions) under the name the device-actions card builds them by.
package actions

typealias AppAction = app.actions.ClickActions

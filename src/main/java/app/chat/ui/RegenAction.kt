// The regen screen's click handlers (RegenActionCallback, by index) under the name the call screen's ScreenContent constructs them by.
package app.chat.ui

typealias RegenAction = RegenActionCallback

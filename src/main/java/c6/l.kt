// The driving pop-up's screen model under its minified name (the shared UI holder's StatusOverlay takes it): its a is the
// data flows, its n the day's timers (first-commit field order: dataFlows a ... pendingJob m, dailyTimers n); app.state.runtime's DrivingScreenModel.a/n.
package c6

typealias l = app.ui.popup.DrivingScreenModel

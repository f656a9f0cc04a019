// The home screen under the name the duty status screen's return pops to.
package home

typealias HomeScreen = app.dashboard.LogbookScreen

// The changed-log screen's model (changelog.DailyLogViewModel) under its minified name: the members compiled code reads on it, h, i and j, are in app/state/runtime/MiscCalls.kt.
package W5

typealias o_2 = changelog.DailyLogViewModel
